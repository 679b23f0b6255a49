/*
 * Shows a closable dialog listing follow-up orders, whose item clicks are reported to the caller.
 * The caller supplies the list and an item click listener before showing. The view hierarchy and
 * adapter are built once on first creation, and on later shows the cached root is detached from
 * its old parent. showData then passes the current list and listener to the adapter on every show.
 * Only the close icon is wired here; item clicks go through the adapter.
 */
package com.mall.trade.module_order.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.adapters.SelectGiftOrderAdapter;
import com.mall.trade.module_order.beans.OrderListResult;

import java.util.List;

public class SelectGiftOrderDialog extends BaseDialogFragment {

    private View mRootView;
    private ImageView mCloseIv;
    private RecyclerView mListRv;
    private SelectGiftOrderAdapter mSelectGiftOrderAdapter;
    /**
     * Given to the adapter in showData, so a listener set after the dialog is shown takes effect
     * only on the next show.
     */
    private OnItemClickListener<OrderListResult.DataBean.ListBean.FollowOrderBean> mOnItemClickListener;
    private List<OrderListResult.DataBean.ListBean.FollowOrderBean> mData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        removeTitleBar();
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_select_gift_order, container, false);
            initView();
            initListRv();
            initClick();
        } else {
            // The cached root may still be attached from the previous show; it must lose that
            // parent before it can be returned again.
            try {
                ViewParent mRootViewParent = mRootView.getParent();

                if (mRootViewParent != null && mRootViewParent instanceof ViewGroup) {
                    ((ViewGroup) mRootViewParent).removeView(mRootView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showData();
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
                // Only the close icon has this listener, so a single case is enough.
                switch (v.getId()) {
                    case R.id.iv_close:
                        dismiss();
                        break;
                }
            }
        };
        mCloseIv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mCloseIv = find(R.id.iv_close);
        mListRv = find(R.id.rv_list);
    }

    private void initListRv() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mListRv.setLayoutManager(mLayoutManager);

        RecyclerView.RecycledViewPool mRecyclerViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled item views of view type 0 for this list.
        mRecyclerViewPool.setMaxRecycledViews(0, 10);
        mListRv.setRecycledViewPool(mRecyclerViewPool);

        mSelectGiftOrderAdapter = new SelectGiftOrderAdapter(getContext());
        mListRv.setAdapter(mSelectGiftOrderAdapter);
    }

    private void showData() {
        // Runs on every creation, so a list set through setData between shows is handed to the
        // adapter again.
        mSelectGiftOrderAdapter.refreshData(mData, true);
        mSelectGiftOrderAdapter.setOnItemClickListener(mOnItemClickListener);
    }


    /**
     * Only stores the list; it reaches the adapter at the next onCreateView.
     */
    public void setData(List<OrderListResult.DataBean.ListBean.FollowOrderBean> data) {
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener<OrderListResult.DataBean.ListBean.FollowOrderBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
