/*
 * Shows a selectable brand list inside a filter panel and reports the chosen brand ids to a
 * listener set by the owner. The owner can push data and a comma-separated selection at any time.
 * Both are cached in fields and handed to the adapter once it exists, and the adapter is only
 * created when the fragment first becomes visible. The clear and confirm buttons share one click
 * handler, which reports an action code together with the adapter's current selected ids. The root
 * view is kept across view recreation.
 */
package com.mall.trade.module_goods_list.fms;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_list.adapter.GoodsListBrandAdapter;
import com.mall.trade.module_main_page.po.BrandCategoryPo;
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
public class GoodsListBrandFragment extends MvpBaseFragment<IBaseView, BasePresenter<IBaseView>> {
    private GoodsListBrandAdapter mGoodsListBrandAdapter;
    private OnItemClickListener<List<String>> mOnResultListener;
    /**
     * Ids parsed by setSelectList. They are held here until the adapter exists and then passed to
     * it in showInfo.
     */
    private List<String> mSelectList = null;
    /**
     * The last list given to refreshData, replayed in showInfo when data arrived before the first
     * visibility.
     */
    private List<BrandCategoryPo.DataBean.BrandBean> mData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_goods_list_classification, container, false);
            // Setting even a null click listener makes the root clickable, so taps on empty panel
            // area are consumed instead of reaching views behind it.
            mRootView.setOnClickListener(null);
        }else {
            // A retained root may still be attached to its previous container. It must be
            // detached, because adding a view that already has a parent throws
            // IllegalStateException.
            ViewParent parent = mRootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        return mRootView;
    }

    /**
     * The list and handlers are built only here, so the adapter stays null until the first
     * visibility. Each public method below checks for that.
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
                        // The selection is cleared before the listener below reads it, so a clear
                        // reports the selection as it is after clearing.
                        mGoodsListBrandAdapter.clearSelect();
                        break;
                    }
                    case R.id.tv_sure: {
                        // Confirm leaves the selection unchanged and reports the current ids with
                        // position 2.
                        position = 2;
                        break;
                    }
                }
                if (mOnResultListener != null) {
                    // The first argument is always an empty string, so owners tell clear from
                    // confirm by the position only.
                    mOnResultListener.onItemClick("", position, mGoodsListBrandAdapter.getSelectIdList());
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled holders of view type 0 in a pool used only by this list.
        recycledViewPool.setMaxRecycledViews(0,10);
        rvList.setRecycledViewPool(recycledViewPool);

        // Starts with no data. showInfo fills it in right after initClick.
        mGoodsListBrandAdapter = new GoodsListBrandAdapter(null);
        rvList.setAdapter(mGoodsListBrandAdapter);
    }

    private void showInfo() {
        // The stored selection is applied before the data, even before any data has arrived, so
        // the first bind already shows it.
        mGoodsListBrandAdapter.setSelectIdList(mSelectList, false);
        if (mData != null) {
            mGoodsListBrandAdapter.replaceData(mData);
        }
    }

    /**
     * Before the first visibility this only stores the list, and showInfo applies it later.
     */
    public void refreshData(List<BrandCategoryPo.DataBean.BrandBean> data) {
        mData = data;
        if (mGoodsListBrandAdapter != null) {
            mGoodsListBrandAdapter.replaceData(data);
        }
    }

    public void setOnResultListener(OnItemClickListener<List<String>> listener) {
        this.mOnResultListener = listener;
    }

    public void clearSelect() {
        if (mGoodsListBrandAdapter != null) {
            mGoodsListBrandAdapter.clearSelect();
        }
    }

    /**
     * Before the adapter exists this returns the ids cached by setSelectList, which is null if
     * that method was never called.
     */
    public List<String> getSelectList() {
        return mGoodsListBrandAdapter == null ? mSelectList : mGoodsListBrandAdapter.getSelectIdList();
    }

    /**
     * Example: "12,34" gives ["12","34"], and null or "" gives an empty list. split drops trailing
     * empty strings, so "12," gives ["12"], but ",12" gives ["","12"].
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
        if (mGoodsListBrandAdapter != null) {
            // This passes true, while showInfo passes false for the same call.
            mGoodsListBrandAdapter.setSelectIdList(mSelectList, true);
        }
    }

    public void notifyDataSetChanged() {
        if (mGoodsListBrandAdapter != null) {
            mGoodsListBrandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }

    @Override
    protected BasePresenter<IBaseView> create_mvp_presenter() {
        return null;
    }
}
