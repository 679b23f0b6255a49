/*
 * Shows a three-column grid of selectable categories inside a filter panel and reports the chosen
 * category ids to a listener set by the owner. Data and a comma-separated selection pushed by the
 * owner are cached in fields and applied to the adapter, which is created only when the fragment
 * first becomes visible. The clear and confirm buttons share one click handler, which passes an
 * action code and the adapter's selected ids to the listener. The root view is inflated once and
 * reused each time the view is created again.
 */
package com.mall.trade.module_goods_list.fms;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_list.adapter.GoodsListClassificationAdapter;
import com.mall.trade.module_goods_list.po.GetGoodsListParamsPo;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uses no MVP view or presenter: both factory methods return null.
 */
public class GoodsListClassificationFragment extends MvpBaseFragment<IBaseView, BasePresenter<IBaseView>> {
    private GoodsListClassificationAdapter mGoodsListClassificationAdapter;
    private OnItemClickListener<List<String>> mOnResultListener;
    /**
     * Ids parsed by setSelectList, kept until showInfo hands them to the adapter.
     */
    private List<String> mSelectList = null;
    /**
     * The last category list given to refreshData, replayed in showInfo.
     */
    private List<GetGoodsListParamsPo.DataBean.CategoryBean> mData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_goods_list_classification, container, false);
        }else {
            // A reused root can still be attached to its old container. Detaching it avoids the
            // IllegalStateException thrown when adding a view that already has a parent.
            ViewParent parent = mRootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        return mRootView;
    }

    /**
     * The adapter is created only on the first visibility, so the public methods below all check
     * it for null.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
        initList();
        initClick();
        showInfo();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 0: other, 1: clear, 2: confirm
                int position = 0;
                switch (v.getId()) {
                    case R.id.tv_clear: {
                        position = 1;
                        // The selection is cleared first, so the listener below receives it as it
                        // is after clearing.
                        mGoodsListClassificationAdapter.clearSelect();
                        break;
                    }
                    case R.id.tv_sure: {
                        // Confirm keeps the selection and reports it with position 2.
                        position = 2;
                        break;
                    }
                }
                if (mOnResultListener != null) {
                    // The first argument is always an empty string, so the owner distinguishes the
                    // actions by position alone.
                    mOnResultListener.onItemClick("", position, mGoodsListClassificationAdapter.getSelectIdList());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        find(R.id.tv_clear).setOnClickListener(onClickListener);
        find(R.id.tv_sure).setOnClickListener(onClickListener);
    }

    private void initView() {

    }

    private void initList() {
        RecyclerView rvList = (RecyclerView)find(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(rvList);
        // Lays out three category cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvList.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Caches up to 10 recycled holders of view type 0 in a pool owned by this list alone.
        recycledViewPool.setMaxRecycledViews(0,10);
        rvList.setRecycledViewPool(recycledViewPool);

        // Starts empty until showInfo runs after initClick.
        mGoodsListClassificationAdapter = new GoodsListClassificationAdapter(null);
        rvList.setAdapter(mGoodsListClassificationAdapter);

    }

    private void showInfo() {
        // Unlike the brand panel, this replaces the data even when mData is still null. The
        // selection is applied before the data, so the first bind shows it.
        mGoodsListClassificationAdapter.setSelectIdList(mSelectList, false);
        mGoodsListClassificationAdapter.replaceData(mData);
    }

    /**
     * Before the first visibility only the field is set, and showInfo applies it later.
     */
    public void refreshData(List<GetGoodsListParamsPo.DataBean.CategoryBean> data) {
        mData = data;
        if (mGoodsListClassificationAdapter != null) {
            mGoodsListClassificationAdapter.replaceData(data);
        }
    }

    public void setOnResultListener(OnItemClickListener<List<String>> listener) {
        this.mOnResultListener = listener;
    }

    public void clearSelect() {
        if (mGoodsListClassificationAdapter != null) {
            mGoodsListClassificationAdapter.clearSelect();
        }
    }

    /**
     * Unlike the brand panel, this returns null before the first visibility, even when
     * setSelectList has already cached ids.
     */
    public List<String> getSelectList() {
        return mGoodsListClassificationAdapter == null ? null : mGoodsListClassificationAdapter.getSelectIdList();
    }

    /**
     * Example: "5,8" gives ["5","8"], and null or "" gives an empty list. Trailing empty pieces
     * are dropped by split, so "5," gives ["5"], while ",5" keeps a leading "".
     */
    public void setSelectList(String ids) {
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }else {
            mSelectList.clear();
        }
        if (!TextUtils.isEmpty(ids)) {
            String[] s = ids.split(",");
            mSelectList.addAll(Arrays.asList(s));
        }
        if (mGoodsListClassificationAdapter != null) {
            // This passes true, while showInfo passes false to the same method.
            mGoodsListClassificationAdapter.setSelectIdList(mSelectList, true);
        }
    }

    public void notifyDataSetChanged() {
        if (mGoodsListClassificationAdapter != null) {
            mGoodsListClassificationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null because this panel has no MVP view.
     */
    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }

    @Override
    protected BasePresenter<IBaseView> create_mvp_presenter() {
        return null;
    }
}
