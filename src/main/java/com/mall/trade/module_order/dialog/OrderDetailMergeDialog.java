/*
 * Shows a dialog listing orders to be merged, with an optional description and cancel and confirm
 * buttons. Callers pass the data through refreshData and set a confirm listener before showing.
 * onCreateView inflates and wires the views once, reuses the cached root on later shows and calls
 * showInfo each time. showInfo fills the adapter, then limits the list's height to a share of the
 * screen after layout, so a long list scrolls inside the dialog instead of stretching it.
 */
package com.mall.trade.module_order.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_order.adapters.OrderDetailMergeAdapter;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.utils.RecyclerViewHelper;

import java.util.List;

public class OrderDetailMergeDialog extends BaseDialogFragment {

    private View mRootView;
    private TextView mOrderDescTv;
    private RecyclerView mListRv;
    private TextView mCancelTv;
    private TextView mSureTv;
    private View.OnClickListener mOnSureClickListener = null;
    private OrderDetailMergeAdapter mOrderDetailMergeAdapter;
    /**
     * May be null; showInfo then hides the description and passes a null list to the adapter.
     */
    private OrderMergeInfoResult.DataBean mData;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        removeTitleBar();
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_order_detail_merge, container, false);
            initView();
            initListRv();
            initClick();
        } else {
            // The reused root may still belong to the previous container; a view with a parent
            // cannot be added again, so it is detached first.
            try {
                ViewParent mRootViewParent = mRootView.getParent();

                if (mRootViewParent != null && mRootViewParent instanceof ViewGroup) {
                    ((ViewGroup) mRootViewParent).removeView(mRootView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showInfo();
        return mRootView;
    }

    @Override
    public void onBack() {

    }

    private <T extends View> T find(int viewId) {
        return (T) mRootView.findViewById(viewId);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dismiss();
                        break;
                    case R.id.tv_sure:
                        // Dismissal is requested before the caller's listener runs.
                        dismiss();
                        if (mOnSureClickListener != null) {
                            mOnSureClickListener.onClick(v);
                        }
                        break;
                }
            }
        };
        mCancelTv.setOnClickListener(onClickListener);
        mSureTv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mOrderDescTv = find(R.id.tv_order_desc);
        mListRv = find(R.id.rv_list);
        mCancelTv = find(R.id.tv_cancel);
        mSureTv = find(R.id.tv_sure);
    }

    private void initListRv() {
        RecyclerViewHelper.closeDefaultAnimator(mListRv);
        LinearLayoutManager mOrderLayoutManager = new LinearLayoutManager(getContext());
        mListRv.setLayoutManager(mOrderLayoutManager);

        RecyclerView.RecycledViewPool mRecyclerViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 6 recycled item views of view type 0 in a pool used only by this list.
        mRecyclerViewPool.setMaxRecycledViews(0, 6);
        mListRv.setRecycledViewPool(mRecyclerViewPool);

        mOrderDetailMergeAdapter = new OrderDetailMergeAdapter(getContext());
        mListRv.setAdapter(mOrderDetailMergeAdapter);
    }

    private void showInfo() {
        String order_desc = null;
        List<OrderMergeInfoResult.DataBean.OrderBean> orderBeans = null;
        if (mData != null) {
            order_desc = mData.getOrder_desc();
            orderBeans = mData.getOrder();
        }
        // An empty description hides the label. Otherwise it is wrapped in parentheses, for
        // example "2 orders" is shown as "(2 orders)".
        if (TextUtils.isEmpty(order_desc)) {
            mOrderDescTv.setVisibility(View.GONE);
        } else {
            mOrderDescTv.setVisibility(View.VISIBLE);
            mOrderDescTv.setText("(" + order_desc + ")");

        }
        mOrderDetailMergeAdapter.refreshData(orderBeans, true);

        // Measure the list at its natural height before applying any cap from an earlier show
        ViewGroup.LayoutParams mWrapLayoutParams = mListRv.getLayoutParams();
        // getLayoutParams returns the params object the list already holds, and it may carry the
        // pixel cap from the last show. Without resetting it, a shorter list could never measure
        // below that cap.
        mWrapLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mListRv.setLayoutParams(mWrapLayoutParams);

        // Cap the list height at 28% of the screen once it has been laid out
        mListRv.post(new Runnable() {
            @Override
            public void run() {
                // post defers this until after the pending layout pass, so getHeight reflects the
                // wrapped height of the new data rather than a stale value.
                int mListHeight = mListRv.getHeight();
                ViewGroup.LayoutParams mListRvLayoutParams = mListRv.getLayoutParams();
                // For example, on a 2000-pixel-tall screen the cap is 560 pixels: a 700-pixel list
                // is set to 560, and a 400-pixel list stays WRAP_CONTENT.
                int mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.28);
                if (mListHeight > mDefaultHeight) {
                    mListRvLayoutParams.height = mDefaultHeight;
                } else {
                    mListRvLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                mListRv.setLayoutParams(mListRvLayoutParams);
            }
        });

    }

    /**
     * Only stores the data; the list and description are refreshed at the next onCreateView.
     */
    public void refreshData(OrderMergeInfoResult.DataBean data) {
        mData = data;
    }

    /**
     * Optional; with no listener, confirm only dismisses the dialog.
     */
    public void setOnSureClickListener(View.OnClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

}
