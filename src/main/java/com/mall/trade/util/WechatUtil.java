/*
 * Hands work off to WeChat: opening the mini program at a page path, opening a customer service
 * chat, viewing a web link, and sharing material by downloading images, copying text and prompting
 * the user to switch to WeChat. The SDK-based methods check that WeChat is installed first and
 * toast a message when it is not. Sharing runs as a permission request, then the download, then
 * the prompt dialog, and needs a view whose context is a FragmentActivity.
 */
package com.mall.trade.util;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.mall.trade.zl.PopupWindowKt;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class WechatUtil {

    /**
     * Ends with pay_str=, so a payment string appended to it becomes that query value.
     */
    public static final String WECHAT_YIN_SHENG_PAY = "pages/ys-payment/ys-payment?pay_str=";

    public static void openWechatApp(Context context, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您未安装微信，请先安装微信");
            return;
        }
        Logger.v("openWechatApp", "path: " + path);
        // Failures while building or sending the request are caught and shown as a retry toast; a
        // null path is sent as an empty string.
        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            // 测试服打开体验版，否则打开正式版
            req.miniprogramType = NetConfigDefine.DebugServer() ? 2 : 0;
            req.path = path == null ? "" : path;
            api.sendReq(req);
        } catch (Exception e) {
            ToastUtils.showToast("小程序打开失败，请重试");
        }
    }


    public static void openCustomerServiceChat(Context context, String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您未安装微信，请先安装微信");
            return;
        }
        Logger.v("openWechatApp", "path: " + url);
        // The request goes out only when the installed WeChat reports a supported API level at or
        // above this threshold; otherwise the method returns with no message.
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.url = url;
            api.sendReq(req);
        }
    }

    public static void openWechatWap(Context context, String url) {
        try {
            // The ACTION_MAIN action is replaced at once by ACTION_VIEW, so the link opens in
            // whichever app handles the URI; when none does, the toast is shown.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未安装微信");
        }
    }

    /**
     * The view's context is cast to FragmentActivity for the permission request, so a view hosted
     * elsewhere throws. Sharing continues only after storage write permission is granted, and a
     * refusal shows an error toast.
     */
    public static void share(View view, String msg, List<String> images) {
        RxPermissionsUtil
                .getInstance()
                .requestPermissions(
                        (FragmentActivity) view.getContext(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "该功能需要保存图片/视频，请授权后进行操作",
                        new RxPermissionsUtil.OnRxPermissionsCallBack() {
                            @Override
                            public void onSuccess() {
                                realShare(view, msg, images);
                            }

                            @Override
                            public void onFail() {
                                ToastUtils.showToastShortError("该功能需要保存图片/视频，请授权后进行操作");
                            }
                        });
    }

    /**
     * Nothing happens without images. A progress dialog covers the download, and only the callback
     * reporting progress 100 dismisses it, copies msg through MaterialShareHelper and opens the
     * WeChat prompt dialog.
     */
    private static void realShare(View view, String msg, List<String> images) {
        if (images == null || images.isEmpty()) {
            return;
        }
        PopupWindowKt.showProgressDialog(view);
        FileUtils.down(view.getContext(), images, action -> {
            if (action.progress == 100) {
                PopupWindowKt.dismissProgressDialog(view);
                MaterialShareHelper.copyText(view.getContext(), msg);
                WechatToastDialog.toast((FragmentActivity) view.getContext());
            }
        });
    }
}
