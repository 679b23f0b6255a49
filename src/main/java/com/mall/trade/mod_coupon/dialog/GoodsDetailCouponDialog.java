/*
 * Shows a sheet of coupons for a goods detail page, with an activity title and a live countdown.
 * Callers push data in through setData, refreshData, refreshTitleBar and setOnItemClickListener.
 * onCreateView builds the view once and reuses it afterwards; on each call it runs showInfo, which
 * fills the title bar, restarts the countdown timer and hands the list to
 * GoodsDetailCouponAdapter. A java.util.Timer posts one message per second to a Handler that
 * decrements mCountDown and redraws the text, and onDestroyView cancels that timer.
 */
package com.mall.trade.mod_coupon.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.mod_coupon.adapter.GoodsDetailCouponAdapter;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.po.GetCouponListByGoodsRqResult;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.utils.TimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GoodsDetailCouponDialog extends BaseDialogFragment {
    private View mRootView;
    private GoodsDetailCouponAdapter mGoodsDetailCouponAdapter;
    private TextView mActivityTypeTv, mDescTv, mCountDownTv;
    private String mActivityFlagName;
    private List<GetCouponListByGoodsRqResult.DataBean.BatListBean> mDataList;
    private GetCouponListByGoodsRqResult.DataBean.ActivityInfoBean mActivityInfoBean;
    private OnItemClickListener<GetCouponListByGoodsRqResult.DataBean.BatListBean> mOnItemClickListener;

    /**
     * Replaced each time the countdown starts; the old timer is cancelled first, so only the
     * newest one keeps scheduling ticks.
     */
    private Timer mTimer;
    /**
     * 秒级倒计时
     */
    private long mCountDown = 0;

    @Override
    public void onBack() {
        startDownAnimation(mRootView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated and wired only once; on later calls the cached view is
        // detached from its old parent first, because a view that has a parent cannot be added to
        // a new container.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_goods_detail_coupon, container, false);
            initView();
            initList();
            initClick();
        } else {
            ViewParent mParent = mRootView .getParent();
            if (mParent != null ) {
                if (mParent instanceof ViewGroup) {
                    ((ViewGroup) mParent).removeView(mRootView);
                }
            }
        }
        // These run on every creation, so a dialog shown again picks up data and title changes
        // made while no view existed.
        openBackListener();
        showInfo();
        startUpAnimation(mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the ticks once the view is gone; because onCreateView restarts the
        // timer, a dialog shown again counts down again.
        try {
            if (mTimer != null) {
                mTimer.purge();
                mTimer.cancel();
            }
        } catch (Exception e) {
            Log.e(GoodsDetailCouponDialog.class.getSimpleName() , "定时器销毁出错:" + e.getMessage());
        }
    }

    /**
     * Requires mRootView to be inflated; the result is cast to whatever view type the caller
     * assigns it to.
     */
    private  <T extends View> T find(@IdRes int viewId) {
        return mRootView.findViewById(viewId);
    }

    private void initClick() {
        View.OnClickListener listener = v -> {
            if ( R.id.iv_close == v.getId()) {
                startDownAnimation(mRootView);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        find(R.id.iv_close).setOnClickListener(listener);
    }

    private void initView() {
        mActivityTypeTv = find(R.id.tv_activity_type);
        mDescTv = find(R.id.tv_desc);
        mCountDownTv = find(R.id.tv_count_down);
    }

    private void initList() {
        RecyclerView recyclerView = find(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(viewPool);
        mGoodsDetailCouponAdapter = new GoodsDetailCouponAdapter(null);
        // The listener is read only here, so setOnItemClickListener must be called before the
        // first onCreateView for clicks to reach the adapter.
        mGoodsDetailCouponAdapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setAdapter(mGoodsDetailCouponAdapter);
    }

    private void showInfo() {
        showTitleBarInfo();
        mGoodsDetailCouponAdapter.replaceData(mDataList);
    }

    private void showTitleBarInfo() {
        // When no activity info is set, the name stays null and shows as blank, and mCountDown
        // keeps its previous value.
        String mActivityName = null;
        if ( mActivityInfoBean != null) {
            mActivityName = mActivityInfoBean.name;
            // Copying remainSecond here means each title refresh resets the countdown to
            // remainSecond.
            mCountDown = mActivityInfoBean.remainSecond;
        }
        mActivityTypeTv.setText(TextUtils.isEmpty(mActivityFlagName) ? "" : mActivityFlagName);
        mDescTv.setText(TextUtils.isEmpty(mActivityName) ? "" : mActivityName);
        startCountdownTask();
    }


    private void startCountdownTask() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // With a remainSecond of 60, the text first shows 60, and the first tick, scheduled with
        // no delay, moves it to 59 at once.
        showCountDown(mCountDown);
        mTimer.schedule(new TimerTask() {
            // The Handler is built together with the task, on the thread that calls
            // startCountdownTask, so the decrement and setText run on that thread's Looper while
            // the Timer thread only sends messages.
            private Handler handler = new Handler(msg -> {
                mCountDown--;
                showCountDown(mCountDown);
                return false;
            });
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    private void showCountDown(long mCountDown) {
        // An empty result from TimeUtil clears the text.
        String countDown = TimeUtil.getFormatTime(mCountDown);
        mCountDownTv.setText(TextUtils.isEmpty(countDown) ? "" : countDown);
    }

    /**
     * Null until the first onCreateView creates the adapter.
     */
    public GoodsDetailCouponAdapter getAdapter() {
        return mGoodsDetailCouponAdapter;
    }

    public void setData(List<GetCouponListByGoodsRqResult.DataBean.BatListBean> mDataList) {
        this.mDataList = mDataList;
    }

    public void refreshData(List<GetCouponListByGoodsRqResult.DataBean.BatListBean> datas) {
        setData(datas);
        // Before the view exists only the field is updated; showInfo hands the list to the adapter
        // on the next onCreateView.
        if (mGoodsDetailCouponAdapter != null)
            mGoodsDetailCouponAdapter.replaceData(mDataList);
    }

    public void refreshTitleBar(String title, GetCouponListByGoodsRqResult.DataBean.ActivityInfoBean activityBean) {
        mActivityFlagName = title;
        mActivityInfoBean = activityBean;
        // Redraws at once only when the views are found and getView is non-null; otherwise
        // onCreateView applies the new title and countdown.
        if (mActivityTypeTv != null && getView() != null) {
            showTitleBarInfo();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<GetCouponListByGoodsRqResult.DataBean.BatListBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
