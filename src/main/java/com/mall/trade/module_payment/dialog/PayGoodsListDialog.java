/*
 * Shows a dialog listing the orders of a payment, each an OrderBean, under a title, in a
 * RecyclerView. The caller sets the title and list before the view is built. onCreateView builds
 * the view once and keeps it; on later calls it detaches the kept view from its old parent, then
 * reloads the title and list each time. The close icon dismisses the dialog.
 */
package com.mall.trade.module_payment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_payment.adapter.PayGoodsListAdapter;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PayGoodsListDialog extends BaseDialogFragment {

    /**
     * The root view is cached across onCreateView calls, so views are found, the list is set up
     * and clicks are bound only once.
     */
    private View mRootView;
    private PayGoodsListAdapter mPayGoodsListAdapter;

    private TextView mTitleTv;

    private String mTitle;
    private List<PaymentActivityBean.OrderBeanX.DataBean.OrderBean> mOrderList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_pay_goods_list, container, false);
            initView();
            initList();
            initClick();
        } else {
            // A view can have only one parent, and re-adding a view that still has one throws, so
            // the cached root is removed from its old container first.
            ViewParent p = mRootView.getParent();
            if (p != null && p instanceof ViewGroup) {
                ((ViewGroup) p).removeView(mRootView);
            }
        }
        // Runs on every onCreateView, so values set while the dialog was hidden show the next time
        // it is shown.
        showInfo();
        return mRootView;
    }

    @Override
    public void onBack() {

    }

    /**
     * Unchecked cast: the caller's target type must match the view in the layout, or a
     * ClassCastException occurs at the assignment.
     */
    private <T extends View> T find(int resId) {
        return (T) mRootView.findViewById(resId);
    }

    private void initView() {
        mTitleTv = find(R.id.tv_title);
    }

    private void initClick() {
        View.OnClickListener o = view -> {
            if (view.getId() == R.id.iv_close) {
                PayGoodsListDialog.this.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
        find(R.id.iv_close).setOnClickListener(o);
    }

    private void initList() {
        RecyclerView recyclerView = find(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Up to 5 spare views of view type 0 are kept for reuse in this list's own pool.
        viewPool.setMaxRecycledViews(0, 5);
        recyclerView.setRecycledViewPool(viewPool);

        // Starts with no data; showInfo fills it right after setup.
        mPayGoodsListAdapter = new PayGoodsListAdapter(null);

        recyclerView.setAdapter(mPayGoodsListAdapter);
    }

    private void showInfo() {
        // A null or empty title is stored as "" so the TextView never receives null.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "";
        }
        mTitleTv.setText(mTitle);

        // A null list is replaced by an empty one, so the adapter gets a list and the dialog shows
        // no rows.
        if (mOrderList == null) {
            mOrderList = new ArrayList<>();
        }

        mPayGoodsListAdapter.replaceData(mOrderList);
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Only read in showInfo, so a list set while the dialog is on screen appears when the view is
     * next created.
     */
    public void setOrderList(List<PaymentActivityBean.OrderBeanX.DataBean.OrderBean> orderList) {
        this.mOrderList = orderList;
    }

}
