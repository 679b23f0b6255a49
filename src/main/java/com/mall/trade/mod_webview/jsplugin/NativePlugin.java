/*
 * Bridges page script in a WebView to native Android features. Each JavaScript-callable method
 * takes one JSON string, usually parsed with fastjson, reads its "option" (or "data") object, and
 * does native work. Work that touches the UI is posted to the main thread, because bridge calls do
 * not arrive on it. Query-style methods answer by calling webView.execScriptCallback with the
 * function named in the request's "callBack" and a payload built by getCallbackData. All methods
 * share the webView, context and handler set by the two-argument constructor, so that constructor
 * must be used before any page calls in.
 */
package com.mall.trade.mod_webview.jsplugin;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_webview.activity.PdfViewActivity;
import com.mall.trade.mod_webview.activity.WebActivity;
import com.mall.trade.mod_webview.bean.NativeShareImageTextVo;
import com.mall.trade.mod_webview.bean.NativeShareUrlVo;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_main_page.activity.AddressManageActivity;
import com.mall.trade.module_order.vos.SelectAddressVo;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TokenFileter;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.wxapi.WXShare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.JSONException;

public class NativePlugin {

    private static final Logger log = Logger.getLogger(NativePlugin.class);

    private IWebview webView;  //web webView
    private WebActivity context;
    /**
     * Handler on the main looper, created only by the two-argument constructor; some methods post
     * through it and others create their own main-looper Handler per call.
     */
    private Handler mHandler = null;


    /**
     * Leaves webView, context and mHandler null, so methods that use them would throw if called on
     * an instance built this way.
     */
    public NativePlugin() {
    }

    /**
     * Binds the bridge to one page wrapper and its hosting activity; the activity is used as the
     * Context for system services, launches and dialogs.
     */
    public NativePlugin(IWebview webView, WebActivity context) {
        super();
        this.webView = webView;
        this.context = context;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    /**注销
     * @param jsonStr
     */
    @JavascriptInterface
    public void logout(String jsonStr) {
        // Runs on the main thread in a fixed order: drop the login token, clear the page's cached
        // scripts, then open the login screen.
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenFileter.logout();
            webView.clearCache(); //退出清除本地js的缓存
            NewLoginActivity.launch(context);
        });
    }


    /**获取用户登录信息
     * @param jsonStr
     */
    @JavascriptInterface
    public void getAccessToken(String jsonStr) {
        try {
            // Parsing happens inside the posted runnable, so the surrounding try only guards the
            // post call itself; a parse failure surfaces later on the main thread.
            mHandler.post(() -> {
                JSONObject json = parseStr2Json(jsonStr);
                if (json == null) return;
                Map<String, Object> resultMap = new LinkedHashMap<>();
                String accessToken = SharePrefenceUtil.defaultCenter().getValueForKey("accessToken");
                resultMap.put("accessToken", accessToken);
                String result = getCallbackData(json, resultMap);
                // For a request {"name":"getToken","callBack":"cb1"}, this calls function cb1 with
                // {"name":"getToken","result":{"accessToken":<stored value>}}.
                webView.execScriptCallback(getCallbackFunction(json), result);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**关闭webView
     * @param jsonStr
     */
    @JavascriptInterface
    public void onClose(String jsonStr) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The null check runs at execution time on the main thread, not when the call arrives.
            if (webView != null) {
                webView.onClose();
            }
        });
    }

    /**分享图文
     * @param jsonStr
     */
    @JavascriptInterface
    public void shareImageAndText(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            ToastUtils.showToast("数据解析错误!");
            return;
        }
        // Share payloads are read from "data" rather than "option"; a missing object or one
        // fastjson cannot map to the value class stops with an error toast.
        JSONObject jsonObject = json.getJSONObject("data");
        NativeShareImageTextVo shareVo = jsonObject != null ? JSON.parseObject(jsonObject.toString(), NativeShareImageTextVo.class) : null;
        if (shareVo == null) {
            ToastUtils.showToast("数据解析错误!");
            return;
        }

        // A new WXShare is created and registered for each share request.
        WXShare wxShare = new WXShare(context);
        wxShare.register();
    }

    /**分享链接
     * @param jsonStr
     */
    @JavascriptInterface
    public void shareUrl(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            ToastUtils.showToast("数据解析错误!");
            return;
        }
        JSONObject jsonObject = json.getJSONObject("data");
        NativeShareUrlVo shareVo = jsonObject != null ? JSON.parseObject(jsonObject.toString(), NativeShareUrlVo.class) : null;
        if (shareVo == null) {
            ToastUtils.showToast("数据解析错误!");
            return;
        }

        WXShare wxShare = new WXShare(context);
        wxShare.register();
    }

    /**获取设备设备信息,包括:
     * clientId(手机唯一识别码),
     * deviceToken
     * @param jsonStr
     */
    @JavascriptInterface
    public void getDeviceInfo(String jsonStr) {
        try {
            JSONObject json = parseStr2Json(jsonStr);
            if (json == null) return;
            // Unlike getAccessToken, the request is parsed on the calling thread and only the
            // reply is built on the main thread; the device code comes from SystemUtil and the
            // device token from shared preferences.
            mHandler.post(() -> {
                Map<String, Object> resultMap = new LinkedHashMap<>();
                String clientId = SystemUtil.getDeviceCode(context);
                resultMap.put("clientId", clientId);
                String deviceToken = SharePrefenceUtil.defaultCenter().getValueForKey("deviceToken");
                resultMap.put("deviceToken", deviceToken);
                webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**获取app版本信息
     * @param jsonStr
     */
    @JavascriptInterface
    public void getAppVersion(String jsonStr) {
        try {
            JSONObject json = parseStr2Json(jsonStr);
            if (json == null) return;
            mHandler.post(() -> {
                Map<String, Object> resultMap = new LinkedHashMap<>();
                // The reported version is a literal in this method, not read from the installed
                // package.
                resultMap.put("appVersion", "v6.0.29");
                webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**检查app版本更新
     * @param jsonStr
     */
    @JavascriptInterface
    public void checkAppVersionUpdate(String jsonStr) {

    }


    /**
     * 显示等待框
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void showWaiting(String jsonStr) {
        // Checked before posting, so nothing is queued when no page is attached.
        if (webView == null){
            return;
        }

        new Handler(Looper.getMainLooper()).post(() -> {
            webView.showLoading();
        });
    }

    /**
     * 关闭等待框
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void closeWaiting(String jsonStr) {
        if (webView == null){
            return;
        }

        new Handler(Looper.getMainLooper()).post(() -> {
            webView.dismissLoading();
        });
    }


    /**
     * 通用页面跳转
     * @param jsonStr
     */
    @JavascriptInterface
    public void openPage(String jsonStr) {
        // Uses org.json instead of fastjson; text that fails to parse is logged and the call is
        // ignored.
        org.json.JSONObject data = null;
        try {
            data = new org.json.JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (data == null){
            return;
        }
        org.json.JSONObject option = data.optJSONObject("option");
        if (option != null){
            String url = option.optString("url");
            // The activity is captured in a local before posting so the runnable holds its own
            // reference.
            Activity activity = this.context;
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    // UrlHandlePlugin.map decides the destination from the "url" and the full
                    // option object; its JSONException is caught inside the runnable because the
                    // outer try has already finished.
                    UrlHandlePlugin.map(activity, url, option);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }


    /**
     * pdf预览
     * @param jsonStr
     */
    @JavascriptInterface
    public void openPdf(String jsonStr) {
        org.json.JSONObject data = null;
        try {
            data = new org.json.JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (data == null){
            return;
        }
        org.json.JSONObject option = data.optJSONObject("option");
        if (option != null){
            // Expects the key "pdfURL"; optString yields an empty string when it is missing, and
            // that empty string is still passed to the PDF viewer.
            String pdfUrl = option.optString("pdfURL");
            new Handler(Looper.getMainLooper()).post(() -> PdfViewActivity.launch(context, pdfUrl));
        }
    }


    /**获取域名
     * @param jsonStr
     */
    @JavascriptInterface
    public void getDomain(String jsonStr) {
        // Replies synchronously on the bridge thread, with no main-thread post.
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("domain", NetConfigDefine.NETADDRESS);
        webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
    }


    /**修改首页的地区名称
     * @param jsonStr
     */
    @JavascriptInterface
    public void setHomeAddress(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read inside the runnable, so a missing "option" or "address" fails on the main
            // thread.
            JSONObject jsonObject = json.getJSONObject("option");
            String address = jsonObject.getString("address");

            // Strips one trailing province character, so an address such as "广东省" is broadcast as
            // "广东".
            if (address.endsWith("省")){
                address = address.substring(0, address.length() - 1);
            }

            // The home page learns the new name through an event-bus message, not a direct call.
            EventBusData data = new EventBusData();
            data.addCode(EventBusData.CODE_CHANGE_HOME_ADDR);
            data.setParameter(address);
            EventbusUtil.post(data);
        });
    }

    /**展示键盘
     * @param jsonStr
     */
    @JavascriptInterface
    public void showKeyboard(String jsonStr) {
        new Handler(Looper.getMainLooper()).post(() -> {
            webView.keyboardWillShow();
        });
    }

    /**隐藏键盘
     * @param jsonStr
     */
    @JavascriptInterface
    public void closeKeyboard(String jsonStr) {
        new Handler(Looper.getMainLooper()).post(() -> {
            webView.keyboardWillHide();
        });
    }

    /**复制文字
     * @param jsonStr
     */
    @JavascriptInterface
    public void copyText(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        // The clipboard is written on the bridge thread; only the confirmation toast is posted to
        // the main thread.
        JSONObject option = json.getJSONObject("option");
        String copyText = option.getString("copyText");
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", copyText);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastUtils.showToast("复制成功");
        });
    }

    /**清除webView缓存
     * @param jsonStr
     */
    @JavascriptInterface
    public void clearWebViewCache(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        // The cache is cleared before the reply is sent, so the callback runs after clearing has
        // been requested.
        webView.clearCache(); //清除本地js的缓存
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("message", "清除成功");
        webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
    }

    /**HTML中的缓存大小
     * @param jsonStr
     */
    @JavascriptInterface
    public void getImageCacheFileSize(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        // The cache size is read synchronously and returned under "size".
        int webViewCacheSize = webView.getWebViewCacheSize();
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("size", webViewCacheSize);
        webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
    }


    /**
     * 调用相机，转给openCamera
     * @param jsonStr
     */
    @JavascriptInterface
    public void callCamera(String jsonStr) {
        // Both bridge names lead to the same handler.
        openCamera(jsonStr);
    }


    /**
     * 打开照相机
     * @param jsonStr
     */
    @JavascriptInterface
    public void openCamera(String jsonStr) {
    }


    /**
     * 回到首页
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void onBackHome(String jsonStr) {
        // Posts a tab-switch event with tab index 0, then closes every activity except
        // MainActivity; both steps run together on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            EventBusData data = new EventBusData();
            data.addCode(EventBusData.CODE_MAIN_SWITCH_TAB);
            data.setParameter(0);
            EventbusUtil.post(data);
            AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
        });
    }

    /**获取网络状态
     * @param jsonStr
     */
    @JavascriptInterface
    public void getNetworkState(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        Map<String, Object> resultMap = new HashMap<>();
        // The status is the fixed string "2"; no connectivity check is made in this method.
        resultMap.put("status", "2");
        webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
    }

    /**获取地址
     * @param jsonStr
     */
    @JavascriptInterface
    public void onSelectAddress(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        // The listener is registered before the address screen is launched, so the result of that
        // launch is delivered to it. It copies the five ad_* extras into the reply, using "" for
        // any that are absent. A null intent or missing extras means no callback is sent.
        webView.addActivityResultListener(data -> {
            if (data == null){
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("ad_id", extras.getString("ad_id",""));
            resultMap.put("ad_province", extras.getString("ad_province",""));
            resultMap.put("ad_city", extras.getString("ad_city",""));
            resultMap.put("ad_dist", extras.getString("ad_dist",""));
            resultMap.put("ad_detail", extras.getString("ad_detail",""));
            webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
        });
        // The true flag marks this launch as coming from a web page.
        AddressManageActivity.launchFormH5(context, true);
    }


    /**配送地址回调
     * select_address
     * @param jsonStr
     */
    @JavascriptInterface
    public void onSelectAddressCallBack(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        // fastjson's getIntValue yields 0 for a missing key, so a request without "status"
        // broadcasts nothing.
        JSONObject jsonObject = json.getJSONObject("option");
        int logicType = jsonObject.getIntValue("logicType");
        int status = jsonObject.getIntValue("status");
        String addressId = jsonObject.getString("address_id");
        if (status == 1){
            SelectAddressVo addressVo = new SelectAddressVo();
            addressVo.logicType = String.valueOf(logicType);
            addressVo.addressId = addressId;
            addressVo.status = status;
            // One event is addressed to the settlement, order list and order detail screens,
            // tagged "select_address" and carrying the chosen address id and logic type.
            EventBusData data = new EventBusData();
            data.addCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY);
            data.addCode(EventBusData.CODE_ORDER_LIST_ACTIVITY);
            data.addCode(EventBusData.CODE_ORDER_DETAIL_ACTIVITY);
            data.setLogicType("select_address");
            data.setParameter(addressVo);
            EventbusUtil.post(data);
        }
    }


    /** 缓存数据到disk
     * @param jsonStr
     */
    @JavascriptInterface
    public void storeDataToDisk(String jsonStr) {
        // Parses with fastjson directly instead of parseStr2Json; the "option" object is handed to
        // DataStoragePlugin, and no reply is sent.
        JSONObject json = JSON.parseObject(jsonStr);
        if (json == null) {
            return;
        }
        DataStoragePlugin dataStoragePlugin = new DataStoragePlugin();
        JSONObject option = json.getJSONObject("option");
        dataStoragePlugin.storeDataToDisk(context, option);
    }


    /**读取缓存
     * @param jsonStr
     */
    @JavascriptInterface
    public void queryCacheData(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        DataStoragePlugin dataStoragePlugin = new DataStoragePlugin();
        // Here "option" is a plain string used as the storage key. The reply is keyed by that same
        // string, so option "cart" answers with {"cart": <stored data>}. No callback is sent when
        // nothing is stored.
        String option = json.getString("option");

        Object diskData = dataStoragePlugin.queryCacheData(context, option);
        if (diskData == null){
            return;
        }
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put(json.getString("option"), diskData);
        webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
    }


    /**清空缓存数据
     * @param jsonStr
     */
    @JavascriptInterface
    public void storageClear(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        DataStoragePlugin dataStoragePlugin = new DataStoragePlugin();
        // Clears stored data without calling back to the page.
        dataStoragePlugin.clearCacheData(context);

    }

    /**HTML时间返回APPAPI
     * @param jsonStr
     */
    @JavascriptInterface
    public void getApiHost(String jsonStr) {
        try {

            JSONObject json = parseStr2Json(jsonStr);
            if (json == null) return;
            Map<String, Object> resultMap = new HashMap<>();
            // Returns the network base address together with the interface version constant.
            resultMap.put("ip", NetConfigDefine.NETADDRESS);
            resultMap.put("version", NetConfigDefine.INTERFACE_VERSION);
            webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**选择相册
     * @param jsonStr
     */
    @JavascriptInterface
    public void openGallery(String jsonStr) {
    }


    /**pdf保存图片并获取图片分享
     * @param jsonStr
     */
    @JavascriptInterface
    public void downloadImages(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        JSONObject jsonObject = json.getJSONObject("option");
        JSONArray imgs = jsonObject.getJSONArray("imgs");
        String content_msg = jsonObject.getString("content_msg");

        // Each array element is turned into a string with toString, keeping array order.
        Iterator<Object> iterator = imgs.iterator();
        List<String> imgList = new ArrayList<>();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            imgList.add(next.toString());
        }
        // The share text goes to the clipboard before any image is downloaded. The page's callback
        // fires only when HLImagePlugin reports completion.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("shareText", content_msg));

        HLImagePlugin.downloadAndShare(context, imgList, () -> {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("message", "成功");
            webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, resultMap));
        });
    }

    /**下载文件
     * @param jsonStr
     */
    @JavascriptInterface
    public void downloadFile(String jsonStr) {
        JSONObject json = parseStr2Json(jsonStr);
        if (json == null) {
            return;
        }
        JSONObject option = json.getJSONObject("option");
        String fileUrl = option.getString("file");
        if (TextUtils.isEmpty(fileUrl)){

        }
    }


    /**打开微信
     * @param jsonStr
     */
    @JavascriptInterface
    public void openWeChat(String jsonStr){
        new Handler(Looper.getMainLooper()).post(() -> {
            // Opens whichever app is registered for this URI scheme through a plain view intent.
            Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
            context.startActivity(intent);
        });
    }


    /**banner统一跳转
     * @param jsonStr
     */
    @JavascriptInterface
    public void bannerOpen(String jsonStr) {
        try {

            JSONObject json = parseStr2Json(jsonStr);
            if (json == null) return;
            JSONObject jsonObject = json.getJSONObject("option");

            String banner_id = jsonObject.getString("banner_id");
            // getInteger returns a boxed value, so a missing "jump_type" throws during unboxing.
            // The surrounding try catches it, and the jump is skipped.
            int jump_type = jsonObject.getInteger("jump_type");
            String jump_data = jsonObject.getString("jump_data");
            String activeName = jsonObject.getString("activeName");

            // Banner id, jump type, jump data and active name are all read before posting;
            // BannerJumpPlugin picks the destination from them.
            new Handler(Looper.getMainLooper()).post(() -> {
                BannerJumpPlugin.handleBannerJump(context, banner_id, jump_type, jump_data, activeName);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 隐藏顶部标题栏
     */
    @JavascriptInterface
    public void hiddenNavigationBar(String jsonStr) {
        mHandler.post(() -> {
            webView.hiddenNavigationBar();
        });
    }


    /**
     * 商品详情加入购物车
     */
    @JavascriptInterface
    public void showGoodAttribute(String jsonStr) {
        try {
            JSONObject json = parseStr2Json(jsonStr);
            if (json == null) return;
            JSONObject jsonObject = json.getJSONObject("option");
            String goodId = jsonObject.getString("goodId");
            String activityId = jsonObject.getString("activityId");
            new Handler(Looper.getMainLooper()).post(() -> {
                // The dialog is built and shown on the main thread. Its cart listener posts back
                // to the main thread again before replying.
                ShopCartDialog shopCartDialog = new ShopCartDialog();
                shopCartDialog.setGoodsId(goodId);
                shopCartDialog.setActivityId(activityId);
                shopCartDialog.setOnCartListener(result -> new Handler(Looper.getMainLooper()).post(() -> {
                    // The reply is built from a null map, so its "result" carries no data; the
                    // page only learns that the cart action finished.
                    webView.execScriptCallback(getCallbackFunction(json), getCallbackData(json, null));
                }));
                shopCartDialog.show(context.getSupportFragmentManager(), "shop_cart_dialog");
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**h5页面修改后 通知app页面的标题
     */
    @JavascriptInterface
    public void getPageTitle(String jsonStr) {
        try {
            // Logs the raw request before parsing.
            com.mall.trade.util.Logger.v("getPageTitle", " == " + jsonStr);
            JSONObject json = parseStr2Json(jsonStr);
            if (json == null) return;

            JSONObject option = json.getJSONObject("option");
            String title = option.getString("title");
            new Handler(Looper.getMainLooper()).post(() -> {
                webView.getPageTitle(title);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** 检查并打开塔纸app
     * @param jsonStr
     */
    @JavascriptInterface
    public void openTaZhi(String jsonStr) {
        // The raw request string, not a parsed field, is passed straight to SystemUtil; null or
        // empty input is ignored.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        SystemUtil.openTaZhiApp(context, jsonStr);
    }


    @JavascriptInterface
    public void openPay(String jsonStr) {
    }


    @JavascriptInterface
    public void closeToPay(String jsonStr) {
    }
    // ====================================

    /**
     * 解析jsonStr
     *
     * @param jsonStr
     * @return
     */
    private JSONObject parseStr2Json(String jsonStr) {
        // Returns null for null or empty text, which every caller treats as "do nothing".
        // Malformed text is handed to fastjson, and its parse exception is not caught here.
        if (jsonStr == null || jsonStr.length() <= 0) {
            return null;
        }
        return JSON.parseObject(jsonStr);
    }

    /**
     * 解析Callback
     *
     * @param json
     * @return
     */
    private String getCallbackFunction(JSONObject json) {
        // Yields null, not "", when the request has no "callBack" key.
        if (json == null) return "";
        return json.getString("callBack");
    }

    /**
     * 转化为Json字符串
     * @param json
     * @param resultMap
     * @return
     */
    private String getCallbackData(JSONObject json, Map<String, Object> resultMap) {
        // Builds {"name": <request's name>, "result": {...}} so the page can match a reply to its
        // request. A null or empty map gives a null result. A null request, or one of the listed
        // errors during serialisation, makes the method return null.
        if (null == json){
            return null;
        }
        String result;
        JSONObject returnJson = new JSONObject();
        returnJson.put("name", json.getString("name"));
        JSONObject oj = null;
        if (resultMap != null && !resultMap.isEmpty()) {
            oj = new JSONObject();
            oj.putAll(resultMap);
        }
        returnJson.put("result", oj);
        try {
            result = returnJson.toString();
        } catch (NullPointerException | ExceptionInInitializerError | NoClassDefFoundError ignored) {
            Log.e("NativePlugin", "getCallbackData error", ignored);
            result = null;
        }
        return result;
    }

    @Override
    protected void finalize() throws Throwable {
        // Drops the page reference when the bridge object is finalised.
        webView = null;
        super.finalize();
    }

}
