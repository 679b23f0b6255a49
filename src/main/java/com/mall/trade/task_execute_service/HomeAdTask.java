/*
 * Shows the home-screen popup as one SyncTask step. It asks the server for popup data and shows
 * one of three things, checked in this order: a text notice dialog, a gift bag dialog, or an image
 * ad. The Activity is held weakly, so each UI step returns early once the Activity has been
 * collected. The image ad is downloaded first and then built on the main thread into a full-screen
 * dialog. Its image opens the ad link, its close button dismisses it, and its toggle reports a
 * display-limit setting to the server. next is called on a failed request or download, and when
 * the image ad is clicked or closed.
 */
package com.mall.trade.task_execute_service;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.entity.ButtonBean;
import com.mall.trade.mod_coupon.po.ProhibitionParamsBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.dialog.GiftBagDialog;
import com.mall.trade.module_main_page.po.HomePopOutResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.mall.trade.view.HomeNoticeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import pl.droidsonroids.gif.GifImageView;

/**
 * 首页广告弹窗
 */
public class HomeAdTask extends SyncTask {

    /**
     * Used to post dialog building onto the main thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Held weakly so a pending request does not keep a closed screen alive. Every use checks it
     * for null.
     */
    private final WeakReference<Activity> context;

    private Handler mHandler = null;

    public HomeAdTask(WeakReference<Activity> activity){
        context = activity;
    }

    @Override
    public void onProcess() {
        Looper looper = Looper.myLooper();
        if (looper != null){
            mHandler = new Handler(looper);
        }
        requestData();
    }

    private void requestData() {
        // The request is asynchronous, so onProcess returns before any result arrives.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MSG_IDX_INFO);
        params.addQueryStringParameter("version", "1");
        params.addParameter("current_version_type", "6.0.29");
        params.addQueryStringParameter("utm_source", "index");
        Logger.v("HomeAdTask", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<HomePopOutResult>() {
            // handled records that onSuccess ran, so onFinished does not call next a second time
            // after a success.
            private boolean handled;

            @Override
            public void onSuccess(String s, HomePopOutResult result) {
                handled = true;
                // A non-empty contents list takes priority over gift_content, and the image ad is
                // the fallback. A failed result ends the step at once.
                if (result.isSuccess() && result.data != null){
                    if (result.data.contents != null && !result.data.contents.isEmpty()){
                        noticeDialog(result.data.contents, result.data.buttons, result.data.title);
                    } else if (result.data.gift_content != null && !result.data.gift_content.isEmpty()){
                        noticeGiftDialog(result.data);
                    } else {
                        showAd(result.data.photo, result.data.jump_url, result.data.mid, result.data.prohibition_params);
                    }
                } else {
                    next();
                }
            }

            @Override
            public void onFinished() {
                if (!handled) {
                    next();
                }
            }
        });
    }

    /**
     * 仅供测试广告弹窗
     */
    public void showTestAd(String picture, String jumpUrl, String testLabel) {
        // Skips the server request and goes straight to the image path with no display-limit
        // params, so the toggle sends nothing.
        showAd(picture, jumpUrl, testLabel, null);
    }

    private void showAd(final String picture, final String jumpUrl, final String id, final ProhibitionParamsBean prohibition_params) {
        // The picture URL is downloaded to a File. Only onSuccess and onError act; the other
        // progress callbacks are left empty.
        EPNetUtils.get(new RequestParams(picture), new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File file) {
                uiHandler.post(()->handlePicture(picture, file, jumpUrl, id, prohibition_params));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed download ends the step without showing anything.
                next();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long l, long l1, boolean b) {

            }
        });

    }

    private void handlePicture(final String key, File tempFile, final String jumpUrl, final String id, ProhibitionParamsBean prohibitionParams) {
        // Returns without showing a dialog when the file or the Activity is gone.
        if (tempFile == null || !tempFile.exists()) {
            return;
        }

        Activity activity = context.get();
        if (activity == null) {
            return;
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_home_ad, null);
        final Dialog dialog = new Dialog(activity, R.style.BaseDialog);
        // Not cancelable, so the back key does not close it; only the image area or the close
        // button dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        // The size is applied after show so that the dialog fills the whole screen.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        FrameLayout imageLayout = view.findViewById(R.id.imageLayout);
        // The choice is made from the URL, not the file. For a URL ending in .gif, the file is
        // renamed with an extra .gif suffix and shown in a GifImageView so it animates.
        if (key.endsWith(".gif")){
            File gifTempFile = new File(tempFile.getAbsolutePath() + ".gif");
            tempFile.renameTo(gifTempFile);
            GifImageView imageView = new GifImageView(activity);
            imageView.setImageURI(Uri.fromFile(gifTempFile));
            imageLayout.addView(imageView);
        } else {
            // decodeFile returns null for an unreadable file, and the ImageView then shows
            // nothing.
            Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
            if (bitmap != null) {
                Logger.v("handlePic", bitmap.getWidth() + " == " + bitmap.getHeight());
            }
            ImageView imageView = new ImageView(activity);
            imageView.setImageBitmap(bitmap);
            imageLayout.addView(imageView);

            // addView has already given the ImageView FrameLayout params, so the cast holds. The
            // image is a square 70% of the screen width; for example, a 720 px wide screen gives
            // 504 by 504.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            int width = (int) (context.get().getResources().getDisplayMetrics().widthPixels * 0.7f);
            params.width = width;
            params.height = width;
            imageView.setLayoutParams(params);
        }

        // A tap anywhere in the image area opens the ad link, reports the click with the ad id,
        // and ends the step.
        imageLayout.setOnClickListener(v -> {
            dialog.dismiss();
            UrlHandler.handleJumpUrl(activity, jumpUrl, null);
            TaskExecutor.pushTask(new PushNewReportTask(PushNewReportTask.TYPE_POPUP, id));
            next();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.closeBtn).setOnClickListener(v -> {
            dialog.dismiss();
            next();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The toggle keeps its state in its view tag. The tag "0" means unselected, and any other
        // tag, including none, is treated as selected. So unless the layout sets the tag to "0",
        // the first tap sends "2".
        final ImageView changeButton = view.findViewById(R.id.change_button);
        changeButton.setOnClickListener(v -> {
            if ("0".equals(changeButton.getTag())) {
                changeButton.setTag("1");
                changeButton.setImageResource(R.mipmap.ic_express_selected_1);
                setPopupDisplayLimit(prohibitionParams, "1");
            } else {
                changeButton.setTag("0");
                changeButton.setImageResource(R.mipmap.ic_express_unselect_1);
                setPopupDisplayLimit(prohibitionParams, "2");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 上报弹窗显示设置
     *
     * @param type 选中时为 1，取消选中时为 2
     */
    private void setPopupDisplayLimit(final ProhibitionParamsBean prohibitionParams, String type) {
        // Nothing is sent without server params, which is the case for test ads.
        if (prohibitionParams == null) {
            return;
        }
        NetParams params = new NetParams(NetConfigDefine.MSG_SET_POPUP_DISPLAY_LIMIT);
        params.addParameter("popup_type", prohibitionParams.popup_type);
        params.addParameter("msg_id", prohibitionParams.msg_id);
        params.addParameter("set_type", type);

        // The response is ignored.
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult result) {

            }
        });
    }

    private void noticeDialog(List<String> contents, List<ButtonBean> buttons, String title) {
        Activity activity = context.get();
        // A finishing Activity is skipped because showing a dialog on it can fail.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        HomeNoticeDialog dialog = new HomeNoticeDialog(activity);
        dialog.setTitle(title);
        if (buttons != null && !buttons.isEmpty()){
            // Only the first button is used, and its click follows that button's jumpData.
            ButtonBean buttonBean = buttons.get(0);
            dialog.setBtn(buttonBean.text, (dialog1, which) -> {
                UrlHandler.handleJumpUrl(context.get(), buttonBean.jumpData, "");
                SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
            });
        }
        dialog.setDialogCancelable(false);
        dialog.show();
        dialog.setMessage(contents);
    }

    private void noticeGiftDialog(HomePopOutResult.DataBean data){
        Activity activity = context.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new GiftBagDialog(activity).show(data, false);
    }

    /**
     * Each path that ends this step goes through here to SyncTask.finish.
     */
    private void next() {
        finish();
    }

}
