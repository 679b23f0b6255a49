/*
 * Fetches the home-page coupon batch. When the list is non-empty and the Activity still exists, it
 * shows a coupon dialog on the main thread and stores today's date under home_coupon_display_date
 * in shared preferences. The Activity is held weakly, so the dialog is skipped once the screen is
 * gone.
 */
package com.mall.trade.task_execute_service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_coupon.po.HomeCouponResult;
import com.mall.trade.module_main_page.dialog.HomeCouponDialog;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.net_util.EPNetUtils;

import java.lang.ref.WeakReference;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 首页优惠券弹窗
 */
public class HomeCouponTask extends SyncTask {

    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private final WeakReference<Activity> context;

    public HomeCouponTask(WeakReference<Activity> activity){
        context = activity;
    }

    @Override
    public void onProcess() {
        requestData();
    }

    private void requestData(){
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.FIRST_PAGE_COUPON_BATS);

        Logger.v("requestHomeCoupons", " == " + params);
        EPNetUtils.get(params, new OnRequestCallBack<HomeCouponResult>() {
            @Override
            public void onSuccess(String s, HomeCouponResult result) {
                // A null result shows nothing, and errors and cancellations are ignored, so the
                // only visible outcome is the dialog.
                if(null != result) {
                    // Posted to the main handler so the dialog is built on the main thread.
                    uiHandler.post(() -> showCouponDialog(result.data));
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void showCouponDialog(HomeCouponResult.DataBean data) {
        if(data == null || data.list == null || data.list.isEmpty()) {
            return;
        }
        Activity activity = context.get();
        if(activity == null) {
            return;
        }

        // The date is written only when a dialog is about to be shown, after the empty-list and
        // lost-Activity checks.
        SharePrefenceUtil.defaultCenter().putKeyForValue("home_coupon_display_date", SystemUtil.todayDate());
        HomeCouponDialog dialog = new HomeCouponDialog(activity);
        dialog.show();
        dialog.setData(data);
    }

}
