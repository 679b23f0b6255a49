/*
 * Shows a paged list of brand regional-protection entries for one member grade and right type, ten
 * per page, fetched through getBrandRegionProtection. onCreateView builds the list and adapter and
 * wires pull-to-refresh and load-more. onActivityCreated reads the arguments and calls
 * autoRefresh. The page counter is advanced in onLoadMore before the request is made. handlerData
 * then replaces or appends rows depending on whether the page is 1.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.content.Context;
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
import com.mall.trade.module_vip_member.adapter.BrandRegionProtectionAdapter;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.BrandRegionProtectionBean;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.xutils.common.Callback;

/**
 * @Description 品牌区域保护卡fragment
 *
 */
public class BrandRegionProtectionFragment extends BaseFragment {
    private String mGradeId;
    private String mRightType;

    private RecyclerView mBrandListView;

    private SmartRefreshLayout mSmartRefreshLayout;

    private BrandRegionProtectionAdapter mAdapter;

    /**
     * Page sent with the next request: it is 1 after a refresh and is incremented before each
     * load-more.
     */
    private int mPage = 1;

    public static BrandRegionProtectionFragment newInstance(String gradeId, String rightType) {
        BrandRegionProtectionFragment fragment = new BrandRegionProtectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("grade_id", gradeId);
        bundle.putString("right_type", rightType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_brand_region_protection_layout, container, false);
        Context context = view.getContext();

        mSmartRefreshLayout = view.findViewById(R.id.refresh_layout);

        mBrandListView = view.findViewById(R.id.brand_list_view);
        mBrandListView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BrandRegionProtectionAdapter(context);
        mBrandListView.setAdapter(mAdapter);

        // The refresh listeners are attached while the view is built, so they are in place when
        // onActivityCreated calls autoRefresh.
        initEvent();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The grade and right type must be set before autoRefresh, since requestData sends them.
        handleBundleData();
        mSmartRefreshLayout.autoRefresh();
    }

    private void handleBundleData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        mGradeId = arguments.getString("grade_id");
        mRightType = arguments.getString("right_type");
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(layout -> onRefresh());
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> onLoadMore());
    }

    private void onRefresh() {
        mPage = 1;
        requestData();
    }

    private void onLoadMore() {
        // Incremented before the request, so requestData asks for the following page; nothing
        // moves the counter back if that page fails or comes back empty.
        mPage++;
        requestData();
    }

    private void requestData() {
        showLoadingView();
        VipCardModel model = new VipCardModel();
        // The page size of 10 matches the threshold handlerData uses to enable load-more.
        model.getBrandRegionProtection(mGradeId, mRightType, String.valueOf(mPage), "10", new OnRequestCallBack<BrandRegionProtectionBean>() {
            @Override
            public void onSuccess(String tag, BrandRegionProtectionBean result) {
                if (result.isSuccess()) {
                    handlerData(result);
                } else {
                    ToastUtils.showToastShortError(result.message);
                }
            }

            @Override
            public void onFinished() {
                // Hides the loading view and closes whichever of refresh or load-more is open.
                dismissLoadingView();
                mSmartRefreshLayout.finishRefresh(isSuccess);
                mSmartRefreshLayout.finishLoadMore(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showToastShortError(throwable.getMessage());
            }
        });
    }

    private void handlerData(BrandRegionProtectionBean result) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        List<BrandRegionProtectionBean.BrandBean> list = result.data.regional_protection_data;
        // A null or empty page returns early, leaving the shown rows and the load-more setting
        // unchanged.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Example: a refresh loads page 1 with ten entries, replacing the list and enabling
        // load-more. A load-more moves mPage to 2 and three entries arrive, which are appended,
        // and load-more is turned off.
        if (mPage == 1) {
            mAdapter.replaceData(list);
        } else {
            mAdapter.addData(list);
        }
        // Fewer than 10 entries marks the last page.
        mSmartRefreshLayout.setEnableLoadMore(list != null && list.size() >= 10);
    }
}
