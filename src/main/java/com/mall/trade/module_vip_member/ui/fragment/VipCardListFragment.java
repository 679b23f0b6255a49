/*
 * Shows a paged list of store VIP cards, filtered by the status_normal argument, which is sent as
 * status 1 when true and 2 when false. Pull-to-refresh resets the shared `page` counter to 1,
 * load-more requests the current value, and each successful response advances it. Adapter
 * callbacks per item open the recharge dialog, the brand list dialog or the usage detail screen,
 * or show the card's remark. Payment events from the event bus go to
 * SystemUtil.handleRechargePayInfo, with autoRefresh as the callback.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_vip_member.adapter.VipCardListAdapter;
import com.mall.trade.module_vip_member.dialog.RechargeDialog;
import com.mall.trade.module_vip_member.dialog.VipCardBrandListDialog;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.StoreVipCardListResp;
import com.mall.trade.module_vip_member.resp.StoreVipCardListResp.ListBean;
import com.mall.trade.module_vip_member.ui.UseDetailListActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.LinearDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

public class VipCardListFragment extends BaseFragment {

    /**
     * Stays false when no arguments were set. It picks the status code sent to the server and is
     * also handed to the adapter.
     */
    private boolean status_normal;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private VipCardListAdapter adapter;
    private View emptyView;

    /**
     * The next page to request. It starts at 1, goes up by one after each successful response, and
     * is reset to 1 by onRefresh.
     */
    private int page = 1;
    /**
     * The size sent with each request, and also the threshold that decides whether more pages can
     * be loaded.
     */
    private int pageSize = 10;

    public static VipCardListFragment newInstance(boolean status_normal) {
        VipCardListFragment fragment = new VipCardListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("status_normal", status_normal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip_card_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.cl_empty_data);
        // Wired up before onActivityCreated calls autoRefresh, so that first refresh reaches
        // onRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EventbusUtil.register(this);

        // Must run before the adapter is built, because the adapter constructor takes
        // status_normal.
        handleBundleData();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 12dp of spacing between card items.
        recyclerView.addItemDecoration(new LinearDecoration(DensityUtil.dipToPx(getContext(), 12), 0));

        adapter = new VipCardListAdapter(status_normal);
        adapter.setRechargeListener(new ItemClickListener<ListBean>() {
            @Override
            public void onItemClick(String action, int position, ListBean data) {
                toRecharge(data);
            }
        });

        adapter.setBrandClickListener(new ItemClickListener<ListBean>() {
            @Override
            public void onItemClick(String action, int position, ListBean data) {
                toBrandList(data);
            }
        });

        adapter.setUseDetailClickListener(new ItemClickListener<ListBean>() {
            @Override
            public void onItemClick(String action, int position, ListBean data) {
                toUseDetail(data);
            }
        });

        adapter.setInvalidStatusClickListener(new ItemClickListener<ListBean>() {
            @Override
            public void onItemClick(String action, int position, ListBean data) {
                toInvalidStatus(data);
            }
        });

        recyclerView.setAdapter(adapter);
        // Triggers the refresh listener, which means onRefresh runs and page 1 is requested.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(){
        // Resetting before the request makes the response replace the list instead of appending to
        // it.
        page = 1;
        requestData();
    }

    private void onLoadMore(){
        // Uses `page` as the last success left it. A failed or cancelled request does not change
        // it, so retrying asks for the same page again.
        requestData();
    }

    private void requestData(){
        new VipCardModel().getVipCardList(status_normal ? 1 : 2, page, pageSize, new OnRequestCallBack<StoreVipCardListResp>() {
            @Override
            public void onSuccess(String method, StoreVipCardListResp data) {
                if(data.isSuccess()){
                    // Page 1 replaces the adapter contents; later pages are appended.
                    if(page == 1){
                        adapter.replaceData(data.data.list);
                    }else{
                        adapter.appendData(data.data.list);
                    }

                    page++;
                    // Load-more is turned off when the list is null or shorter than pageSize. For
                    // example, 10 items keep it on, while 7 items turn it off.
                    refreshLayout.setEnableLoadMore(!(data.data.list == null || data.data.list.size() < pageSize));

                    // The empty view depends on the adapter's total count, so an empty later page
                    // does not show it while earlier items remain.
                    emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }else{
                    ToastUtils.showToastShortError(data.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both are finished because the same request serves either a refresh or a
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void handleBundleData(){
        Bundle bundle = getArguments();
        if(bundle == null){
            return;
        }

        status_normal = bundle.getBoolean("status_normal");
    }

    private void toRecharge(ListBean data){
        // Opens recharge in RECHARGE_ONLY mode, using brandvip_card_id and the card id.
        RechargeDialog.newInstance(data.brandvip_card_id, data.id, RechargeDialog.RECHARGE_ONLY).show(getChildFragmentManager(), "vip_recharge_dialog");
    }

    private void toBrandList(ListBean data){
        VipCardBrandListDialog.newInstance(data.id).show(getChildFragmentManager(), "vip_card_brand_list_dialog");
    }

    private void toUseDetail(ListBean data){
        UseDetailListActivity.launch(getActivity(), data.id);
    }

    private void toInvalidStatus(ListBean data){
        // The remark is shown as an error toast.
        ToastUtils.showToastShortError(data.remark);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData data) {
        if(data == null){
            return;
        }

        if(data.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)){
            // autoRefresh goes through onRefresh, so page is reset to 1 and the list is reloaded
            // from the start.
            SystemUtil.handleRechargePayInfo(data.getParameter(), () -> {
                refreshLayout.autoRefresh();
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onActivityCreated.
        EventbusUtil.unregister(this);
    }
}
