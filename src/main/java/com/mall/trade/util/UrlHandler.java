/*
 * Turns a jump URL string into navigation: each marker path is matched against the URL by
 * substring, and a match opens a native screen, shows a dialog or popup, or calls a server first;
 * anything unmatched opens in the in-app web view, with relative paths resolved against the local
 * web address. Every handler reads its arguments from the URL's query string. A few branches call
 * handleJumpUrl again with a new URL (a dialog's "go" target, a server-returned URL, or a fixed
 * path), so one call can lead to a second round of routing. The class also clears web and HTTP
 * cookies, and it keeps static state: one shared progress dialog that the network helpers show and
 * hide around their requests, and the account manager's name and phone number, cached after the
 * first successful fetch.
 */
package com.mall.trade.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.config.SystemConfig;
import com.mall.trade.mod_coupon.activity.CouponCenterActivity;
import com.mall.trade.mod_coupon.activity.NewUserCouponListActivity;
import com.mall.trade.mod_user_register.dialog.PartnerView;
import com.mall.trade.mod_user_register.ui.activity.ShopRegisterActivity;
import com.mall.trade.mod_user_register.ui.activity.ShopTypeRegisterReviseActivity;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_webview.activity.WebActivity;
import com.mall.trade.module.market.brand.challenge.ChallengeGiftDetailActivity;
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengeActivity;
import com.mall.trade.module.market.brand.challenge.MoonChallengeRewardView;
import com.mall.trade.module.market.brand.challenge.MoonChallengeView;
import com.mall.trade.module.market.brand.challenge.ReceiveHistoryActivity;
import com.mall.trade.module.market.recruit_new.RecruitNewActivity;
import com.mall.trade.module.market.region.PeriodicDeliveryView;
import com.mall.trade.module.market.region.RegionalWarehouseActivity;
import com.mall.trade.module.market.region.RegionalWarehousePeriodicDeliveryActivity;
import com.mall.trade.module.market.region.SupplyPackageActivity;
import com.mall.trade.module.market.reward.MyRewardActivity;
import com.mall.trade.module.market.reward.RewardActivity;
import com.mall.trade.module.market.reward.RewardDescribeActivity;
import com.mall.trade.module.market.reward.RewardDetailsActivity;
import com.mall.trade.module.market.reward.RewardRegistrationActivity;
import com.mall.trade.module.market.reward.RewardTaskActivity;
import com.mall.trade.module.market.store.need.StoreEssentialNeedActivity;
import com.mall.trade.module.market.store.need.box.SettlementDataBean;
import com.mall.trade.module.market.store.need.box.StoreEssentialNeedBoxView;
import com.mall.trade.module.market.trial.OnTrialActivity;
import com.mall.trade.module.market.trial.experience.FreeExperienceActivity;
import com.mall.trade.module_brand_authorize.ui.MyBrandAuthorizeActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_list.activity.ComboGoodsDetailsActivity;
import com.mall.trade.module_goods_list.activity.MaterielListActivity;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_goods_list.activity.QuickBuyListActivity;
import com.mall.trade.module_goods_list.list.GoodsListActivity;
import com.mall.trade.module_kp.activity.TreasureBoxActivity;
import com.mall.trade.module_main_page.activity.ActivityDetailActivity;
import com.mall.trade.module_main_page.activity.AddressManageActivity;
import com.mall.trade.module_main_page.activity.BrandActivity;
import com.mall.trade.module_main_page.activity.MaterialZoneActivity;
import com.mall.trade.module_main_page.activity.MaterialZoneFactoryActivity;
import com.mall.trade.module_main_page.activity.NewGiftBagActivity;
import com.mall.trade.module_main_page.activity.OldSpecialSubjectActivity;
import com.mall.trade.module_main_page.activity.PackageDetailActivity;
import com.mall.trade.module_main_page.activity.SalesActivity;
import com.mall.trade.module_main_page.activity.ShopGuideActivity;
import com.mall.trade.module_main_page.activity.SpecialSubjectActivity;
import com.mall.trade.module_main_page.vo.ActivityParameterVo;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.activitys.NewOrderListActivity;
import com.mall.trade.module_order.activitys.OrderTrackActivity;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_order.vos.OrderListVo;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.mall.trade.module_personal_center.ui.ac.NoticeCenterActivity;
import com.mall.trade.module_personal_center.ui.ac.SettingActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreApplyInfoActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoUpdateActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreReportingActivity;
import com.mall.trade.module_personal_center.ui.ac.wallet.UserWalletActivity;
import com.mall.trade.module_personal_center.ui.ac.WithdrawalActivity;
import com.mall.trade.module_personal_center.ui.ac.service.MyAdvisorActivity;
import com.mall.trade.module_personal_center.ui.ac.service.ServiceDetailsActivity;
import com.mall.trade.module_personal_center.ui.ac.service.ServiceEditActivity;
import com.mall.trade.module_personal_center.ui.ac.service.ServiceListActivity;
import com.mall.trade.module_personal_center.ui.ac.wallet.TaPinRightsActivity;
import com.mall.trade.module_vip_member.dialog.MemberMakeAnAppointmentDialog;
import com.mall.trade.module_vip_member.ui.MemberRightsAndInterestsActivity;
import com.mall.trade.module_vip_member.ui.RegionProtectionDetailActivity;
import com.mall.trade.module_vip_member.ui.TaCoinExchangeCenterActivity;
import com.mall.trade.mvp_base.listener.OnRequestBack;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.mall.trade.view.HintView;
import com.mall.trade.widget.ProgressDialog;
import com.mall.trade.zl.DialogKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

import java.util.Iterator;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

/**
 * 解析跳转url，并根据解析结果进入不同的原生页面 <br>
 * 未匹配的url作为网页打开，非http开头的拼接本地地址
 */
public class UrlHandler {


    /**
     * Path markers that handleJumpUrl tests with String.contains against the whole URL string. A
     * relative one that matches no branch is given a leading "/" if needed, prefixed with
     * NetConfigDefine.LOCAL_IP_ADRESS, and has ".html" removed before it opens in the web view.
     */
    public final static String REGISTER_COMMON = "login/registerCommon.html";
    public final static String ORDER_RETURN_RECORD = "orderList/returnGoodRecord.html";
    /* 服务中心 */
    public final static String SERVICE_INDEX = "service/index.html";
    public final static String STOCK_FULL_DONATION = "stock/fullDonation.html";

    public final static String APP_AGREEMENT = "login/privacyPolicy.html";
    public final static String ORDER_RETURN_APPLY = "orderList/returnGoodApply.html";
    public final static String INTEGRAL_DETAIL = "integralMall/integralDetail.html";
    public final static String PACKAGE_ACTIVITY = "app/package.html";

    //特殊专题，常用专题
    public final static String SPECIAL_SUBJECT_HTML = "app/specialsubject.html";

    public final static String VERBAL_TRICK = "app/verbalTrick.html";

    //营销活动
    public final static String APP_MARKETING_HTML = "app/marketing.html";

    //商品详情
    public final static String GOOD_DETAIL_INTRODUCE = "goodDetail/introduce.html";

    public final static String NATIVE_STOCK_SEARCH_LIST = "stock/search_list.html";

    /**
     * Already starts with "/" and has no ".html", so if it reaches the fallback in handleJumpUrl,
     * only the local address is prepended.
     */
    public final static String TREASURE_BOX = "/treasureBox/treasureBox";


    public final static String FEED_BACK = "personcenter/feedBack.html";

    public final static String ABOUT_TAPIN = "personcenter/about";

    public final static String WECHAT_APP_HTML = "app/wechat_tapin_app.html";


    //登录/注册授权
    public final static String LOGIN_AUTH_APPROVE = "/login/approveCommon";


    /**
     * Clears web-view state in a fixed order: stored web data, the two web-view cache databases,
     * then the session and persistent cookies. After that it clears the HTTP library's persisted
     * cookie store. A null context skips only the web-view steps.
     */
    public static void removeCookie(Context context) {

        // Any exception from the web-view steps is swallowed, and
        // DbCookieStore.INSTANCE.removeAll() sits outside the try. So the library's stored cookies
        // are removed even when context is null or an earlier step throws.
        try {
            // Instantiate a CookieSyncManager object in case the page request and receive cookies
            if (context != null) {
                WebStorage.getInstance().deleteAllData();
                context.deleteDatabase("webviewCache.db");
                context.deleteDatabase("webview.db");

                // The sync manager is created before any getInstance call, so
                // CookieSyncManager.getInstance() in the older-API branch has an instance to
                // return.
                CookieSyncManager.createInstance(context);
                CookieManager cookieManager = CookieManager.getInstance();

                // From API 21 the cookie manager writes changes with flush(); below that, the
                // removal is pushed to storage through the sync manager's sync().
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.removeSessionCookies(null); //清除会话的Cookies
                    cookieManager.removeAllCookie();
                    cookieManager.flush();
                }else{
                    cookieManager.removeSessionCookies(null); //清除会话的Cookies
                    cookieManager.removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                }
            }

        } catch (Exception e) {
            // exception cookie information invalidation
        }
        //删除本地
        DbCookieStore.INSTANCE.removeAll();
    }


    /**
     * Re-dispatches the "go" target of a confirmed dialog. An empty or null target does nothing,
     * and the event source is dropped (passed as null).
     */
    private static void handleJumpUrlRepeat(Context context, String url, String reqParams) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Every "#" becomes "?", so fragment data is read as a query. For example,
        // "app/good_detail.html#gid=5" becomes "app/good_detail.html?gid=5", and
        // uri.getQueryParameter("gid") then yields "5".
        handleJumpUrl(context, url.replace("#", "?"), reqParams, null);
    }

    /**
     * Sends a seller whose store is not verified yet (saler_status other than 0, normal, and 7,
     * passed) to the store registration to complete it.
     */
    public static void handleStoreUrl(Activity context, int saler_status) {
        if (saler_status != 0 && saler_status != 7) {
            ShopRegisterActivity.Companion.launch(context);
        }
    }

    /**
     * Convenience overload that routes with no event source (null).
     */
    public static void handleJumpUrl(Context context, String url, String reqParams) {
        handleJumpUrl(context, url, reqParams, null);
    }
    /**
     * 跳转内部页面
     */
    public static void handleJumpUrl(final Context context, String url, String reqParams, String eventFromSource) {

        // A null context or an empty URL ends routing silently, with no navigation and no message.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Logger.v("handleJumpUrl",url + " == " + reqParams);

        // Parsed once; each branch reads its arguments from it. getQueryParameter returns the
        // decoded first value of a key, or null when the key is absent, so launched screens may
        // receive null IDs.
        Uri uri = Uri.parse(url);

        // Branches are tried top to bottom with contains, which also searches the query string.
        // The first match wins. A show_dialog URL whose "go" parameter names another page still
        // lands here, and an "http" URL whose text contains any marker is routed natively instead
        // of to the web view.
        if (url.contains("app/show_dialog")) {
            String message = uri.getQueryParameter("message");
            String confirm = uri.getQueryParameter("confirm");
            String go = uri.getQueryParameter("go");

            // Kotlin lambdas that return Unit are written here as Java lambdas returning null. The
            // confirm button re-routes the "go" target, while dismissing the dialog does nothing
            // further.
            DialogKt.show(new HintView(context), (hintView, view, dialog) -> {
                hintView.initData(message);
                hintView.setConfirm(confirm, () -> {
                    handleJumpUrlRepeat(context, go, reqParams);
                    return null;
                });
                return null;
            });

            Logger.d("message:" + message + " go:" + go);
        }
        //从老专题转入
        else if (url.contains("app/subject.html")) {
            // toActivity falls back to the activity from AppManager.getActivity() when the caller
            // passed a non-Activity context.
            String id = uri.getQueryParameter("id");
            OldSpecialSubjectActivity.launchActivity(toActivity(context), id, eventFromSource);
        }
        //特殊专题
        else if (url.contains(SPECIAL_SUBJECT_HTML)) {
            String id = uri.getQueryParameter("id");
            // Starting an activity from a non-Activity context (such as an application or service
            // context) requires FLAG_ACTIVITY_NEW_TASK. The else branch therefore builds the
            // intent by hand, using the extra keys the activity expects.
            if (context instanceof Activity) {
                SpecialSubjectActivity.launchActivity((Activity) context, id, eventFromSource);
            } else {
                Intent intent = new Intent(context, SpecialSubjectActivity.class);
                intent.putExtra("EXTRA_ID_KEY", id);
                intent.putExtra("EXTRA_FROM_SOURCE_KEY", eventFromSource);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        //更多活动
        } else if(url.contains("app/activity/subject.html")){
            if (context instanceof Activity) {
                SalesActivity.launchActivity((Activity)context);
            } else {
                Intent intent = new Intent(context, SalesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (url.contains("app/brandinfo.html")) {
            // The four query values (brand_id, series_id, type, tpl_type) are passed positionally,
            // and any absent one arrives as null.
            BrandActivity.launch(context, uri.getQueryParameter("brand_id"), uri.getQueryParameter("series_id"), uri.getQueryParameter("type"), uri.getQueryParameter("tpl_type"));
        } else if (url.contains(NATIVE_STOCK_SEARCH_LIST)) {
            // Every query parameter is copied into one JSON object passed as the "paramStr" extra.
            // For example, "stock/search_list.html?keyword=a&bid=3" gives keys keyword="a" and
            // bid="3". A repeated key keeps only its first value, because getQueryParameter
            // returns the first.
            Intent intent = new Intent(context, NewGoodListActivity.class);
            Iterator<String> iterator = uri.getQueryParameterNames().iterator();
            JSONObject jsonObject = new JSONObject();
            while (iterator.hasNext()) {
                String key = iterator.next();
                jsonObject.put(key, uri.getQueryParameter(key));
            }
            intent.putExtra("paramStr", jsonObject.toString());
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (url.contains("app/materials.html")) {
            MaterielListActivity.launchActivity(context);

        } else if (url.contains("app/wechatshop.html")) {
            // The link itself is ignored; the target is the configured micro-mall tab address with
            // every ".html" occurrence removed, and reqParams goes along to the web page.
            String microMallUrl = NetConfigDefine.LOCAL_IP_ADRESS + SystemConfig.TAB_MICROMALL;
            if (microMallUrl.contains(".html")){
                microMallUrl = microMallUrl.replace(".html", "");
            }
            WebActivity.pushLocalWeb(context, microMallUrl, reqParams);
        } else if (url.contains(PACKAGE_ACTIVITY)) {
            // The "package_id" query value is sent under the extra key "id" when the intent is
            // built by hand.
            String aid = uri.getQueryParameter("package_id");
            if (context instanceof Activity) {
                PackageDetailActivity.launch((Activity) context, aid);
            } else {
                Intent intent = new Intent(context, PackageDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", aid);
                context.startActivity(intent);
            }

        } else if (url.contains("coupons/index.html")) {
            if (context instanceof Activity) {
                NewUserCouponListActivity.launch((Activity) context);
            } else {
                Intent intent = new Intent(context, NewUserCouponListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (url.contains(VERBAL_TRICK)) {
            if (context instanceof Activity) {
                ShopGuideActivity.launch((Activity) context);
            } else {
                Intent intent = new Intent(context, ShopGuideActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }


        } else if (url.contains(APP_MARKETING_HTML)) {
            if (context instanceof Activity) {
                TreasureBoxActivity.launch((Activity)context);
            }else {
                Intent intent = new Intent(context,TreasureBoxActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }


        } else if (url.contains("app/couponCenter.html")) {
            if (context instanceof Activity) {
                CouponCenterActivity.launch((Activity) context);
            } else {
                Intent intent = new Intent(context, CouponCenterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            //1688
        } else if (url.contains("app/1688.html")) {
            // Requires a logged-in user. If checkLogin returns false, routing stops here.
            if (!LoginCacheUtil.checkLogin(toActivity(context))) return;
            // Asks the server for a destination URL. A network error or cancellation is ignored,
            // so the user sees nothing.
            EPNetUtils.get(new NetParams(NetConfigDefine.ONEKEY_IS_REGISTER), new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // A status_code of 200 means data.url holds the next URL. Any other code shows
                    // the server's "message" as a toast.
                    JSONObject object = (JSONObject) JSON.parse(result);
                    if (object.getInteger("status_code") == 200) {
                        JSONObject dataObject = object.getJSONObject("data");
                        String url = dataObject.getString("url");
                        if(TextUtils.isEmpty(url))return;
                        // The returned URL is routed again through the three-argument overload, so
                        // it can open a native page or the web view, but without the event source.
                        handleJumpUrl(context, url, reqParams);

                    }else {
                        ToastUtils.showToastShort(object.getString("message"));
                    }
                }
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }
                @Override
                public void onCancelled(CancelledException cex) {
                }
                @Override
                public void onFinished() {
                }
            });
        } else if (url.contains(STOCK_FULL_DONATION)) {
            // Fills the parameter object with a fixed source label. An empty or missing
            // pre_lot_num is stored as null rather than an empty string.
            String activity_id = uri.getQueryParameter("activity_id");
            String lot_num = uri.getQueryParameter("pre_lot_num");
            ActivityParameterVo parameterVo = new ActivityParameterVo();
            parameterVo.activity_id = activity_id;
            parameterVo.eventFromSource = "首页";
            parameterVo.preLotNum = TextUtils.isEmpty(lot_num) ? null : lot_num;
            if (context instanceof Activity){
                ActivityDetailActivity.launch((Activity) context, parameterVo);
            }else{
                Intent intent = new Intent(context, ActivityDetailActivity.class);
                intent.putExtra("parameter", parameterVo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } else if (url.contains(WECHAT_APP_HTML)) {
            //path= 之后的内容作为小程序页面路径
            String path = null;
            // Everything after the first "path=" is taken literally, without URL decoding. For
            // example, "...?path=pages/a?x=1" gives the path "pages/a?x=1". A URL without "path="
            // passes null.
            if (url.contains("path=")) {
                path = url.substring(url.indexOf("path=")+5);
            }

            WechatUtil.openWechatApp(context, path);
        } else if (url.contains("app/order_track.html")) {
            String orderId = uri.getQueryParameter("oid");
            if (context instanceof Activity) {
                OrderTrackActivity.launch((Activity)context , orderId);
            }else{
                Intent intent = new Intent(context, OrderTrackActivity.class);
                intent.putExtra("oid", orderId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (url.contains("app/message_center.html")) {
            if (context instanceof Activity) {
                NoticeCenterActivity.launch((Activity) context);
            }else {
                NoticeCenterActivity.launchWithContext(context);
            }
        } else if (url.contains("app/order_detail.html")) {
            // The order-detail screen receives a value object holding only the order ID from
            // "oid".
            String orderId = uri.getQueryParameter("oid");
            Intent intent = new Intent(context,NewOrderDetailActivity.class);
            OrderDetailVo detailVo = new OrderDetailVo();
            detailVo.setOrderId(orderId);
            intent.putExtra(NewOrderDetailActivity.ORDER_DETAIL_VO_KEY, detailVo);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (url.contains("app/user_auth.html")) {
            if (context instanceof  Activity){
                UserRegisterActivity.launch((Activity) context);
            }else{
                UserRegisterActivity.launch(context);
            }
        } else if (url.contains("page/brandmaterial.html")) {
            MaterialZoneActivity.launch(toActivity(context));
        } else if (url.contains("app/material_list.html")) {
            uri.getQueryParameterNames().forEach(key -> {
            });
            MaterialZoneFactoryActivity.Companion.launch(context);
        } else if (url.contains("app/home.html")) {
            // If the main screen has no live instance, it is started. Otherwise every other
            // activity on the stack is popped, which returns the user to it.
            if (MainActivity.instanse == null) {
                Intent intent = new Intent(context, MainActivity.class);
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
            }
      //品牌授权表
        }
        else if (url.contains("app/brand_auth_book.html")) {
            if (context instanceof Activity) {
                MyBrandAuthorizeActivity.skip((Activity) context);
            } else {
                MyBrandAuthorizeActivity.skipWithContext(context);
            }
        }
        //系统设置
        else if (url.contains("app/setting.html")) {
            if (context instanceof Activity) {
                SettingActivity.launch((Activity)  context);
            } else {
                SettingActivity.launchWithContext(context);
            }
        }
        //商品详情
        else if (url.contains("app/good_detail.html")) {
            String gid = uri.getQueryParameter("gid");
            NewGoodDetailActivity.launch(context,gid);
        }

        //店铺信息 修改入住门店
        else if(url.contains("app/update_shop_info.html")){
            String applyId = uri.getQueryParameter("apply_id");
            if (context instanceof Activity){
                StoreApplyInfoActivity.launch((Activity)context,applyId);
            }else {
                StoreApplyInfoActivity.launchWithContext(context,applyId);
            }
        }

        //兑换中心
        else if (url.contains("app/exchange_center.html")) {
            if (context instanceof Activity) {
                TaCoinExchangeCenterActivity.launch((Activity) context);
            } else {
                TaCoinExchangeCenterActivity.launch(context);
            }
        }
        //会员权益
        else if (url.contains("app/signing.html")){
            String brandId = uri.getQueryParameter("id");
            MemberRightsAndInterestsActivity.launch(context,brandId);
        }
        //区域保护
        else if (url.contains("app/regional_protection.html")){
            String brandId = uri.getQueryParameter("id");
            RegionProtectionDetailActivity.launch(context,brandId);
        }
        //组合商品
        else if (url.contains("app/combo_details.html")){
            String goodsId = uri.getQueryParameter("id");
            ComboGoodsDetailsActivity.launchActivity(context,goodsId);
        }
        //智能补货
        else if (url.contains("app/quick_replenishment")){
            QuickBuyListActivity.launchActivity(context);
        }
        //预约弹窗
        else if (url.contains("vipalert")) {
            // The appointment dialog gets brand_id, brand_name and a fixed type "2". It needs a
            // FragmentActivity host for its fragment manager; any other host shows nothing.
            String brandId = uri.getQueryParameter("brand_id");
            String brandName = uri.getQueryParameter("brand_name");
            String type = "2";//模板消息type
            Activity host = toActivity(context);
            if (host instanceof FragmentActivity) {
                MemberMakeAnAppointmentDialog.newInstance(brandId,brandName,type).show(((FragmentActivity) host).getSupportFragmentManager(),"member_make_an_appointment");
            }
        }

        //app内置浏览器
        else if (url.contains("browser://")){
            String browserUrl = url.replace("browser://", "");
            SystemUtil.openBrowser(context,browserUrl);
        }
        //打开外部app
        else if (url.contains("openTaZhiApp://")){
            // The URL's own content is ignored; a fixed address is opened in the external app.
            SystemUtil.openTaZhiApp(context,"https://www.shop.example/template/page?id=sample");
        }
        //客户专属经理 联系客服
        else if(url.contains("app/connect/sales_manager.html")){
            // Opens the account-manager contact dialog, fetching the name and phone number first
            // when no phone number is cached yet.
            initAccountServiceInfo(context);
        }
        else if(url.contains("app/open/tapin_wechat_mini.html#")){
            // Unlike the earlier mini-program branch, this one takes the text after the marker
            // (including its "#") as the page path.
            String path = url.replace("app/open/tapin_wechat_mini.html#", "");
            WechatUtil.openWechatApp(context, path);
        }
        //移动端 线上店铺备案
        else if (url.contains("app/onlineShopFiling.htm")) {
            StoreReportingActivity.launch(context);
        }
        //通过赠送id 获取相关内容  跳转到赠品详情
        else if (url.contains("service/follow_gift")) {
            String giftId = uri.getQueryParameter("gift_id");
            NewGiftBagActivity.launch(context,giftId);
        }
        //选品
        else if (url.contains("app/chooseGoods.html")){
            // The main activity is asked to switch to tab parameter 1 through the event bus before
            // the stack is popped back to it. This order means the tab change is already posted
            // when the main screen returns.
            EventBusData eventBusData = new EventBusData();
            eventBusData.addCode(EventBusData.CODE_MAIN_SWITCH_TAB);
            eventBusData.setParameter(1);
            EventbusUtil.post(eventBusData);
            AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
        }
        //商品列表
        else if (url.contains("app/goods_category.html")){
            String goodsCategoryId = uri.getQueryParameter("cid");
            String  brand_id = uri.getQueryParameter("brand_id");
            String series_id = uri.getQueryParameter("series_id");
            GoodsListActivity.launch(context,goodsCategoryId,brand_id,series_id);
        }
        //品牌详情
        else if (url.contains("goods/brand_info")){
            String brandId = uri.getQueryParameter("brand_id");// 品牌id
            String  seriesId = uri.getQueryParameter("series_id");// 系列id
            String tabKey = uri.getQueryParameter("tab_key");
            String tplType = uri.getQueryParameter("tpl_type");
            BrandActivity.launch(context,brandId,seriesId,tabKey,tplType);
        }
        // 一次性订货单
        else if(url.contains("app/one_off_trial.html")){
            String  menuId= uri.getQueryParameter("menu_id");
            OnTrialActivity.launch(context,menuId);
        }
        //活动详情
        else if(url.contains("app/activity.html")){
            String activityId = uri.getQueryParameter("activity_id");
            // Only activity_id is set. There is no source label or lot number as in the
            // full-donation branch, and the context is passed as-is.
            ActivityParameterVo parameterVo = new ActivityParameterVo();
            parameterVo.activity_id = activityId;
            ActivityDetailActivity.launch(context,parameterVo);
        }
        //门店刚需包
        else if(url.contains("app/store_rigid_demand.html")){
            String  cid = uri.getQueryParameter("cid");
            String pageCategoryIds = uri.getQueryParameter("page_category_ids");
            StoreEssentialNeedActivity.launch(context,cid,pageCategoryIds);
        }
        // 免费体验单活动
        else if(url.contains("app/free_trial.html")){
            String  activityId= uri.getQueryParameter("activity_id");
            FreeExperienceActivity.launch(context,activityId);
        }
        //留资有礼-奖励详情
        else if(url.contains("app/customer_resource.html")){
            String packageId=uri.getQueryParameter("package_id");
            RecruitNewActivity.Companion.launch(context,packageId);
        }
        //订单列表 页面
        else if(url.contains("app/order_list.html")){
            // Stays 0 when "status" is missing or not a number, because Integer.parseInt throws
            // NumberFormatException for both a null and a malformed string.
            int status = 0;
            try {
                status = Integer.parseInt(uri.getQueryParameter("status"));
            } catch (NumberFormatException e) {
                Log.e("order_list_status_error",e.getMessage());
            }
            // Access depends on the "checkOrder" flag in shared preferences. The list opens on the
            // activity from AppManager.getActivity(), not on the given context.
            if (checkOrderRoles()){
                OrderListVo orderListVo = new OrderListVo(status);
                NewOrderListActivity.launchActivity(AppManager.getActivity(),orderListVo,null);
            }else{
                ToastUtils.showToastShortError("暂无查看订单权限");
            }
        }
        //我的余额页面
        else if (url.contains("app/my_balance.html")) {

            // Opens the wallet through the static launch with no type; the wallet branch further
            // down uses the companion launch with the "type" parameter.
            UserWalletActivity.launch(context);
        }
        //我的优惠券
        else if (url.contains("app/my_coupon.html")){
            NewUserCouponListActivity.launch(context);
        }
        //我的售后
        else if (url.contains("app/my_after_sales.html")){
            if (checkOrderRoles()){
                // Re-routes the return-record path. No branch matches it, so it reaches the
                // fallback and opens "<local address>/orderList/returnGoodRecord" in the web view.
                handleJumpUrl(context,"orderList/returnGoodRecord.html","");
            }else{
                ToastUtils.showToastShortError("暂无查看订单权限");
            }

        }
        //服务列表
        else if (url.contains("app/service_list.html")){
            String appType = uri.getQueryParameter("app_type");
            ServiceListActivity.Companion.launch(context,appType);
        }
        //服务 详情
        else if (url.contains("app/service_detail.html")){
            String appType = uri.getQueryParameter("app_type");
            String woid = uri.getQueryParameter("woid");
            ServiceDetailsActivity.Companion.launch(context,appType, woid);
        }
        //服务 提交进来
        else if (url.contains("app/service_submit.html")){
            String appType = uri.getQueryParameter("app_type");
            String cateId = uri.getQueryParameter("cate_id");
            String subOid = uri.getQueryParameter("sub_oid");
            ServiceEditActivity.Companion.launch(context,appType, cateId, subOid);
        }

        //投诉中心
        else if (url.contains("app/complaint_submit.html")){
            String appType = uri.getQueryParameter("app_type");
            String cateId = uri.getQueryParameter("cate_id");
            String subOid = uri.getQueryParameter("sub_oid");
            // Same screen as the service-submit branch; the extra "1" argument is the only
            // difference.
            ServiceEditActivity.Companion.launch(context,appType, cateId, subOid,"1");
        }
        //我的资料
        else if (url.contains("app/my_profile.html")){
            // The numeric 0, the screen title and the empty last argument are fixed. None of them
            // comes from the URL.
            StoreInfoUpdateActivity.launch(context,0,"我的资料","");
        }
        //我的顾问
        else if (url.contains("app/my_advisor.html")){
            // The same screen serves both the advisor and the sales-representative links; only the
            // boolean argument differs (false here, true below).
            MyAdvisorActivity.Companion.launch(context,false);
        }
        //我的客代
        else if (url.contains("app/my_sales_representative.html")){
            MyAdvisorActivity.Companion.launch(context,true);
        }
        //我的合伙人
        else if (url.contains("app/my_partner.html")){
            // Shows the partner view in a centre-animated dialog. The view loads its own data
            // through initData, which takes no URL arguments.
            DialogKt.showAnimationFromCenter(new PartnerView(context), (view, v, d)-> {
                view.initData();
                return null;
            });
        }
        //品牌授权表
        else if (url.contains("app/brand_licensing.html")){
            MyBrandAuthorizeActivity.skip(context);
        }
        //地址管理列表
        else if (url.contains("app/address_list.html")){
            // Uses the activity from AppManager.getActivity() rather than the passed context.
            AddressManageActivity.launch(AppManager.getActivity());
        }
        // 月增长挑战-领奖记录
        else if (url.contains("app/challenge_gift_receive_list.html")){
            String challengeType = uri.getQueryParameter("challenge_type");
            ReceiveHistoryActivity.Companion.launch(context, challengeType);
        }
        // 月增长挑战页面-跳转到各个品牌挑战
        else if (url.contains("app/challenge_home.html")){
            String challenge_type = uri.getQueryParameter("challenge_type");
            ManyBrandChallengeActivity.Companion.launch(context,challenge_type);
        }
        else if (url.contains("app/month_challenge_detail.html")){
            String challenge_type = uri.getQueryParameter("challenge_type");
            String month = uri.getQueryParameter("month");
            String reward_type = uri.getQueryParameter("reward_type");
            //查询月奖励详情
            DialogKt.showAnimationFromCenter(new MoonChallengeView(context), (view, v, d)-> {
                // The popup is filled from challenge_type and month only.
                view.initData(challenge_type, month);
                return null;
            });
        }
        else if (url.contains("app/challenge_reward_detail.html")){
            String challenge_type = uri.getQueryParameter("challenge_type");
            //查询完成奖励详情
            DialogKt.showAnimationFromCenter(new MoonChallengeRewardView(context), (view, v, d)-> {
                view.initData(challenge_type);
                return null;
            });
        }
        //激励项目列表
        else if (url.contains("app/incentive_project_list.html")){
            String menu_id = uri.getQueryParameter("menu_id");
            String project_type = uri.getQueryParameter("project_type");
            RewardActivity.Companion.launch(context,menu_id,project_type);
        }
        //激励详情
        else if (url.contains("app/incentive_project_detail.html")){
            String project_id = uri.getQueryParameter("project_id");
            String topic_id = uri.getQueryParameter("topic_id");
            RewardDetailsActivity.Companion.launch(context,project_id,topic_id);
        }
        //任务提交页面
        else if (url.contains("app/project_stage_task_form")){
            String project_id = uri.getQueryParameter("project_id");
            String task_id = uri.getQueryParameter("task_id");
            String stage_id = uri.getQueryParameter("stage_id");
            RewardTaskActivity.Companion.launch(context,project_id,task_id,stage_id);
        }
        //阶段福利任务详情说明
        else if (url.contains("app/project_stage_task_detail")){
            String project_id = uri.getQueryParameter("project_id");
            String task_id = uri.getQueryParameter("task_id");
            String stage_id = uri.getQueryParameter("stage_id");
            RewardDescribeActivity.Companion.launch(context,project_id,task_id,stage_id);
        }
        //用户活动报名页面
        else if (url.contains("app/project_stage_apply_detail")){
            String project_id = uri.getQueryParameter("project_id");
            RewardRegistrationActivity.Companion.launch(context,project_id);
        }

        else  if (url.contains("app/my_incentive_project_detail.html")){
            // 我的报名激励活动报名详情
            String applyId = uri.getQueryParameter("apply_id");
            String topicId = uri.getQueryParameter("topic_id");
            RewardDetailsActivity.Companion.launchApply(context,applyId,topicId);
        }

        // 我的优惠
        else if (url.contains("app/coupon_goods_buy")){
            String gid = uri.getQueryParameter("gid");
            // The purchase runs only after the user confirms. Dismissing the dialog makes no
            // request.
            DialogKt.show(new HintView(context), (hintView, view, dialog) -> {
                hintView.initData("优惠券购买后不支持退款，请确认是否购买");
                hintView.setConfirm("确定", () -> {
                    couponGoodsBuy(context, gid);
                    return null;
                });
                return null;
            });
        }
        //门店刚需
        else if (url.contains("app/store_essential_need")){
            String gid = uri.getQueryParameter("gid");
            // Bottom popup that requests its data for the goods ID, with an empty second argument.
            DialogKt.showAnimationFromBottom(new StoreEssentialNeedBoxView(context), (view, d) -> {
                view.requestPopupData(gid, "");
                return null;
            });
        }
        //选货页面 仓库信息
        else if (url.contains("app/region_warehouse.html")){
            String gid = uri.getQueryParameter("gid");
            String purchase_mode_id = uri.getQueryParameter("purchase_mode_id");
            // Bottom popup showing delivery data for the goods ID and purchase mode ID.
            DialogKt.showAnimationFromBottom(new PeriodicDeliveryView(context),(view , dialog)->{
                view.initData(gid,purchase_mode_id);
                return null;
            });

        }
        //钱包页面
        else if (url.contains("app/my_wallet.html")){
            String type = uri.getQueryParameter("type");
            com.mall.trade.module_personal_center.ui.ac.wallet.UserWalletActivity.Companion.launch(context , type);
        }
        else if (url.contains("app/withdrawal.html")){
            //提现页面
            String money = uri.getQueryParameter("cash_money");
            // cash_money is passed as the raw string from the URL, or null when it is absent.
            WithdrawalActivity.launch(toActivity(context),money);
        }
        //我的平台权益
        else if (url.contains("app/my_platform_rights.html")){
            TaPinRightsActivity.Companion.launch(context,"","");
        }
        //周期送货列表
        else if (url.contains("app/regional_warehouse_periodic_delivery")){
            String wid = uri.getQueryParameter("wid");
            RegionalWarehousePeriodicDeliveryActivity.Companion.launch(context,wid);
        }
        //工厂仓
        else if (url.contains("app/factory_warehouse.html")){
            String delivery_station_no = uri.getQueryParameter("delivery_station_no");
            String gid = uri.getQueryParameter("gid");
            // This branch and the next both open the same warehouse screen with goods ID and
            // delivery station number. Only the matched marker differs.
            RegionalWarehouseActivity.Companion.launch(context,gid, delivery_station_no);
        }
        else if (url.contains("app/factory_warehouse_open")){
            String gid = uri.getQueryParameter("gid");
            String delivery_station_no = uri.getQueryParameter("delivery_station_no");
            RegionalWarehouseActivity.Companion.launch(context,gid, delivery_station_no);
        }
        //暖场材料
        else if (url.contains("app/material_kit.html")){
            String delivery_station_no = uri.getQueryParameter("delivery_station_no");
            String rule_id = uri.getQueryParameter("rule_id");
            String package_type = uri.getQueryParameter("package_type");
            String mode_id = uri.getQueryParameter("mode_id");
            // Arguments go in the order rule_id, delivery_station_no, package_type, mode_id, which
            // is not the order they are read in.
            SupplyPackageActivity.Companion.launch(context,rule_id, delivery_station_no,package_type,mode_id);
        }
        //修改门店类型
        else if (url.contains("app/modify_shop_type.html")){
            ShopTypeRegisterReviseActivity.Companion.launch(context);
        }
        //我的激励列表
        else if (url.contains("app/my_incentive_project_list.html")){
            MyRewardActivity.Companion.launch(context);
        }
        //挑战礼品详情
        else if (url.contains("app/challenge_gift_detail.html")){
            String gift_id = uri.getQueryParameter("gift_id");
            ChallengeGiftDetailActivity.Companion.launch(context,gift_id);
        }
        else if (url.startsWith("http")) {
            //http开头的，作为完整url请求服务器返回的内容
            WebActivity.pushLocalWeb(context, url, reqParams,eventFromSource);
        } else {
            // Fallback for relative paths. A missing leading slash is added, the local web address
            // is prepended, and every ".html" is removed. For example, "app/x.html?a=1" becomes
            // "<local address>/app/x?a=1".
            String urlString;
            if (url.startsWith("/")) {
                urlString = url;
            } else {
                urlString = "/" + url;
            }
            urlString = NetConfigDefine.LOCAL_IP_ADRESS + urlString;
            if (urlString.contains(".html")){
                urlString = urlString.replace(".html", "");
            }
            if (TextUtils.isEmpty(urlString)) {
                ToastUtils.showToast("Url 不能为空");
                return;
            }
            // Both this call and the "http" call above pass reqParams and eventFromSource to the
            // web view unchanged.
            WebActivity.pushLocalWeb(context, urlString, reqParams, eventFromSource);
        }
    }

    /**
     * One progress dialog shared by every caller. It is bound to the context that first created
     * it, and it is recreated after each hide.
     */
    private static ProgressDialog dialog;

    /**
     * A second show while the dialog is visible is ignored, so overlapping requests still share
     * one dialog.
     */
    public static void showLoadingDialog(Context mContext){
        if(dialog == null){
            dialog =  new ProgressDialog(mContext);
        }
        if(dialog.isShowing()){
            return;
        }
        dialog.show();
    }

    /**
     * Dismisses the dialog and drops the reference. The next showLoadingDialog then builds a new
     * dialog on the caller's current context. Calling this with no dialog does nothing.
     */
    public static void hideLoadingDialog(){
        if(dialog == null) return;
        dialog.dismiss();
        dialog  = null;
    }

    /**
     * Cached contact data for the account manager. Once mobile is non-empty, later lookups skip
     * the network for the rest of the process. removeCookie does not reset these fields.
     */
    private static String name = "";
    private static String mobile = "";

    //初始化 客户专属经理
    private static void initAccountServiceInfo(final Context context){
        // An empty mobile means nothing is cached yet. The loading dialog is shown, the info is
        // posted for, and onFinished hides the dialog whether the request succeeded or failed.
        if(TextUtils.isEmpty(mobile)) {
            showLoadingDialog(context);
            RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACCOUNT_SERVICE_INFO);

            EPNetUtils.post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // The contact dialog opens only when the response parses and has a "data"
                    // object. Otherwise the loading dialog just closes, and nothing is cached.
                    JSONObject json = (JSONObject) JSON.parse(result);
                    if (json != null) {
                        JSONObject dataJson = json.getJSONObject("data");
                        if (dataJson != null) {
                            name = dataJson.getString("name");
                            mobile = dataJson.getString("mobile");
                            showVipServiceDialog(context);
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    hideLoadingDialog();
                }
            });
        }else{
            // Cached path: the dialog opens at once, with no request and no loading indicator.
            showVipServiceDialog(context);
        }
    }


    private static void showVipServiceDialog(final Context context) {
        // Guards against an empty phone number, including the case where the server returned an
        // empty "mobile". In that case no dialog appears.
        if(TextUtils.isEmpty(mobile)){
            return;
        }
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View myLayout = mLayoutInflater.inflate(
                R.layout.user_vip_service_dialog, null);
        TextView name_tv = (TextView) myLayout.findViewById(R.id.tv_name);
        TextView title_tv = (TextView) myLayout.findViewById(R.id.tv_title);
        TextView phone_tv = (TextView) myLayout.findViewById(R.id.tv_phone);
        name_tv.setText(name);
        phone_tv.setText("联系方式：" + mobile);
        final android.app.Dialog dialog = new android.app.Dialog(context, R.style.MenuDialogStyle);
        dialog.setContentView(myLayout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Tapping anywhere on the content opens the dialer with the number filled in (ACTION_DIAL
        // needs no call permission). The dialog then closes, and the click is reported to the
        // analytics helper.
        myLayout.setOnClickListener(view -> {
            context.startActivity(
                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile))
            );
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // 设置宽高
        layoutParams.width = (int) (210 * context.getResources().getDisplayMetrics().density);
        layoutParams.height = (int) (250 * context.getResources().getDisplayMetrics().density);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Posts the goods ID to buy a coupon item at once, with the shared loading dialog shown until
     * the request finishes.
     */
    private static void couponGoodsBuy(Context context , String gid) {

        showLoadingDialog(context);
        RequestParams parms = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_CART_COUPON_GOODS_BUY_NOW);
        parms.addParameter("gid", gid);
        EPNetUtils.post(parms, new OnRequestBack<SettlementDataBean>(new SettlementDataBean()) {
            @Override
            public void onSuccess(String result, SettlementDataBean bean) {

                // A non-null settlement bean opens the payment screen for its pay_order_id. Other
                // outcomes show nothing from here.
                if (bean != null) {

                    PaymentActivityBean paymentActivityBean = new PaymentActivityBean();
                    paymentActivityBean.orderId = bean.getPay_order_id();
                    PaymentActivity.skip(context, paymentActivityBean);
                }

            }

            @Override
            public void onFinished() {
                // The parent's onFinished runs before the loading dialog is hidden.
                super.onFinished();
                hideLoadingDialog();
            }
        });

    }
    /**
     * Returns the context itself when it is an Activity; otherwise it returns whatever
     * AppManager.getActivity() provides.
     */
    private static Activity toActivity(Context context) {
        return context instanceof Activity ? (Activity) context : AppManager.getActivity();
    }

    //检查是否有权限查看订单
    static  boolean checkOrderRoles(){
        // Reads the "checkOrder" flag from the default preferences. It gates both the order-list
        // and after-sales routes.
        return SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder");
    }

}
