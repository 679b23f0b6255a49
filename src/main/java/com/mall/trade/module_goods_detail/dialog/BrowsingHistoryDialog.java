/*
 * Lists browsing history entries and places the title bar of the list below an anchor view
 * supplied by the caller. The inflated root view is kept across onCreateView calls. For that
 * reason setData and setAnchorView only store values, and showInfo applies them each time the view
 * is created: it moves the title bar to the anchor's height and reloads the adapter. Picking an
 * entry forwards it to the caller's listener and closes the dialog, and a tap on the root view
 * also closes it.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.BrowsingHistoryAdapter;
import com.mall.trade.module_goods_detail.beans.BrowsingHistoryResult;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 浏览历史弹框
 */
public class BrowsingHistoryDialog extends BaseDialogFragment {

    private View mRootView;
    private ConstraintLayout mTitleCl;
    private RecyclerView mHistoryRv;
    private BrowsingHistoryAdapter mBrowsingHistoryAdapter;

    /**
     * mAnchorView is the anchor set by the caller, and mCurAnchorView is the one the title bar was
     * last placed for. A repeated show with the same anchor therefore skips repositioning.
     */
    private View mAnchorView;//锚点view
    private View mCurAnchorView;//当前锚点view
    private List<BrowsingHistoryResult.DataBean.ListBean> mData;

    private OnItemClickListener<BrowsingHistoryResult.DataBean.ListBean> mItemClickListener;//条目点击事件

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去除标题栏
        removeTitleBar();

        // The first creation inflates and wires the view. Later calls reuse it, and it must first
        // be detached from its old parent, because a view that still has a parent cannot be added
        // to another.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_browsing_history, container, false);

            initView();

            initRecyclerView();

            initClick();

        } else {

            try {
                ViewParent parent = mRootView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(mRootView);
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

    private <T extends View> T find(int id) {
        return mRootView.findViewById(id);
    }


    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the root carries this listener, so a tap on the root closes the dialog.
                // Taps on child views that handle clicks themselves do not reach it.
                if (view == mRootView) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        };

        mRootView.setOnClickListener(onClickListener);
    }

    private void initView() {
        mTitleCl = find(R.id.cl_title);
        mHistoryRv = find(R.id.rv_history);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mHistoryRv.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Up to six idle rows of view type 0 can be kept for reuse in this list.
        recycledViewPool.setMaxRecycledViews(0, 6);
        mHistoryRv.setRecycledViewPool(recycledViewPool);

        mBrowsingHistoryAdapter = new BrowsingHistoryAdapter(getContext());

        mBrowsingHistoryAdapter.setOnItemClickListener(new OnItemClickListener<BrowsingHistoryResult.DataBean.ListBean>() {
            @Override
            public void onItemClick(String onClickActionCode, int dataIndex, BrowsingHistoryResult.DataBean.ListBean data) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(onClickActionCode, dataIndex, data);
                }
                // The dialog closes after every item click, even when no listener is set.
                dismiss();
            }


        });

        mHistoryRv.setAdapter(mBrowsingHistoryAdapter);
    }


    private void showInfo() {
        // Repositioning happens only when an anchor exists and differs from the last one used. The
        // work is posted to the anchor so that its height is read after layout; an anchor 120 px
        // tall puts the title bar at y = 120. mCurAnchorView is updated at once, before the posted
        // code runs.
        if (mAnchorView != null && mAnchorView != mCurAnchorView) {
            mAnchorView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int anchorViewHeight = mAnchorView.getHeight();
                        mTitleCl.setY(anchorViewHeight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            mCurAnchorView = mAnchorView;
        }

        // Passing true asks the adapter to clear its old rows before it takes the latest mData.
        mBrowsingHistoryAdapter.refreshData(mData, true);
    }

    /**
     * 设置锚点view
     *
     * @param mAnchorView
     */
    public void setAnchorView(View mAnchorView) {
        // The new anchor takes effect the next time the view is created and showInfo runs.
        this.mAnchorView = mAnchorView;
    }


    public void setData(List<BrowsingHistoryResult.DataBean.ListBean> data) {
        // The list is only stored here and appears at the next onCreateView.
        mData = data;
    }

    /**
     * 点击事件
     *
     * @param mItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener<BrowsingHistoryResult.DataBean.ListBean> mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
