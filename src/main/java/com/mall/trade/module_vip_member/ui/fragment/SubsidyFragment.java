/*
 * Lists a member's subsidy entries (special rebate list) for a grade and right type in a paged
 * RecyclerView with pull-to-refresh and load-more. newInstance stores the two ids as arguments,
 * and onActivityCreated reads them and requests the first page. Refresh resets the page counter to
 * 1, while load-more reuses the counter. Each successful response replaces the adapter items on
 * page 1 and appends them otherwise, advances the counter, and turns load-more off when a page
 * comes back short.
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
import com.mall.trade.module_vip_member.adapter.SubsidyListAdapter;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.xutils.common.Callback;

/**
 * 我的补贴
 */
public class SubsidyFragment extends BaseFragment {

    private String gradeId;
    private String rightType;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SubsidyListAdapter adapter;
    /**
     * The next page to request. It starts at 1 and advances only after a successful response.
     */
    private int page = 1;
    /**
     * Page size sent with each request. It is also the threshold for deciding whether more pages
     * exist.
     */
    private int perpage = 10;

    public static SubsidyFragment newInstance(String gradeId, String rightType) {
        SubsidyFragment fragment = new SubsidyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("grade_id", gradeId);
        bundle.putString("right_type", rightType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subsidy, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new SubsidyListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(refreshLayout2 -> onRefresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> onLoadMore());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleBundleData();
        // The first load runs directly with page at its initial value 1, not through the refresh
        // listener.
        requestData();
    }

    private void handleBundleData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        gradeId = arguments.getString("grade_id");
        rightType = arguments.getString("right_type");
    }


    private void onRefresh(){
        // Resetting to 1 makes the next success replace the list instead of appending.
        page = 1;
        requestData();
    }

    /**
     * page is left as is because a successful load already moved it to the next page.
     */
    private void onLoadMore() {
        requestData();
    }

    /**
     * Sends grade, right type, page and page size as strings. The callback updates the adapter and
     * the load-more state.
     */
    private void requestData() {
        showLoadingView();
        new VipCardModel().getMemberRight(gradeId, rightType, String.valueOf(page), String.valueOf(perpage),
                new OnRequestCallBack<MemberRightResp>() {
                    @Override
                    public void onSuccess(String tag, MemberRightResp resp) {
                        if (resp.isSuccess()) {
                            // For example, the first response with 10 items replaces the list and
                            // page becomes 2. The next load-more requests page 2 and appends.
                            if(page == 1){
                                adapter.replaceData(resp.data.special_rebate.list);
                            }else{
                                adapter.appendData(resp.data.special_rebate.list);
                            }
                            page++;
                            // With perpage 10, a page of 10 keeps load-more on, while a page of 7,
                            // or a null list, turns it off.
                            refreshLayout.setEnableLoadMore(!(resp.data.special_rebate.list == null || resp.data.special_rebate.list.size() < perpage));
                        } else {
                            // On failure page is unchanged, so the next load-more asks for the
                            // same page again.
                            ToastUtils.showToastShortError(resp.message);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Both indicators are stopped whichever gesture started the request.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }
                });
    }

}
