/*
 * Shows one seckill activity's goods as a paged list with pull-to-refresh and load-more, and lets
 * each row set or cancel a start reminder or open the goods detail screen. newInstance stores the
 * activity id in the arguments. onViewCreated binds the refresh layout and list. onActivityCreated
 * then reads the id, builds the adapter with its five row listeners and loads the first page. The
 * page counter is shared by refresh, load-more and the response handler, which replaces or appends
 * rows and decides whether load-more stays enabled. Reminder changes edit the tapped row's item in
 * place and redraw only that row.
 */
package com.mall.trade.module_main_page.fms;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_main_page.adapter.BargainListAdapter;
import com.mall.trade.module_main_page.model.SeckillModel;
import com.mall.trade.module_main_page.po.SeckillGoodListResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.xutils.common.Callback;

public class BargainSecFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BargainListAdapter adapter;
    /**
     * Activity id from the arguments, sent with every list, reminder and cancel request; it stays
     * null when no arguments were set.
     */
    private String id;
    /**
     * Next page to request, counted from 1; refresh resets it, and only a successful response
     * advances it.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold for deciding that no further page
     * exists.
     */
    private int perPage = 10;

    public static BargainSecFragment newInstance(String id) {
        BargainSecFragment fragment = new BargainSecFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_sec, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The listeners are attached here because the refresh layout exists only once the view is
        // inflated; both gestures end in requestData, which reads the shared page counter.
        refreshLayout.setOnRefreshListener(l -> onRefresh());
        refreshLayout.setOnLoadMoreListener(l -> onLoadMore());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before requestData below, since the request sends id.
        handleBundleData();
        // Adds a 10dp gap under every row; SPACE is converted to pixels once, when the decoration
        // is created.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int SPACE = DensityUtil.dipToPx(recyclerView.getContext(), 10f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = SPACE;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BargainListAdapter();
        // Tapping a row and tapping its pre-start button both open the goods detail screen through
        // preStart.
        adapter.setItemClickListener(new ItemClickListener<SeckillGoodListResp.ListBean>() {
            @Override
            public void onItemClick(String name, int index, SeckillGoodListResp.ListBean data) {
                preStart(data);
            }
        });
        adapter.setNotifyListener(new ItemClickListener<SeckillGoodListResp.ListBean>() {
            @Override
            public void onItemClick(String name, int index, SeckillGoodListResp.ListBean data) {
                notifyActivity(index, data);
            }
        });
        adapter.setCancelNotifyListener(new ItemClickListener<SeckillGoodListResp.ListBean>() {
            @Override
            public void onItemClick(String name, int index, SeckillGoodListResp.ListBean data) {
                cancelNotify(index, data);
            }
        });
        adapter.setPreStartListener(new ItemClickListener<SeckillGoodListResp.ListBean>() {
            @Override
            public void onItemClick(String name, int index, SeckillGoodListResp.ListBean data) {
                preStart(data);
            }
        });
        // The buy button also only opens the goods detail screen, with the same parameter that
        // preStart builds.
        adapter.setBuyListener(new ItemClickListener<SeckillGoodListResp.ListBean>() {
            @Override
            public void onItemClick(String name, int index, SeckillGoodListResp.ListBean data) {
                buyNow(data);
            }
        });
        recyclerView.setAdapter(adapter);
        requestData();
    }

    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        id = bundle.getString("id");
    }

    /**
     * Restarting at page 1 makes the next success replace the list instead of appending to it.
     */
    private void onRefresh() {
        page = 1;
        requestData();
    }

    /**
     * Uses the page left by the last success, so a failed load-more asks for the same page again.
     */
    private void onLoadMore() {
        requestData();
    }

    private void requestData() {
        new SeckillModel().requestSecKillGoodList(id, page, perPage, new OnRequestCallBack<SeckillGoodListResp>() {
            @Override
            public void onSuccess(String tag, SeckillGoodListResp resp) {
                // Page 1 means a first load or a refresh, so its rows replace the list; later
                // pages are appended.
                if (page == 1) {
                    adapter.replaceData(resp.data.list);
                } else {
                    adapter.appendData(resp.data.list);
                }
                // Example with perPage 10: page 1 returns 10 rows, so page becomes 2 and load-more
                // stays on. Page 2 then returns 4 rows, so page becomes 3 and load-more is turned
                // off because 4 < 10.
                page += 1;
                boolean hasMore = true;
                //判断是否有下一页
                if (resp.data.list == null || resp.data.list.size() < perPage) {
                    hasMore = false;
                }
                refreshLayout.setEnableLoadMore(hasMore);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // This runs after success or failure, so both indicators stop whichever gesture
                // started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    //提醒
    private void notifyActivity(int index, SeckillGoodListResp.ListBean data) {
        // Sends the reminder for this activity and goods. On success the row's button_status
        // switches to the reminded state, and only the row at the index captured at tap time is
        // redrawn.
        showLoadingView();
        new SeckillModel().notifyActivity(id, data.goods_id, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String tag, BaseResult result) {
                data.button_status = BargainListAdapter.STATUS_REMINDED;//已提示
                adapter.notifyItemChanged(index);
                ToastUtils.showToastShort("提醒成功");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    //取消提醒
    private void cancelNotify(int index, SeckillGoodListResp.ListBean data) {
        // Mirror of notifyActivity: on success the row goes back to the remind state. The loading
        // view is dismissed in onFinished whatever the outcome.
        showLoadingView();
        new SeckillModel().cancelNotify(id, data.goods_id, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String tag, BaseResult result) {
                data.button_status = BargainListAdapter.STATUS_REMIND;//提醒
                adapter.notifyItemChanged(index);
                ToastUtils.showToastShort("取消提醒成功");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    //预热
    private void preStart(SeckillGoodListResp.ListBean data) {
        // Only the goods id is passed on; the activity id is not part of the detail parameter.
        GoodDetailParameter parameter = new GoodDetailParameter();
        parameter.setGoodsId(data.goods_id);
        NewGoodDetailActivity.launch(getActivity(), parameter);
    }

    //立即购买
    private void buyNow(SeckillGoodListResp.ListBean data) {
        GoodDetailParameter parameter = new GoodDetailParameter();
        parameter.setGoodsId(data.goods_id);
        NewGoodDetailActivity.launch(getActivity(), parameter);
    }
}
