/*
 * Shows a product detail page for one goods id and reloads the whole page whenever the product,
 * address or stock situation changes. onCreate builds a GoodDetailParameter from the launch
 * extras, then requestData sends several presenter requests in parallel. Each answer comes back
 * through its own NewGoodsDetailContract.IView callback, in any order. The main callback,
 * requestGoodDetailFinish, stores the product bean in the shared field data, which later clicks,
 * dialogs and cart actions read. A ViewHolder binds the views once and routes most clicks, and one
 * Handler drives the flash-sale countdown, the delayed coupon request and the pop-down coupon
 * banner.
 */
package com.mall.trade.module_goods_detail.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_coupon.activity.CouponActivitiesActivity;
import com.mall.trade.mod_coupon.adapter.GoodsDetailCouponAdapter;
import com.mall.trade.mod_coupon.dialog.GoodsDetailCouponDialog;
import com.mall.trade.mod_coupon.po.CouponItem;
import com.mall.trade.mod_coupon.vo.CouponActivitiesParameter;
import com.mall.trade.module.market.store.need.box.StoreEssentialNeedBoxView;
import com.mall.trade.module_goods_detail.beans.ChooseDistributionWarehouseResult;
import com.mall.trade.module_goods_detail.beans.HasCouponReceiveResult;
import com.mall.trade.module_goods_detail.beans.ReceiveCouponResult;
import com.mall.trade.module_goods_detail.contract.NewGoodsDetailContract;
import com.mall.trade.module_goods_detail.dialog.GoodDetailBaseInfoDialog;
import com.mall.trade.module_goods_detail.dialog.GoodDetailCouponListDialog;
import com.mall.trade.module_goods_detail.dialog.GoodsWarnDialog;
import com.mall.trade.module_goods_detail.dialog.SelectAddressDialog;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.fms.GoodsBannerFragment;
import com.mall.trade.module_goods_detail.fms.GoodsVideoFragment;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.po.CheckBrandIsVipResp;
import com.mall.trade.module_goods_detail.po.GetCouponListByGoodsRqResult;
import com.mall.trade.module_goods_detail.po.GoodAddCartCheckResult;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.module_goods_detail.po.PackageListPo;
import com.mall.trade.module_goods_detail.po.ReceivedCouponRqResult;
import com.mall.trade.module_goods_detail.presenters.NewGoodDetailPresenter;
import com.mall.trade.module_goods_detail.views.BoxShoppingBarView;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_detail.widgets.GoodsDetailCoinReturnLayout;
import com.mall.trade.module_main_page.activity.ActivityDetailActivity;
import com.mall.trade.module_main_page.activity.BrandActivity;
import com.mall.trade.module_main_page.activity.MaterialZoneActivity;
import com.mall.trade.module_main_page.activity.SeriesGoodsActivity;
import com.mall.trade.module_main_page.activity.VideoPlayActivity;
import com.mall.trade.module_main_page.model.SpecialSubjectModel;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.module_main_page.vo.ActivityParameterVo;
import com.mall.trade.module_vip_member.dialog.MemberMakeAnAppointmentDialog;
import com.mall.trade.module_vip_member.dialog.TacoinNotEnoughDialog1;
import com.mall.trade.module_vip_member.dialog.TacoinNotEnoughDialog2;
import com.mall.trade.module_vip_member.dialog.TacoinNotEnoughDialog3;
import com.mall.trade.module_vip_member.dialog.TacoinNotEnoughDialog4;
import com.mall.trade.module_vip_member.ui.EarnCoinTipActivity;
import com.mall.trade.module_vip_member.ui.VipMemberIntroduceActivity;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.CodeBitmapUtils;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DisplayUtil;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.MaterialShareHelper;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TransfereeUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.WechatToastDialog;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.HaijiScrollView;
import com.mall.trade.view.RestrictedPurchaseDialog;
import com.mall.trade.widget.ExpandTextView;
import com.mall.trade.widget.PartnerMemberPriceTagView;
import com.mall.trade.widget.PopdownFrameLayout;
import com.mall.trade.widget.textview.TaPinTextView;
import com.mall.trade.wxapi.WXShare;
import com.mall.trade.zl.DialogKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP screen: the base class gets its presenter from create_mvp_presenter and its view from
 * get_mvp_view, and that view is this activity. So every presenter result arrives as a call to one
 * of the IView overrides below, on the activity's own fields and views.
 */
public class NewGoodDetailActivity extends MvpBaseActivity<NewGoodsDetailContract.IView, NewGoodsDetailContract.IPresenter> implements NewGoodsDetailContract.IView {

    /**
     * Extra key for a serialized GoodDetailParameter. The launch overloads that take a parameter
     * write it under this key, and onCreate reads it back with getSerializableExtra before it
     * applies any plain extras.
     */
    public static String EXTRA_KEY_GOOD_PARAM = "EXTRA_KEY_GOOD_PARAM";
    /**
     * Request code used when the cart screen is opened from the cart icon. onActivityResult only
     * refreshes the cart badge for this code; it does not reload the whole page.
     */
    private final int REQUEST_GWC_CODE = 4;
    /**
     * Guards the detail-page analytics event. requestGoodDetailFinish runs again after every
     * reload, such as a spec change, address change or countdown end, but the page view is tracked
     * only on the first successful response.
     */
    boolean sensorDataInit = false;
    private GoodDetailParameter parameter;
    /**
     * Current product bean. onCreate first sets it to an empty stub that holds only goods_id, so
     * requestData and early clicks can read the id before any response. requestGoodDetailFinish
     * replaces it only when a response succeeds and is non-null.
     */
    GoodDetailInfo.DataBean data;
    private ViewHolder viewHolder;
    private String goodId;
    /**
     * Price for the current sale mode. requestGoodDetailFinish fills it from the pre-sale min
     * price, the normal min price, the clearance price or the running flash-sale price, whichever
     * branch applies last.
     */
    private String realPrice = null;
    /**
     * Starts as the brand id from the launch parameter, so the first detail request can send it.
     * It is overwritten with the server's brand id once a response carries a brand, and the
     * material-zone link later reads it.
     */
    private String brandId;
    /**
     * The pop-down coupon banner that is on screen, if any. showCouponPopDownDialog sets it, and
     * popdownExistRunnable slides it out and clears it.
     */
    private PopdownFrameLayout popdownFrameLayout;

    public NewGoodDetailActivity() {
    }

    /**
     * Opens the page from any Context with only a goods id. FLAG_ACTIVITY_NEW_TASK is needed
     * because a non-Activity context such as an application context cannot start an activity
     * without it.
     */
    public static void launch(Context context, String gid) {
        Intent intent = new Intent(context, NewGoodDetailActivity.class);
        intent.putExtra("gid", gid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the id-only launch, plus the tracking source and the purchase mode id as plain
     * extras. onCreate copies both into the GoodDetailParameter it builds.
     */
    public static void launch(Context context, String gid, String utm_source, String purchaseModeId) {
        Intent intent = new Intent(context, NewGoodDetailActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("utm_source", utm_source);
        intent.putExtra("purchase_mode_id", purchaseModeId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Context-based launch with a full parameter object. A null parameter sends no extra, and
     * onCreate then creates an empty GoodDetailParameter.
     */
    public static void launch(Context context, GoodDetailParameter parameter) {
        Intent intent = new Intent(context, NewGoodDetailActivity.class);
        if (parameter != null) {
            intent.putExtra(EXTRA_KEY_GOOD_PARAM, parameter);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Activity-based launch without a result, so it delegates with a null request code.
     */
    public static void launch(Activity context, GoodDetailParameter parameter) {
        launch(context, parameter, null);
    }

    /**
     * A non-null requestCode starts the page for a result, and the caller's onActivityResult later
     * receives it. Unlike the Context overloads, no FLAG_ACTIVITY_NEW_TASK is added, because
     * starting into a new task would stop the result from reaching the caller.
     */
    public static void launch(Activity context, GoodDetailParameter parameter, Integer requestCode) {
        Intent intent = new Intent(context, NewGoodDetailActivity.class);
        if (parameter != null) {
            intent.putExtra(EXTRA_KEY_GOOD_PARAM, parameter);
        }
        if (requestCode != null) {
            context.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_good_detail);
        // Makes the status bar transparent and switches its icon colour. This has to happen after
        // setContentView so that it acts on the inflated window content.
        transparentStatusBar();
        switchStatusColor(true);
        // Merge order: a serialized parameter is the base, and the plain extras then override it.
        // For example, launch(ctx, "123") gives a fresh parameter with goodsId "123", no utm
        // source and a null purchase mode.
        this.parameter = (GoodDetailParameter) getIntent().getSerializableExtra(EXTRA_KEY_GOOD_PARAM);
        if (parameter == null) {
            parameter = new GoodDetailParameter();
        }
        String gid = getIntent().getStringExtra("gid");
        // Only a non-empty "gid" replaces the goods id, so a launch that passes only a parameter
        // object keeps that object's id.
        if (!TextUtils.isEmpty(gid)) {
            this.parameter.setGoodsId(gid);
        }
        String utmSource = getIntent().getStringExtra("utm_source");
        if (!TextUtils.isEmpty(utmSource)) {
            this.parameter.setUtmSource(utmSource);
        }
        // The purchase mode is always overwritten, even with null. So a value set inside a passed
        // GoodDetailParameter is lost when the "purchase_mode_id" extra is absent.
        this.parameter.setPurchaseModeId(getIntent().getStringExtra("purchase_mode_id"));
        // Stub bean holding only the goods id. requestData reads data.goods_id for the coupon
        // requests, and at this point that is the launch id.
        data = new GoodDetailInfo.DataBean();
        goodId = parameter.getGoodsId();
        brandId = parameter.getBrandId();
        data.goods_id = goodId;

        // ViewHolder field initializers call findViewById, so it must be built after
        // setContentView. It must also be built before requestData, because the callbacks write
        // into its views.
        viewHolder = new ViewHolder();
        requestData();
        EventbusUtil.register(this);
    }

    /**
     * Starts a full page load: detail, cart count, material, coupon list and the has-coupon check
     * all go out together, and each comes back through its own callback. The pop-down coupon
     * request only runs on the first call in this activity's life, so the many reloads never show
     * that banner again.
     */
    private void requestData() {
        showLoadingView();
        // Sends goodId, not parameter.getGoodsId(). A spec picked in the cart dialog changes
        // goodId, so the next load shows that variant.
        mPresenter.requestGoodDetail(goodId, brandId, parameter.getUtmSource(), parameter, parameter.isPageFromTaCoinExchange());
        mPresenter.requestGetCartNum();
        mPresenter.requestMaterial(goodId);
        mPresenter.requestGoodCouponList(goodId);
        if (FLAG_FIRST) {
            FLAG_FIRST = false;
            // On the first call data is still the stub, so this is the launch goods id.
            requestCouponDialog(data.goods_id);
        }
        mPresenter.requestHasCouponReceive(data.goods_id);
    }

    /**
     * 请求优惠券弹窗，当天已提示5次或该商品当天已提示过则不再请求
     */
    private void requestCouponDialog(String goodsId) {
        // Daily cap on the pop-down banner, kept per seller. The counter value is stored as
        // "<day>_<count>", and when its day is today and its count is 5 or more, no request is
        // made.
        String salerId = SharePrefenceUtil.defaultCenter().getValueForKey("saler_id");
        String[] countArrays = SharePrefenceUtil.defaultCenter().getValueForKey(salerId + "_good_coupon_counts").split("_");
        if (countArrays.length >= 2 && SystemUtil.todayDate().equals(countArrays[0]) && SystemUtil.strParseInt(countArrays[1]) >= 5) {
            return;
        }
        // Per-seller list of goods that already showed the banner today, stored as
        // "<day>_<id>,<id>,...". When the stored day is today and this goods id is in the list,
        // the request is skipped.
        String[] couponGoodsArray = SharePrefenceUtil.defaultCenter().getValueForKey(salerId + "_coupon_goods_map").split("_");
        List<String> goodsList = SystemUtil.strParseListWithComma(couponGoodsArray.length > 1 ? couponGoodsArray[1] : null);
        if (countArrays.length >= 2 && SystemUtil.todayDate().equals(couponGoodsArray[0]) && goodsList.contains(goodsId)) {
            return;
        }
        // Delayed by 600 ms on the shared handler. The answer goes to requestCouponDialogFinish,
        // which shows the banner and updates both stored counters.
        mHandler.postDelayed(() -> mPresenter.requestCouponDialog(goodsId), 600);
    }

    /**
     * 请求必要信息后的回调
     */
    @Override
    public void requestGoodDetailFinish(boolean isSuccess, GoodDetailInfo.DataBean data) {
        // Runs before the success check, so the loading view is dismissed even when the request
        // fails.
        dismissLoadingView();
        Log.w("----requestGoodDetailFinish-", "---开始----");
        if (!isSuccess || data == null) {
            return;
        }
        this.data = data;
        // Stops any countdown left from the previous load. The seckill branch below may post the
        // runnable again, and without this removal two copies would each subtract a second per
        // tick.
        mHandler.removeCallbacks(countDownRunnable);
        // The brand-member check is only sent for goods that are not status 2 (shown as delisted
        // below) and are in stock. Otherwise the member button keeps whatever state it had.
        if (data.status != 2 && data.stock() > 0) {
            mPresenter.requestCheckIsVip(data.brand == null ? "" : data.brand.brand_id);
        }
        if (data.brand != null) {
            brandId = data.brand.brand_id;
        }
        // goods_type 5, 3 and 6 get an event source label, and only type 5 also gets the
        // "id，brandId" parameter. Any other type sends both as null.
        if (!sensorDataInit) {
            sensorDataInit = true;
            String fromSource = parameter.getFromSource();
            String fromParam = parameter.getFromParam();
            String eventSource = null;
            String eventSourceParam = null;
            switch (data.goods_type) {
                case 5: //普通商品
                    eventSourceParam = data.goods_id + "，" + data.getBrandId();
                    eventSource = "正常商品";
                    break;
                case 3://清仓商品
                    eventSource = "清仓商品";
                    break;
                case 6://预售商品
                    eventSource = "预售商品";
                    break;
                default:
                    break;
            }
            SensorsDataUtils.trackDetailPageView("商品详情", null, eventSource, eventSourceParam, fromSource, fromParam);
        }
        goodId = data.goods_id;
        viewHolder.resetBg();
        // Pre-sale mode swaps in the pre-sale price block. The normal price text view is left as
        // it was, which matters for showPrice further down.
        if (data.isPreSaleGood()) {
            viewHolder.normal_price_view.setVisibility(View.GONE);
            viewHolder.pre_sale_price_view.setVisibility(View.VISIBLE);
            //预售价(标批价)
            if (data.pre_sale_info.is_deposit == 1) {
                viewHolder.tv_pre_sale_price.setText(String.format("预售价 ¥%s", data.pre_price));
            } else {
                SpannableString spannableString = new SpannableString("预售价 ¥" + data.pre_price);
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new RelativeSizeSpan(2.2f), 5, 5 + data.pre_price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.tv_pre_sale_price.setText(spannableString);
            }
            //发货时间
            String latest_delivery_date = "";
            // Reformats the server time "yyyy-MM-dd HH:mm" into "MM月dd日 HH:mm". If parsing fails,
            // the date stays empty, and the label reads "最晚前发货".
            try {
                SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                SimpleDateFormat shownFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
                Date deliveryDate = serverFormat.parse(data.latest_delivery_date);
                latest_delivery_date = shownFormat.format(deliveryDate);
            } catch (Exception e) {

            }
            viewHolder.tv_pre_sale_origin_price.setText(String.format("标批价 ¥%s", data.max_price));
            viewHolder.tv_pre_delivery_date.setText(String.format("最晚%s前发货", latest_delivery_date));
            viewHolder.tv_pre_deposit.setVisibility(data.pre_sale_info.is_deposit == 1 ? View.VISIBLE : View.GONE);
            // The relative span shrinks the first three characters, "定金 ", to 0.6x so the deposit
            // amount stands out.
            SpannableString spannableString = new SpannableString("定金 " + data.pre_sale_info.deposit);
            spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.tv_pre_deposit.setText(spannableString);
            if (data.pre_sale_info.is_deposit == 1) {
                // A ViewStub can be inflated only once, and it leaves the hierarchy when it
                // inflates. Keeping it in the holder after the first inflate stops a reload from
                // inflating it again.
                if (viewHolder.pre_sale_end_view_stub == null) {
                    viewHolder.pre_sale_end_view_stub = findViewById(R.id.pre_sale_end_view_stub);
                    viewHolder.pre_sale_end_view_stub.inflate();
                }
                TextView tv_deposit_pay_end_date = findViewById(R.id.tv_deposit_pay_end_date);
                TextView tv_deposit_amount = findViewById(R.id.tv_deposit_amount);
                TextView tv_remain_pay_end_date = findViewById(R.id.tv_remain_pay_end_date);
                TextView tv_remain_amount = findViewById(R.id.tv_remain_amount);

                tv_deposit_pay_end_date.setText(String.format("%s前支付", data.pre_sale_info.deposit_pay_time));
                tv_deposit_amount.setText(String.format("定金¥%s", data.pre_sale_info.deposit));
                tv_remain_pay_end_date.setText(String.format("%s前支付", data.pre_sale_info.balance_due_pay_time));
                tv_remain_amount.setText(String.format("尾款¥%s", data.pre_sale_info.balance_due));
            } else {
                View v = findViewById(R.id.pre_sale_end_view_stub);
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
            }
            // For pre-sale goods the effective price is the min price, not the pre-sale price
            // shown.
            realPrice = data.min_price;
        } else {
            // When the goods have a VIP price, neither price block is changed here, so both keep
            // their previous visibility.
            if (!data.hasVipPrice()) {
                viewHolder.normal_price_view.setVisibility(View.VISIBLE);
                viewHolder.pre_sale_price_view.setVisibility(View.GONE);
                realPrice = data.min_price; //商品价格

                // Default text is price label + "¥" + max price, and the branch below chooses
                // which part to shrink.
                SpannableString spannableString = new SpannableString(data.price_name + "¥" + data.max_price);
                // Clearance goods show the clearance price as the main price, with the min price
                // struck through beside it.
                if (data.isCleanType()) {
                    realPrice = data.clear_price;
                    viewHolder.tv_price_view.setVisibility(View.VISIBLE);
                    spannableString = new SpannableString("¥" + data.clear_price);
                    viewHolder.tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    viewHolder.tv_origin_price.setText(String.format("¥%s", data.min_price));

                    //清仓商品的日期提醒
                    if (data.detail == null || data.detail.extend == null) {
                        findViewById(R.id.clean_expire_tip_layout).setVisibility(View.GONE);
                    } else {
                        String value = data.detail.extend.value;
                        // Expiry urgency from few_months: 2 or less is level 1 (red), 3 to 4 is
                        // level 2 (orange), and anything higher stays level 3 (green). For
                        // example, few_months = 3 gives level 2.
                        int level = 3;

                        if (data.detail.extend.few_months <= 2) {
                            level = 1;
                        } else if (data.detail.extend.few_months <= 4) {
                            level = 2;
                        }
                        handleCleanGoodsExpire(value, level);
                    }
                    // Only the leading "¥" is shrunk, because clearance text has no price label.
                    spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    viewHolder.tv_price_view.setVisibility(View.GONE);
                    // Shrinks the label plus the "¥". For a three-character label, the span covers
                    // indices 0 to 4.
                    spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, new StringBuilder(data.price_name).length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                viewHolder.tv_price.setText(spannableString);
            }
        }
        viewHolder.tv_warehouse_name.setText(data.warehouse_name);
        ((TextView) findViewById(R.id.tv_gid)).setText(String.format("ID:%s", data.goods_id));

        TextView tv_sales_counts = findViewById(R.id.tv_sales_counts);
        // When the goods have a related clearance item, this shows its discount. Tapping the text
        // opens that clearance goods in a new detail page.
        if (data.relation_clear_goods != null) {
            tv_sales_counts.setVisibility(View.VISIBLE);
            tv_sales_counts.setText(String.format("清仓%s折优惠", data.relation_clear_goods.clear_discount));
        } else {
            tv_sales_counts.setVisibility(View.GONE);
        }
        //秒杀活动
        if (data.seckill != null) {
            //预抢购
            if (data.seckill.status == 1) {
                viewHolder.pre_seckill_view.setVisibility(View.VISIBLE);
                realPrice = data.min_price; //商品价格

                // The span shrinks "¥ " (two characters) so the digits dominate.
                SpannableString spannableString = new SpannableString("¥ " + data.min_price);
                spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.tv_pre_seckill_min_price.setText(spannableString);
                viewHolder.tv_seckill_goodid.setText(String.format("ID:%s", data.goods_id));
                viewHolder.tv_pre_seckill_tip.setText(SystemUtil.formatDateByTimeSec(data.seckill.start_time, "MM月dd日 HH:mm") + "    秒杀价 ¥" + data.seckill.price);
            } else if (data.seckill.status == 2) {
                viewHolder.seckill_view.setVisibility(View.VISIBLE);
                realPrice = data.seckill.price; //商品价格
                SpannableString spannableString = new SpannableString("¥ " + data.seckill.price);
                spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.tv_seckill_price.setText(spannableString);
                viewHolder.tv_seckill_origin_price.setText(String.format("¥%s", data.min_price));
                viewHolder.tv_seckill_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                viewHolder.tv_seckill_num_limit.setText(new StringBuilder().append("限").append(data.seckill.limit_buy_num).append("件"));
                viewHolder.tv_seckill_buy_num.setText(new StringBuilder().append("已抢").append(data.seckill.has_buy_num).append("件"));
                // Whole days come from SystemUtil and are appended as a prefix. The ticking clock
                // itself only shows the hours within the current day.
                int day = SystemUtil.computeDaysBySec(data.seckill.end_time);
                viewHolder.tv_seckill_end_info.setText("距结束仅剩");
                if (day > 0) {
                    viewHolder.tv_seckill_end_info.append(day + "天");
                }
                // Both values are in seconds. The runnable is posted right away and decrements
                // first, so the first display is one second below this value.
                countDownSec = data.seckill.end_time - System.currentTimeMillis() / 1000;
                mHandler.post(countDownRunnable);
            } else {
                viewHolder.pre_seckill_view.setVisibility(View.GONE);
                viewHolder.seckill_view.setVisibility(View.GONE);
            }
        } else {
            //会员秒杀
            createPartnerMemberView(viewHolder.partner_member_recycler_view, data.members);
            viewHolder.pre_seckill_view.setVisibility(View.GONE);
            viewHolder.seckill_view.setVisibility(View.GONE);
        }
        if (data.photo_arr != null && !data.photo_arr.isEmpty()) {
            final int pageCount = data.photo_arr.size();
            // Keeps every page alive, so the video fragment on page 0 is not destroyed while the
            // user swipes through the images.
            viewHolder.cv_banner.setOffscreenPageLimit(pageCount);
            // Only the first video URL is used, and it shares page 0 with the first photo. Without
            // a video, an empty string makes page 0 a plain image.
            BannerAdapter adapter = new BannerAdapter(getSupportFragmentManager(), data.video != null && data.video.size() > 0 ? data.video.get(0) : "", data.photo_arr);

            viewHolder.cv_banner.setAdapter(adapter);
            viewHolder.cv_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Shows the page as 1-based out of the total, for example page index 2 of 5
                    // shows "3/5". It also tells the adapter so the video can pause when its page
                    // is left.
                    viewHolder.tv_banner_count.setText(new StringBuilder().append(i + 1).append("/").append(pageCount));
                    adapter.onFragmentSelect(i);

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            viewHolder.tv_banner_count.setText(new StringBuilder().append("1").append("/").append(pageCount));

        } else {
            viewHolder.tv_banner_count.setText("");
        }
        viewHolder.tv_subject.setText(data.subject);
        viewHolder.tv_sub_subject.setVisibility(TextUtils.isEmpty(data.pre_subject) ? View.GONE : View.VISIBLE);
        viewHolder.tv_sub_subject.setText(data.pre_subject);
        // The stock status label only appears when stock is 10 or less.
        findViewById(R.id.tv_stock_status).setVisibility(data.stock() <= 10 ? View.VISIBLE : View.GONE);
        //商品提示
        handleNotice(data.remind_desc);
        // Shown here, but the material/clearance branch below may hide it again.
        findViewById(R.id.cl_remind).setVisibility(View.VISIBLE);
        //优惠券
        if (data.activity == null || data.activity.normal == null || data.activity.normal.isEmpty()) {
            findViewById(R.id.cl_coupon_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.cl_coupon_layout).setVisibility(View.VISIBLE);
            viewHolder.ll_coupon_list.removeAllViews();
            // One row for each normal activity. A tap goes to handleActivity, which requires login
            // and either remembers a coupon tag or opens the activity page.
            for (final GoodDetailInfo.GoodActivity activity : data.activity.normal) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_good_detail_coupon, viewHolder.ll_coupon_list, false);
                TextView tv_activity_name = view.findViewById(R.id.tv_activity_name);
                TextView tv_activity_title = view.findViewById(R.id.tv_activity_title);
                tv_activity_name.setText(activity.tag_content);
                tv_activity_title.setText(activity.tag_title);
                view.setOnClickListener(v -> {
                    handleActivity(data.goods_id, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                viewHolder.ll_coupon_list.addView(view);
            }
        }
        // Gift rows come from the take_gift list, and a null activity clears them.
        handleGoodsGift(data.activity == null ? null : data.activity.take_gift);

        // Material goods show their monthly free-pick quota, for example free_get_limit 3 and
        // already_get_limit 1 give "每月可免费领取3件，本月已免费领取1件".
        if (data.isMeterial() && data.material != null) {
            String s = "每月可免费领取" + data.material.free_get_limit + "件，本月已免费领取" + data.material.already_get_limit + "件";
            findViewById(R.id.material_layout).setVisibility(View.VISIBLE);
            viewHolder.tv_material_tip.setText(s);
        } else {
            // When the goods are not material goods, clearance goods hide the remind row and all
            // others hide the material row.
            if (data.isCleanType()) {
                findViewById(R.id.cl_remind).setVisibility(View.GONE);
            } else {
                findViewById(R.id.material_layout).setVisibility(View.GONE);
            }
        }
        if (data.brand != null) {
            handleBrandInfo(data.brand);
        }
        //商品图片
        if (data.detail != null) {
            // Detail images are rebuilt only when the new list is non-empty. An empty list leaves
            // the images from the previous load in place.
            LinearLayout ll_good_detail_layout = findViewById(R.id.ll_good_detail_layout);
            if (data.detail.detail_img != null && !data.detail.detail_img.isEmpty()) {
                ll_good_detail_layout.removeAllViews();
                for (String url : data.detail.detail_img) {
                    addImage(ll_good_detail_layout, url);
                }
            }
        }
        //判断是显示的旧价格还是新价格
        String showPrice = viewHolder.tv_price.getText().toString().replaceAll("¥", "").trim();
        if (TextUtils.isEmpty(showPrice)) {
            showPrice = data.max_price; //最大可选价格
        }
        //是否是他币商品
        if (data.is_ta_coin_goods == 1) {
            viewHolder.ta_coin_exchange_tag_view.setVisibility(View.VISIBLE);
            viewHolder.exchange_button.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.usable_ta_coin)) {
                viewHolder.ta_coin_exchange_tag_view.setText("本品可使用它币兑换");
            } else {
                SpannableString spannableString = new SpannableString("本品可使用" + showPrice + "它币兑换，可用它币：" + data.usable_ta_coin);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 5, 5 + showPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.ta_coin_exchange_tag_view.setText(spannableString);
            }
        } else {
            viewHolder.ta_coin_exchange_tag_view.setVisibility(View.GONE);
            viewHolder.exchange_button.setVisibility(View.GONE);
        }
        //划区提示
        if (data.stop_area_arr != null && data.stop_area_arr.has_stop_area == 1) {
            viewHolder.tv_delivery_tip.setText(data.stop_area_arr.area_stop_msg);
            viewHolder.delivery_tip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.delivery_tip.setVisibility(View.GONE);
        }
        //处理规格
        handleSpecAttr(data.select_attribute);
        //收货地址
        if (data.select_addr != null) {
            mSelectAddressVo = new AddressListPo.DataBean();
            mSelectAddressVo.ad_id = data.select_addr.ad_id;
            mSelectAddressVo.epet_province = data.select_addr.epet_province;
            mSelectAddressVo.epet_city = data.select_addr.epet_city;
            mSelectAddressVo.epet_dist = data.select_addr.epet_dist;
            mSelectAddressVo.mobile = data.select_addr.mobile;
            viewHolder.tv_delivery_address.setText(data.select_addr.address_name);
        }
        // Resets the button colours and hides the coin button before this load decides the button
        // state.
        viewHolder.tv_join_cart.setTextColor(Color.WHITE);
        viewHolder.tv_join_cart.setBackgroundResource(R.drawable.good_detail_cart_stock_bg);
        viewHolder.tv_join_cart_by_coin.setVisibility(View.GONE);
        // For direct_buy "1" the button reads "立即购买". Clicking it opens the essential-box popup,
        // and openCartDialog does nothing for these goods.
        if ("1".equals(data.direct_buy)) {
            viewHolder.tv_join_cart.setVisibility(View.VISIBLE);
            viewHolder.tv_join_cart.setText("立即购买");
        } else {
            viewHolder.tv_join_cart.setText("加购物车");
            if (data.seckill != null) {
                if (data.seckill.real_stock > 0 && data.stock() > 0) {
                    viewHolder.tv_join_cart.setText(String.format("¥%s加购", showPrice));
                    viewHolder.tv_join_cart.setEnabled(true);
                } else {
                    viewHolder.tv_join_cart.setText("抢光了");
                    viewHolder.tv_join_cart.setEnabled(false);
                }
            }
            if (isTaCoinGoods()) {
                viewHolder.tv_join_cart.setVisibility(View.GONE);
                viewHolder.tv_join_cart_by_coin.setVisibility(View.VISIBLE);
                viewHolder.tv_join_cart_by_coin.setEnabled(true);
            } else {
                viewHolder.tv_join_cart_by_coin.setVisibility(View.GONE);
                viewHolder.tv_join_cart.setVisibility(View.VISIBLE);
            }
            if (data.status == 2) {
                viewHolder.tv_join_cart.setText("已下架");
                viewHolder.tv_join_cart.setEnabled(false);
                viewHolder.tv_join_cart_by_coin.setVisibility(View.GONE);
            } else {
                if (data.stock() <= 0) {
                    viewHolder.tv_join_cart.setText("补货中");
                    viewHolder.tv_join_cart.setEnabled(false);
                    viewHolder.tv_join_cart_by_coin.setVisibility(View.GONE);
                } else {
                    // The price comes from showPrice only for purchase goods, otherwise from
                    // max_price. For ta-coin goods the price part is drawn bold at size 15, for
                    // example "¥20加购" with "¥20" bold.
                    String price = String.format("¥%s", data.isPurchase() ? showPrice : data.max_price);
                    String orderName = String.format("%s加购", price);
                    if (isTaCoinGoods()) {
                        viewHolder.tv_join_cart.setTextAssSizeBold(orderName, price, 15);
                    } else {
                        viewHolder.tv_join_cart.setText("加入购物车");
                    }
                    viewHolder.tv_join_cart.setEnabled(true);
                }
            }
        }
        // The shortage tip shows when stock is zero or less. Its click opens address selection,
        // because a different address may change the warehouse and stock.
        findViewById(R.id.ll_shortage_tip).setVisibility(data.stock() <= 0 ? View.VISIBLE : View.GONE);
        // The icon is selected when is_fav is 1. The collection click then sends the opposite of
        // the selected state.
        viewHolder.iv_collection.setSelected(data.is_fav == 1);
        // The scroll listener is installed at the end of the first successful load. So only that
        // first load jumps to the top, and reloads keep the user's scroll position.
        if (viewHolder.mScrollView.getScrollChangeListener() == null) {
            viewHolder.mScrollView.scrollTo(0, 0);
        }
        if (data.brandSeries != null) {
            viewHolder.brand_series_layout.setVisibility(View.VISIBLE);
            viewHolder.tv_series_title.setText(data.brandSeries.name);
        } else {
            viewHolder.brand_series_layout.setVisibility(View.GONE);
        }
        // These helpers read the field data, which was assigned above. They must run after that
        // assignment.
        handleGoodsBasicInfo();
        addGoodsCodeBar(data.barcodeArr);
        setGoodsDetailsSpecifications(data.attrList, data.barcodeArr);
        handleAuthorizationImage(data.brand == null ? null : data.brand.auth_img_arr);
        viewHolder.mBoxGaugeView.bindData(data.related_goods_info);
        handlerCoinReturnData(data);

        // Without the coin button beside it, the cart button drops to 14 sp.
        if (viewHolder.tv_join_cart_by_coin.getVisibility() == View.GONE) {
            viewHolder.tv_join_cart.setTextSize(14);
        }
        // Installed again on every load, and each time it replaces the previous scroll listener.
        viewHolder.initScroll();
        //箱规数据
        viewHolder.boxLayout.setVisibility(View.GONE);
        if (data.goods_box != null) {
            viewHolder.goodsBoxView.setText(data.goods_box.desc);
            viewHolder.boxLayout.setVisibility(TextUtils.isEmpty(data.goods_box.desc) ? View.GONE : View.VISIBLE);
            viewHolder.boxLayout.setOnClickListener(v -> {
                String jump = "app/good_detail.html?gid=" + data.goods_box.gid;
                UrlHandler.handleJumpUrl(v.getContext(), jump, data.goods_box.gid, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        Log.w("----requestGoodDetailFinish-", "---end----");
    }

    /**
     * 是否为他币商品
     */
    private boolean isTaCoinGoods() {
        // Reads the field data, not a parameter, so it reflects the latest loaded product.
        return data.is_ta_coin_goods == 1;
    }

    /**
     * 处理他币返购的数据
     */
    private void handlerCoinReturnData(GoodDetailInfo.DataBean data) {
        // The list is passed as is, including null, and the coin-return view decides how to show
        // it.
        final List<GoodDetailInfo.ReturnCoinTag> return_coin_tag = data.return_coin_tag;
        viewHolder.mCoinReturnView.bindData(return_coin_tag);
    }

    /**
     * 商品详情页面创建品牌会员的UI数据结果
     */
    @Override
    public void requestCheckIsVipFinish(boolean isSuccess, CheckBrandIsVipResp.DataBean data) {
        // Hides the member button when the response is null or failed, or when no product has
        // loaded. The click passes the loaded brand id and the card id from this response.
        View vip_member_button = findViewById(R.id.vip_member_button);

        if (data == null) {
            vip_member_button.setVisibility(View.GONE);
            return;
        }

        if (!isSuccess) {
            vip_member_button.setVisibility(View.GONE);
            return;
        }
        TextView tv_vip_introduce = findViewById(R.id.tv_vip_introduce);

        if (null == this.data) {
            vip_member_button.setVisibility(View.GONE);
        } else {
            vip_member_button.setVisibility(View.VISIBLE);
            tv_vip_introduce.setText(data.discount_msg);
            vip_member_button.setOnClickListener(view -> {
                VipMemberIntroduceActivity.launch(NewGoodDetailActivity.this, this.data.brand == null ? null : this.data.brand.brand_id, data.brandvip_card_id);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Adds the ImageView right away so images keep the list order, whatever order they finish
     * loading in. The width is measured when the call is made, and on an unmeasured container it
     * is 0, which gives a height of 0.
     */
    private void addImage(LinearLayout ll_authorization_layout, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageView imageView = new ImageView(ll_authorization_layout.getContext());
        final int viewMeasuredWidth = ll_authorization_layout.getMeasuredWidth();
        ll_authorization_layout.addView(imageView);
        Glide.with(getApplicationContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (isFinishing()) {
                    return;
                }
                // On API 26 and below, bitmaps taller than 8192 px are scaled down proportionally.
                // For example, a 750x16384 bitmap gets scale 0.5 and becomes 375x8192.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                    if (resource.getHeight() > 8192) {
                        Bitmap temp;
                        float scale = 8192.0f / (float) resource.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);
                        temp = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, false);
                        if (!resource.isRecycled()) {

                        }
                        resource = temp;
                    }
                }
                // Checked again because the scaling above may take time, and the activity may have
                // started finishing meanwhile.
                if (isFinishing()) {
                    return;
                }
                imageView.setImageBitmap(resource);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // Height = container width × bitmap height / bitmap width. For example, a width of
                // 1080 with a 750x3000 bitmap gives 4320, so the image keeps its aspect ratio.
                layoutParams.height = (int) (viewMeasuredWidth * resource.getHeight() / (float) resource.getWidth());
                imageView.setLayoutParams(layoutParams);
            }
        });
    }

    private void handleGoodsBasicInfo() {
        TextView tv_proposal_price = findViewById(R.id.tv_proposal_price);
        TextView tv_maoli = findViewById(R.id.tv_maoli);
        TextView tv_xianggui = findViewById(R.id.tv_xianggui);
        TextView tv_brand_qipi = findViewById(R.id.tv_brand_qipi);
        TextView tv_zhibao = findViewById(R.id.tv_zhibao);
        TextView tv_mini_price = findViewById(R.id.tv_mini_price);
        TextView tv_monthly_quota = findViewById(R.id.tv_monthly_quota);

        tv_proposal_price.setText(String.format("¥%s", data.suggest_price));
        tv_maoli.setText(data.est_gross_profit);
        tv_xianggui.setText(data.package_desc);
        // A missing brand or a minimum batch price of 0 or less shows "无门槛". Otherwise it shows
        // "¥" and the amount.
        tv_brand_qipi.setText(data.brand == null || data.brand.min_batch_price <= 0 ? "无门槛" : "¥" + data.brand.min_batch_price);
        if (data.detail == null || data.detail.extend == null) {
            tv_zhibao.setText("");
        } else {
            tv_zhibao.setText(data.detail.extend.value);
        }
        tv_mini_price.setText(String.format("¥%s", data.market_price));
        tv_monthly_quota.setText(String.valueOf(data.monthly_goods_limit));
        // A negative monthly limit hides the quota row. The row's click handler repeats the same
        // check before it asks for the purchase log.
        findViewById(R.id.tv_monthly_quota_layout).setVisibility(data.monthly_goods_limit >= 0 ? View.VISIBLE : View.GONE);

        ImageView monthlyQuotaTipView = findViewById(R.id.monthlyQuotaTipView);

        // The extra quota tip image is only loaded when the server allows the quota to be raised.
        if (data.can_increase_quota == 1) {
            monthlyQuotaTipView.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.monthly_quota_tip).into(monthlyQuotaTipView);
        } else
            monthlyQuotaTipView.setVisibility(View.GONE);
    }

    /**
     * Authorization images are rebuilt on every load. The head view's visibility here also tells
     * the scroll listener whether the third tab can ever be selected.
     */
    private void handleAuthorizationImage(List<String> imageList) {
        View ll_authorization_head = findViewById(R.id.ll_authorization_head);
        LinearLayout ll_authorization_layout = findViewById(R.id.authorization_layout);
        ll_authorization_layout.removeAllViews();
        if (imageList == null || imageList.isEmpty()) {
            viewHolder.tab_authorization.setVisibility(View.GONE);
            ll_authorization_head.setVisibility(View.GONE);
        } else {
            ll_authorization_head.setVisibility(View.VISIBLE);
            viewHolder.tab_authorization.setVisibility(View.VISIBLE);
            for (String url : imageList) {
                addImage(ll_authorization_layout, url);
            }
        }
    }

    /**
     * The gift area is inflated lazily from a ViewStub. Both views are kept, so the stub is
     * inflated at most once, and later loads with no gifts can clear and hide the area.
     */
    private LinearLayout present_layout;
    private FrameLayout goods_present_view;

    /**
     * An empty or null list clears the rows and hides the area, but only if it was inflated
     * before. Otherwise the stub stays uninflated.
     */
    private void handleGoodsGift(List<GoodDetailInfo.GoodActivity> eventLists) {
        if (eventLists == null || eventLists.isEmpty()) {
            if (goods_present_view != null) {
                present_layout.removeAllViews();
                goods_present_view.setVisibility(View.GONE);
            }
            return;
        }
        if (goods_present_view == null) {
            ViewStub viewStub = findViewById(R.id.goods_present_stub);
            goods_present_view = (FrameLayout) viewStub.inflate();
        }
        present_layout = goods_present_view.findViewById(R.id.present_layout);
        present_layout.removeAllViews();
        for (GoodDetailInfo.GoodActivity item : eventLists) {
            View itemView = LayoutInflater.from(present_layout.getContext()).inflate(R.layout.item_goods_take_gift, present_layout, false);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            tv_title.setText(item.tag_title);
            present_layout.addView(itemView);
        }
    }

    /**
     * Expects the layout's first child to be an ImageView and its second a TextView. Levels 1 and
     * 2 pick red or orange styling, and any other level gets green.
     */
    private void handleCleanGoodsExpire(String value, int level) {
        LinearLayout ll_clean_expire_tip = findViewById(R.id.clean_expire_tip_layout);
        ll_clean_expire_tip.setVisibility(View.VISIBLE);
        final ImageView imageView = (ImageView) ll_clean_expire_tip.getChildAt(0);
        final TextView textView = (TextView) ll_clean_expire_tip.getChildAt(1);
        textView.setText(String.format("质保期至%s，非质量问题，不退不换。注意及时零售", value));
        if (level == 1) {
            imageView.setImageResource(R.mipmap.ic_clean_good_red);
            textView.setTextColor(Color.parseColor("#EA5959"));
            ll_clean_expire_tip.setBackgroundResource(R.drawable.shape_round4_10ea5959_bg);
        } else if (level == 2) {
            imageView.setImageResource(R.mipmap.ic_clean_good_orange);
            textView.setTextColor(Color.parseColor("#EF8C38"));
            ll_clean_expire_tip.setBackgroundResource(R.drawable.shape_round4_fef8e3_bg);
        } else {
            imageView.setImageResource(R.mipmap.ic_clean_good_green);
            textView.setTextColor(Color.parseColor("#58C180"));
            ll_clean_expire_tip.setBackgroundResource(R.drawable.shape_round4_1058c180_bg);

        }
    }

    /**
     * 商品标签
     */
    private void handleNotice(String tips) {
        // Returns quietly if the layout has no notice view. The marquee only scrolls when the view
        // is single-line and selected, so all of these settings are needed together.
        TextView tv_notice = findViewById(R.id.tv_notice);
        if (tv_notice == null) {
            return;
        }
        if (!TextUtils.isEmpty(tips)) {
            ((View) tv_notice.getParent()).setVisibility(View.VISIBLE);
            tv_notice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv_notice.setFocusable(true);
            tv_notice.setFocusableInTouchMode(true);
            tv_notice.setSingleLine(true);
            tv_notice.setSelected(true);
            tv_notice.setText(data.remind_desc);
        } else {
            ((View) tv_notice.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * 品牌信息显示
     */
    private void handleBrandInfo(GoodDetailInfo.GoodBrand brand) {
        if (brand == null) {
            return;
        }
        ImageView iv_brand_logo = findViewById(R.id.iv_brand_logo);
        TextView tv_brand_desc = findViewById(R.id.tv_brand_desc);
        TextView tv_brand_name = findViewById(R.id.tv_brand_name);
        TextView tv_country_name = findViewById(R.id.tv_country_name);
        ImageView iv_brand_country = findViewById(R.id.iv_brand_country);

        Glide.with(iv_brand_logo).load(brand.img).into(iv_brand_logo);
        tv_brand_desc.setText(brand.intro);
        tv_brand_name.setText(brand.name);
        // A country name that starts with "{" is shown as empty rather than as raw structured
        // text.
        if (brand.country_name != null && brand.country_name.startsWith("{")) {
            tv_country_name.setText("");
        } else {
            tv_country_name.setText(brand.country_name);
        }

        // Looks up the flag drawable by name, "z" plus the country id, for example country_id 86
        // looks up "z86". getIdentifier returns 0 when no such drawable exists.
        int id = iv_brand_country.getResources().getIdentifier("z" + brand.country_id, "drawable", "com.mall.trade");
        iv_brand_country.setImageResource(id);

    }

    /**
     * Always shows exactly one spec tag, and an empty spec becomes "通用".
     */
    private void handleSpecAttr(String text) {
        if (TextUtils.isEmpty(text)) {
            text = "通用";
        }
        FlexboxLayout flex_box = (FlexboxLayout) findViewById(R.id.spec_flex_box);
        flex_box.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_good_spec_tag, null);
        TextView tv_spec_tag = view.findViewById(R.id.tv_spec_tag);
        tv_spec_tag.setText(text);
        flex_box.addView(view);
    }

    /**
     * Runs on the main thread. When a payment event arrives, the pay info goes to SystemUtil
     * together with a callback that reloads the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData eventData) {
        if (eventData == null) {
            return;
        }
        if (eventData.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)) {
            SystemUtil.handleRechargePayInfo(eventData.getParameter(), () -> requestData());
        }
    }


    private void handlerBrandMemberBanner() {

    }

    /**
     * The first material item from the last material response. shareMaterial reads it, and it
     * stays null when no material has loaded.
     */
    private MaterialListPo.DataBean materialData = null;

    @Override
    public void requestMaterialFinish(boolean isSuccess, List<MaterialListPo.DataBean> list) {

        // Hides the material section when the request fails or the list is null. An empty list is
        // not caught here; list.get(0) throws inside the try, and the error is logged.
        if (!isSuccess || list == null) {
            findViewById(R.id.cl_material_layout).setVisibility(View.GONE);
        } else {
            try {
                View imageView = findViewById(R.id.material_image_view);
                View videoView = findViewById(R.id.material_video_view);
                View linkView = findViewById(R.id.material_link_view);

                LinearLayout material_image_layout = findViewById(R.id.material_image_layout);
                ExpandTextView tv_material_content = findViewById(R.id.tv_material_content);
                View material_image_shadow = findViewById(R.id.material_image_shadow);
                ImageView material_video_image = findViewById(R.id.material_video_image);
                ImageView material_link_image = findViewById(R.id.material_link_image);
                TextView tv_material_link_content = findViewById(R.id.tv_material_link_content);

                findViewById(R.id.cl_material_layout).setVisibility(View.VISIBLE);
                // Only the first material item is displayed, and its type (image, video or link)
                // picks which sub-view is filled.
                materialData = list.get(0);
                tv_material_content.setText(materialData.content);
                if (materialData.isImage()) {
                    imageView.setVisibility(View.VISIBLE);
                    material_image_layout.removeAllViews();
                    final List<String> pictureList = new ArrayList<>();
                    // One thumbnail per image. Full-size paths are collected in the same order, so
                    // a thumbnail's child index also indexes pictureList.
                    for (final MaterialListPo.MediaData item : materialData.images) {
                        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_material_image, material_image_layout, false);
                        ImageView image_view = view.findViewById(R.id.image_view);
                        Glide.with(image_view).load(item.thumb_path).into(image_view);
                        material_image_layout.addView(view);
                        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.rightMargin = DensityUtil.dipToPx(getApplicationContext(), 10);
                        view.setLayoutParams(layoutParams);

                        pictureList.add(item.full_path);
                        // The tapped position is found at click time by scanning the layout's
                        // children. For example, tapping the third thumbnail gives clickPos 2, and
                        // the viewer opens there with all thumbnails as transition sources.
                        view.setOnClickListener(v -> {
                            int clickPos = 0;
                            final List<ImageView> imageViewList = new ArrayList<>();
                            for (int i = 0; i < material_image_layout.getChildCount(); i++) {
                                View view1 = material_image_layout.getChildAt(i);
                                imageViewList.add((ImageView) view1.findViewById(R.id.image_view));
                                if (v == view1) {
                                    clickPos = i;
                                }
                            }
                            TransfereeUtil.imagesTransferee(this, pictureList, imageViewList, clickPos);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);

                        });

                    }
                    // A shadow overlay appears once there are 4 or more images.
                    material_image_shadow.setVisibility(materialData.images.size() >= 4 ? View.VISIBLE : View.GONE);

                } else if (materialData.isVideo()) {
                    videoView.setVisibility(View.VISIBLE);
                    Glide.with(material_video_image).load(materialData.thumb.thumb_path).into(material_video_image);
                    material_video_image.setOnClickListener(view -> {
                        VideoPlayActivity.skip(NewGoodDetailActivity.this, materialData.video.full_path);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else if (materialData.isLink()) {
                    linkView.setVisibility(View.VISIBLE);
                    Glide.with(material_link_image).load(materialData.thumb.thumb_path).into(material_link_image);
                    tv_material_link_content.setText(materialData.link_title);
                    linkView.setOnClickListener(view -> {
                        UrlHandler.handleJumpUrl(NewGoodDetailActivity.this, materialData.link, "");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            } catch (Exception e) {
                Log.e("requestMaterialFinish", "requestMaterialFinish", e);
            }

        }
    }

    /**
     * Set by the coupon-tag and coupon-row clicks just before they reload the coupon list. It
     * tells the next list result to open the dialog instead of only refreshing the tags.
     */
    private boolean showCouponDialog = false;

    @Override
    public void requestGoodCouponListFinish(boolean isSuccess, List<CouponItem> list) {
        dismissLoadingView();
        // The flag is read and cleared before the success check, so a failed request does not
        // leave it set for a later automatic reload.
        boolean openDialog = showCouponDialog;
        showCouponDialog = false;
        if (!isSuccess) {
            return;
        }
        if (openDialog) {
            showCouponListDialog(list);
        } else {
            if (list == null || list.isEmpty()) {
                findViewById(R.id.cl_receive_coupon_layout).setVisibility(View.GONE);
            } else {
                findViewById(R.id.cl_receive_coupon_layout).setVisibility(View.VISIBLE);
                addCouponTag(list);
            }
        }
    }

    /**
     * True until requestData runs once, which limits the pop-down coupon request to one per
     * activity.
     */
    private boolean FLAG_FIRST = true;

    @Override
    public void requestHasCouponReceive(boolean isSuccess, HasCouponReceiveResult.DataBean data) {
        // Only changes the button when it is enabled, so disabled texts like "已下架" stay.
        // requestGoodDetailFinish rewrites the button text on every load, so "领券加购" only stays
        // when this result arrives after it.
        boolean hasCouponReceive = isSuccess && data != null && data.has_coupon_receive > 0;
        if (!viewHolder.tv_join_cart.isEnabled()) {
            return;
        }
        if (hasCouponReceive) {
            viewHolder.tv_join_cart.setText("领券加购");
        }
    }

    @Override
    public void requestCouponDialogFinish(boolean isSuccess, List<CouponItem> list) {
        // Uses only the first coupon. Its name has "满" and "折" removed and the discount unit
        // appended, for example name "满100" becomes "100" followed by the unit.
        if (isSuccess) {
            if (list != null && list.size() > 0) {
                CouponItem item = list.get(0);
                showCouponPopDownDialog(item.name.replace("满", "").replace("折", "") + item.type_discount_unit, item.bat_id, item.bat_code);
            }
        }
    }

    /**
     * 添加优惠券标签卡
     */
    private void addCouponTag(List<CouponItem> list) {
        // Shows at most 3 coupon names. Each tag's click sets the dialog flag and reloads the
        // coupon list, and requestGoodCouponListFinish then opens the list dialog.
        LinearLayout flex_box = findViewById(R.id.receive_coupon_flexbox);
        flex_box.removeAllViews();
        if (list == null || list.size() <= 0 || data == null) {
            return;
        }
        final int size = Math.min(list.size(), 3);
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(flex_box.getContext()).inflate(R.layout.item_tag_good_detail_coupon, null);
            TextView tag = view.findViewById(R.id.tag);
            tag.setText(list.get(i).name);
            flex_box.addView(view);
            view.setOnClickListener(v -> {
                // The flag is cleared when the next coupon-list result arrives, so only that
                // result opens the dialog.
                showCouponDialog = true;
                showLoadingView();
                mPresenter.requestGoodCouponList(data.goods_id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    /**
     * Remember which row was tapped to receive a coupon, so requestReceivedCouponFinish can
     * replace that row with the received coupon.
     */
    private GetCouponListByGoodsRqResult.DataBean.BatListBean mClickBatListBean;
    private int mClickPosition;

    private GoodsDetailCouponDialog mGoodsDetailCouponDialog;

    /**
     * 展示优惠券dialog
     */
    private void showGoodsDetailCouponDialog(GetCouponListByGoodsRqResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        if (mGoodsDetailCouponDialog == null) {
            mGoodsDetailCouponDialog = new GoodsDetailCouponDialog();
            mGoodsDetailCouponDialog.setOnItemClickListener(new OnItemClickListener<GetCouponListByGoodsRqResult.DataBean.BatListBean>() {
                @Override
                public void onItemClick(String type, int position, GetCouponListByGoodsRqResult.DataBean.BatListBean bean) {
                    GoodsDetailCouponAdapter adapter = mGoodsDetailCouponDialog.getAdapter();
                    if ("to_use".equals(type)) {
                        CouponActivitiesParameter param = new CouponActivitiesParameter();
                        param.couponCode = bean.code;
                        CouponActivitiesActivity.skip(NewGoodDetailActivity.this, param, null);
                        mGoodsDetailCouponDialog.dismiss();
                    } else if ("receive".equals(type)) {
                        mClickBatListBean = bean;
                        mClickPosition = position;
                        mPresenter.requestReceivedCoupon(bean.actId, bean.batId, 1);
                    }
                }
            });
        }

        GetCouponListByGoodsRqResult.DataBean.ActivityInfoBean activityInfo = dataBean.activityInfo;
        List<GetCouponListByGoodsRqResult.DataBean.BatListBean> batList = dataBean.batList;

        // The title uses the tag content of the activity remembered by handleActivity from a
        // tapped receive-coupon tag, not the activity info in this response.
        final String tag_content = this.activityInfo.tag_content;
        mGoodsDetailCouponDialog.refreshTitleBar(tag_content, activityInfo);
        Dialog dialog = mGoodsDetailCouponDialog.getDialog();

        // getDialog is null before the first show, so data is set and the dialog shown. An open
        // dialog only refreshes its list, and a closed one is filled and shown again.
        if (dialog == null) {
            mGoodsDetailCouponDialog.setData(batList);
            mGoodsDetailCouponDialog.show(getSupportFragmentManager(), null);
        } else if (dialog.isShowing()) {
            mGoodsDetailCouponDialog.refreshData(batList);
        } else {
            mGoodsDetailCouponDialog.setData(batList);
            mGoodsDetailCouponDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * The address list is fetched only once. After that the cached list is used, and
     * showAddressList opens the dialog when the fetch returns.
     */
    private void showSelectAddressDialog() {
        if (mAddressList != null && !mAddressList.isEmpty()) {
            realShowSelectAddressDialog();
        } else {
            mPresenter.requestUserAddressList();
        }
    }

    private SelectAddressDialog mSelectAddressDialog;

    /**
     * The dialog and its callback are created once. The isAdded check stops a second show while it
     * is already attached, because showing an added DialogFragment again throws.
     */
    private void realShowSelectAddressDialog() {
        if (mSelectAddressDialog == null) {
            mSelectAddressDialog = new SelectAddressDialog();
            // The chosen address is stored at once so the next open pre-selects it.
            // chooseAddressFinish then reloads the page, since warehouse, stock and prices may
            // change.
            mSelectAddressDialog.setOnCallBack(bean -> {
                mSelectAddressVo = bean;
                showLoadingView();
                mPresenter.chooseAddress(bean.ad_id);
            });
        }
        if (mSelectAddressDialog.isAdded()) {
            return;
        }

        mSelectAddressDialog.setAddressData(mAddressList);
        if (mSelectAddressVo == null) {
            mSelectAddressDialog.setSelectAddressId(null);
        } else {
            mSelectAddressDialog.setSelectAddressId(mSelectAddressVo.ad_id);
        }
        mSelectAddressDialog.show(getSupportFragmentManager(), "select");
    }

    private List<AddressListPo.DataBean> mAddressList;
    private AddressListPo.DataBean mSelectAddressVo;

    /**
     * An empty or null list is ignored, so the dialog simply does not open.
     */
    @Override
    public void showAddressList(boolean isSuccess, List<AddressListPo.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mAddressList = list;
        realShowSelectAddressDialog();
    }

    /**
     * 展示配送仓信息
     */
    @Override
    public void showChooseDistributionWarehouseInfo(ChooseDistributionWarehouseResult.DataBean data) {
        // The warehouse result only triggers a full reload, and the reloaded detail brings the
        // warehouse name.
        if (data == null) {
            return;
        }
        data.getWarehouse();
        requestData();
    }

    /**
     * 请求选择地址后的回调
     */
    @Override
    public void chooseAddressFinish(boolean isSuccess) {
        if (!isSuccess) {
            return;
        }
        requestData();
    }

    private GoodDetailInfo.GoodActivity activityInfo;

    /**
     * Needs a logged-in user. A receive-coupon tag is only remembered, for the coupon dialog
     * title. Any other tag opens its activity page with this goods id and the pre-lot number when
     * there is one.
     */
    private void handleActivity(String goods_id, GoodDetailInfo.GoodActivity activity) {
        if (!LoginCacheUtil.checkLogin(this)) {
            return;
        }
        if (activity == null) {
            return;
        }
        if ("receive_coupon".equals(activity.tag_type)) {
            this.activityInfo = activity;
            return;
        }
        ActivityParameterVo parameterVo = new ActivityParameterVo();
        parameterVo.activity_id = activity.tag_id;
        parameterVo.eventFromSource = "商品详情页";
        parameterVo.eventSourceParam = goods_id;
        parameterVo.preLotNum = data == null || TextUtils.isEmpty(data.pre_lot_num) ? null : data.pre_lot_num;
        ActivityDetailActivity.launch(this, parameterVo);
    }

    /**
     * 商品收藏的操作回调
     *
     * @param isCollection 是否是收藏进来的
     * @param isSuccess    是否成功
     * @param msg          错误信息
     */
    @Override
    public void requestGoodCollectFinish(boolean isCollection, boolean isSuccess, String msg) {
        // On success the icon takes the state the request asked for; on failure it is left as it
        // was and the message is shown.
        dismissLoadingView();
        if (isSuccess) {
            viewHolder.iv_collection.setSelected(isCollection);
        } else {
            showToast(msg);
        }
    }


    @Override
    public void showCollectionInfo(boolean isCollection, boolean isSuccess, String msg) {
        dismissLoadingView();
        if (isSuccess) {
            viewHolder.iv_collection.setSelected(isCollection);
        } else {
            showToast(msg);
        }
    }

    /**
     * 优惠券列表回调
     */
    @Override
    public void requestGetCouponListByGoodsFinish(boolean isSuccess, GetCouponListByGoodsRqResult.DataBean dataBean) {
        // Opens or refreshes the coupon dialog only for a successful, non-null result.
        if (!isSuccess) {
            return;
        }
        if (dataBean == null) {
            return;
        }
        showGoodsDetailCouponDialog(dataBean);
    }

    /**
     * 优惠券领取后的回调
     */
    @Override
    public void requestReceivedCouponFinish(boolean isSuccess, ReceivedCouponRqResult.DataBean rqResult) {
        // Shows the success toast as soon as the request succeeds, even when no row can be
        // updated. The row update is skipped when the result, dialog, adapter or list is missing.
        if (!isSuccess) {
            return;
        }
        showToast("领取成功!");

        if (rqResult == null) {
            return;
        }

        if (mGoodsDetailCouponDialog == null) {
            return;
        }

        GoodsDetailCouponAdapter adapter = mGoodsDetailCouponDialog.getAdapter();

        if (adapter == null) {
            return;
        }

        List<GetCouponListByGoodsRqResult.DataBean.BatListBean> data = adapter.getData();

        if (data.isEmpty()) {
            return;
        }

        // The dialog's list may have been refreshed since the tap, so the remembered position is
        // range-checked before use.
        if (mClickPosition < 0 || mClickPosition >= data.size()) {
            return;
        }

        // A fastjson round trip turns the received-coupon result into a list row, with fields
        // matched by name. It then replaces the tapped row in place, for example the row at
        // position 2 is removed and the new bean is inserted at 2.
        GetCouponListByGoodsRqResult.DataBean.BatListBean batBean = JSON.parseObject(JSON.toJSONString(rqResult), GetCouponListByGoodsRqResult.DataBean.BatListBean.class);

        data.remove(mClickPosition);
        data.add(mClickPosition, batBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCartNum(boolean isSuccess, int cartNum, String msg) {
        dismissLoadingView();
        hideLoadingDialog();
        if (!isSuccess) {
            ToastUtils.showToastShortError(msg);
        } else {
            ToastUtils.showToastShort("成功加入购物车");
            viewHolder.setCartBadge(cartNum);
            requestData();
        }
    }

    @Override
    public void requestGetCartNumFinish(boolean isSuccess, int cartNum) {
        if (!isSuccess) {
            return;
        }
        // Updates the badge only on success, and a failure keeps the previous count.
        viewHolder.setCartBadge(cartNum);
    }

    @Override
    public void requestCheckStoreBrandMemberBuyLimitFinish(boolean isSuccess) {
        if (!isSuccess) {
            openCartDialog(ShopCartDialog.CartAddType.NORMAL);
            return;
        }
        MemberMakeAnAppointmentDialog memberMakeAnAppointmentDialog = MemberMakeAnAppointmentDialog.newInstance(data.brand.brand_id, data.brand.name);
        memberMakeAnAppointmentDialog.show(getSupportFragmentManager(), "member_make_an_appointment");
    }

    @Override
    public void requestStoreGoodsLimitLastGog(RestrictedPurchaseDialog.GoodsLimitLastLogBean.Data data) {
        // The dialog gets the last-month purchase log together with the monthly limit as text.
        new RestrictedPurchaseDialog(this).show(data, "" + this.data.monthly_goods_limit);
    }

    /**
     * Holds every view lookup as a field initializer. That is why it can only be constructed after
     * setContentView. One instance serves as the click listener for all views it registers, and
     * its switch dispatches on view id.
     */
    class ViewHolder implements View.OnClickListener {
        ViewStub pre_sale_end_view_stub;
        /**
         * Layout positions cached by the scroll listener. They start at 0 because views are not
         * measured when the holder is built, and each one is measured lazily on the first scroll
         * event that finds it still 0 or less.
         */
        int clHeadHeight = 0;
        int specY = 0;
        int SCREEN_HEIGHT = 0;
        int oldScrollY = Integer.MIN_VALUE;
        /**
         * Tab colours: the selected tab is red at 16 sp, and the others are dark grey at 14 sp.
         */
        final int TEXT_RED_COLOR = Color.parseColor("#EC635E");
        final int TEXT_BLACK_COLOR = Color.parseColor("#333333");
        View rootView = findViewById(R.id.rootView);
        HaijiScrollView mScrollView = findViewById(R.id.scroll_view);
        FrameLayout brand_series_layout;
        View ll_authorization_head;
        ViewPager cv_banner = findViewById(R.id.cv_banner);
        TextView tv_banner_count = findViewById(R.id.tv_banner_count);
        //价格显示
        TextView tv_price = findViewById(R.id.tv_price);
        TextView tv_origin_price = findViewById(R.id.tv_origin_price);
        View vip_price_view = findViewById(R.id.vip_price_view);
        TextView tv_vip_price = findViewById(R.id.tv_vip_price);
        TextView tv_vip_origin_price = findViewById(R.id.tv_vip_origin_price);
        View tv_price_view = findViewById(R.id.tv_price_view);
        TextView tv_subject = findViewById(R.id.tv_subject);
        TextView tv_sub_subject = findViewById(R.id.tv_sub_subject);
        TextView tv_receive_coupon_view = findViewById(R.id.tv_receive_coupon_view);
        TextView tv_coupon_view = findViewById(R.id.tv_coupon_view);

        BoxShoppingBarView mBoxGaugeView = findViewById(R.id.box_gauge_bar_view);

        LinearLayout ll_coupon_list = findViewById(R.id.ll_coupon_list);
        TextView tv_material_tip = findViewById(R.id.tv_material_tip);
        TextView tv_remind = findViewById(R.id.tv_remind);
        View cl_head_view = findViewById(R.id.cl_head_view);
        View cl_head_title = findViewById(R.id.cl_head_title);
        TextView tab_good = findViewById(R.id.tab_good);
        TextView tab_detail = findViewById(R.id.tab_detail);
        TextView tab_authorization = findViewById(R.id.tab_authorization);
        ImageView iv_collection = findViewById(R.id.iv_collection);
        TextView tv_spec_view = findViewById(R.id.tv_spec_view);
        TextView tv_cart_badge = findViewById(R.id.tv_cart_badge);
        TaPinTextView tv_join_cart = findViewById(R.id.tv_join_cart);
        TextView tv_join_cart_by_coin = findViewById(R.id.tv_join_cart_by_coin);

        TextView tv_delivery_address = findViewById(R.id.tv_delivery_address);

        //普通
        View normal_price_view = findViewById(R.id.normal_price_view);

        //预售
        View pre_sale_price_view = findViewById(R.id.pre_sale_price_view);
        TextView tv_pre_deposit = findViewById(R.id.tv_pre_deposit);
        TextView tv_pre_sale_price = findViewById(R.id.tv_pre_sale_price);
        TextView tv_pre_sale_origin_price = findViewById(R.id.tv_pre_sale_origin_price); //标批价
        TextView tv_pre_delivery_date = findViewById(R.id.tv_pre_delivery_date);
        //秒杀
        View pre_seckill_view = findViewById(R.id.pre_seckill_view);
        View seckill_view = findViewById(R.id.seckill_view);
        TextView tv_pre_seckill_min_price = findViewById(R.id.tv_pre_seckill_min_price);
        TextView tv_seckill_goodid = findViewById(R.id.tv_seckill_goodid);
        TextView tv_pre_seckill_tip = findViewById(R.id.tv_pre_seckill_tip);
        TextView tv_seckill_price = findViewById(R.id.tv_seckill_price); //秒杀后价格
        TextView tv_seckill_origin_price = findViewById(R.id.tv_seckill_origin_price); //秒杀前价格
        TextView tv_seckill_num_limit = findViewById(R.id.tv_seckill_num_limit);
        TextView tv_seckill_buy_num = findViewById(R.id.tv_seckill_buy_num);
        TextView tv_seckill_end_info = findViewById(R.id.tv_seckill_end_info);
        TextView tv_seckill_hour = findViewById(R.id.tv_seckill_hour);
        TextView tv_seckill_minute = findViewById(R.id.tv_seckill_minute);
        TextView tv_seckill_second = findViewById(R.id.tv_seckill_second);

        TextView tv_gid = findViewById(R.id.tv_gid);
        TextView tv_warehouse_name = findViewById(R.id.tv_warehouse_name);
        LinearLayoutCompat partner_member_recycler_view = findViewById(R.id.partner_member_recycler_view);
        LinearLayout expand_button = findViewById(R.id.expand_button);

        TextView ta_coin_exchange_tag_view = findViewById(R.id.ta_coin_exchange_tag_view);
        View exchange_button = findViewById(R.id.exchange_button);
        View delivery_tip = findViewById(R.id.delivery_tip);
        TextView tv_delivery_tip = findViewById(R.id.tv_delivery_tip);
        TextView tv_series_title = findViewById(R.id.tv_series_title);

        LinearLayout codebar_layout = findViewById(R.id.codebar_layout);
        TableLayout table_layout = findViewById(R.id.table_layout);

        //他币返购
        View mCoinReturnLayout = NewGoodDetailActivity.this.findViewById(R.id.coin_return_layout);
        GoodsDetailCoinReturnLayout mCoinReturnView = NewGoodDetailActivity.this.findViewById(R.id.ll_coin_return_list);
        public TextView goodsBoxView = findViewById(R.id.goodsBoxView);
        public View boxLayout = findViewById(R.id.boxLayout);

        /**
         * Registers this holder for every clickable area, so onClick covers them all. The box
         * gauge view gets its own lambda that opens the cart dialog.
         */
        public ViewHolder() {
            brand_series_layout = findViewById(R.id.brand_series_layout);
            brand_series_layout.setOnClickListener(this);
            ll_authorization_head = findViewById(R.id.ll_authorization_head);

            tab_good.setOnClickListener(this);
            tab_detail.setOnClickListener(this);
            tab_authorization.setOnClickListener(this);
            iv_collection.setOnClickListener(this);
            tv_join_cart.setOnClickListener(this);
            tv_join_cart_by_coin.setOnClickListener(this);
            tv_delivery_address.setOnClickListener(this);
            tv_series_title.setOnClickListener(this);
            exchange_button.setOnClickListener(this);
            findViewById(R.id.ll_shortage_tip).setOnClickListener(this);

            findViewById(R.id.cl_spec_layout).setOnClickListener(this);
            findViewById(R.id.cl_brand_layout).setOnClickListener(this);
            findViewById(R.id.iv_back).setOnClickListener(this);
            findViewById(R.id.iv_back_home).setOnClickListener(this);
            findViewById(R.id.iv_service).setOnClickListener(this);
            findViewById(R.id.cl_shopping_cart).setOnClickListener(this);
            findViewById(R.id.cl_guarantee_layout).setOnClickListener(this);
            findViewById(R.id.more_material_button).setOnClickListener(this);
            findViewById(R.id.share_material_button).setOnClickListener(this);
            findViewById(R.id.cl_remind).setOnClickListener(this);
            findViewById(R.id.tv_sales_counts).setOnClickListener(this);
            findViewById(R.id.cl_receive_coupon_layout).setOnClickListener(this);
            findViewById(R.id.iv_show_dialog_info).setOnClickListener(this);
            findViewById(R.id.expand_button).setOnClickListener(this);
            findViewById(R.id.tv_monthly_quota_layout).setOnClickListener(this);

            mBoxGaugeView.setAddShopCarClickEvent(view -> {
                openCartDialog(ShopCartDialog.CartAddType.NORMAL);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        /**
         * Header alpha goes from 0 to 1 over the header height, for example height 200 and scrollY
         * 50 give 0.25. scrollY then becomes the viewport bottom (scroll plus bottom-bar Y), so
         * the highlighted tab follows the content that reaches the bottom of the screen.
         */
        public void initScroll() {
            mScrollView.setOnScollChangeListener(scrollY -> {
                if (clHeadHeight <= 0) {
                    clHeadHeight = cl_head_view.getHeight();
                }
                if (specY <= 0) {
                    specY = (int) findViewById(R.id.ll_good_info_head).getY();
                }
                if (SCREEN_HEIGHT <= 0) {
                    SCREEN_HEIGHT = (int) findViewById(R.id.cl_bottom_layout).getY();
                }
                cl_head_title.setAlpha(scrollY >= clHeadHeight ? 1f : scrollY * 1f / clHeadHeight);
                cl_head_view.setAlpha(scrollY < clHeadHeight ? scrollY * 1f / clHeadHeight : 1f);
                scrollY += SCREEN_HEIGHT;
                // Tab 1 is chosen before the detail head. Tab 3 is chosen only when the
                // authorization head is visible and reached, otherwise tab 2, so goods without
                // authorization images never select tab 3.
                if (scrollY < specY) {
                    handleHeadTab(1);
                } else if (ll_authorization_head.getVisibility() == View.GONE || scrollY < ll_authorization_head.getY()) {
                    handleHeadTab(2);
                } else {
                    handleHeadTab(3);
                }
                oldScrollY = scrollY;
            });
        }

        private void handleHeadTab(int type) {
            tab_good.setTextColor(type == 1 ? TEXT_RED_COLOR : TEXT_BLACK_COLOR);
            tab_good.setTextSize(type == 1 ? 16 : 14);
            tab_detail.setTextColor(type == 2 ? TEXT_RED_COLOR : TEXT_BLACK_COLOR);
            tab_detail.setTextSize(type == 2 ? 16 : 14);
            tab_authorization.setTextColor(type == 3 ? TEXT_RED_COLOR : TEXT_BLACK_COLOR);
            tab_authorization.setTextSize(type == 3 ? 16 : 14);
        }

        /**
         * Clears the backgrounds and restores the fixed row labels, and hides the loading logo.
         * Called at the start of every successful load.
         */
        public void resetBg() {
            tv_price.setBackgroundColor(Color.TRANSPARENT);
            tv_subject.setBackgroundColor(Color.TRANSPARENT);
            tv_coupon_view.setBackgroundColor(Color.TRANSPARENT);
            tv_spec_view.setBackgroundColor(Color.TRANSPARENT);
            tv_receive_coupon_view.setBackgroundColor(Color.TRANSPARENT);
            tv_price_view.setVisibility(View.GONE);
            tv_coupon_view.setText("优惠");
            tv_spec_view.setText("已选");
            tv_receive_coupon_view.setText("领券");
            findViewById(R.id.iv_load_logo).setVisibility(View.GONE);
        }

        /**
         * Counts above 99 show "99+". Zero or negative hides the badge and clears its text.
         */
        public void setCartBadge(int num) {
            if (num > 0) {
                tv_cart_badge.setVisibility(View.VISIBLE);
                tv_cart_badge.setText(num > 99 ? "99+" : String.valueOf(num));
            } else {
                tv_cart_badge.setVisibility(View.GONE);
                tv_cart_badge.setText("");
            }
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.iv_service:
                    String url = "https://support.example/pcviewer/service";
                    UrlHandler.handleJumpUrl(getContext(), url, null);
                    break;
                //品牌
                case R.id.cl_brand_layout:
                    if (data == null || data.brand == null) {
                        break;
                    }
                    BrandActivity.launch(NewGoodDetailActivity.this, data.brand.brand_id);
                    break;
                case R.id.share_material_button:
                    //素材分享
                    shareMaterial();
                    break;
                case R.id.iv_show_dialog_info:
                    GoodDetailBaseInfoDialog dialog = new GoodDetailBaseInfoDialog(NewGoodDetailActivity.this);
                    dialog.show();
                    dialog.setData(data);
                    break;
                case R.id.cl_spec_layout://规格属性选择
                    openCartDialog(ShopCartDialog.CartAddType.NORMAL);
                    break;
                // Opens the material zone with the brand, the goods id, the first photo and the
                // subject as the header.
                case R.id.more_material_button:
                    MaterialZoneActivity.launch(
                            NewGoodDetailActivity.this,
                            brandId,
                            goodId,
                            data.photo_arr.get(0),
                            data.subject
                    );
                    break;
                case R.id.cl_guarantee_layout:
                    String title = "goodDetail/introduce.html";
                    UrlHandler.handleJumpUrl(NewGoodDetailActivity.this, title, null);
                    break;
                case R.id.iv_back_home:
                    //去首页
                    AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
                    break;
                case R.id.iv_back:
                    onBackPressed();
                    break;
                // Only asks for the purchase log when a monthly limit exists, meaning it is 0 or
                // more.
                case R.id.tv_monthly_quota_layout:
                    //月度限采规则
                    if (data.monthly_goods_limit >= 0) {
                        mPresenter.requestStoreGoodsLimitLastGog(data);
                    }
                    break;
                case R.id.tab_good:
                    mScrollView.scrollTo(0, 0);
                    break;
                case R.id.tab_detail:
                    // Jumps to the top of the detail and authorization heads, the same positions
                    // the scroll listener uses to choose tabs.
                    mScrollView.scrollTo(0, (int) findViewById(R.id.ll_good_info_head).getY());
                    break;
                case R.id.tab_authorization:
                    mScrollView.scrollTo(0, (int) findViewById(R.id.ll_authorization_head).getY());
                    break;
                // Sends the opposite of the icon's current state. The callback sets the icon only
                // after the server confirms.
                case R.id.iv_collection: {
                    //商品收藏操作
                    if (data == null) {
                        break;
                    }
                    showLoadingView();
                    boolean bool = !view.isSelected(); //取反
                    mPresenter.requestGoodCollect(data.goods_id, bool);
                }
                break;
                // When the page was opened from the cart, going back returns to that cart instead
                // of opening a second one.
                case R.id.cl_shopping_cart:
                    //购物车
                    if (parameter.pageFromShopCart) {
                        NewGoodDetailActivity.this.onBackPressed();
                        break;
                    }
                    Intent intent = new Intent(NewGoodDetailActivity.this, GWCActivity.class);
                    startActivityForResult(intent, REQUEST_GWC_CODE);
                    break;
                // Order matters: a stopped delivery area blocks first. Then direct_buy "1" opens
                // the essential-box popup, "2" follows the web jump data, and everything else
                // opens the normal cart dialog.
                case R.id.tv_join_cart:
                    if (data != null && data.stop_area_arr != null && data.stop_area_arr.has_stop_area == 1) {
                        ToastUtils.showToastShortError(data.stop_area_arr.area_stop_msg);
                        break;
                    }
                    //加入购物车
                    if (data != null) {
                        if ("1".equals(data.direct_buy)) {

                            Context context = view.getContext();
                            StoreEssentialNeedBoxView storeEssentialNeedBoxView = new StoreEssentialNeedBoxView(context);
                            DialogKt.showAnimationFromBottom(storeEssentialNeedBoxView, (v, d) -> {
                                storeEssentialNeedBoxView.requestPopupData(data.goods_id, "");
                                return null;
                            });
                            break;
                        }
                        if ("2".equals(data.direct_buy)) { //WEB 页面跳转
                            UrlHandler.handleJumpUrl(view.getContext(), data.direct_buy_jump_data, "");
                            break;
                        }
                    }
                    openCartDialog(ShopCartDialog.CartAddType.NORMAL);
                    break;
                // The exchange goes through a server check first, and addCartInExchangeCheck
                // decides between adding and a shortage dialog.
                case R.id.tv_join_cart_by_coin:
                    //他币兑换
                    if (data == null) {
                        break;
                    }
                    showLoadingDialog();
                    mPresenter.addCartInExchangeCheck(data.goods_id);
                    break;
                //商品提示
                case R.id.cl_remind:
                    showRemindDialog();
                    break;
                case R.id.tv_delivery_address:
                case R.id.ll_shortage_tip://缺货
                    //选择地址
                    showSelectAddressDialog();
                    break;
                case R.id.tv_sales_counts:
                    if (data != null && data.relation_clear_goods != null) {
                        GoodDetailParameter parameter = new GoodDetailParameter();
                        parameter.setGoodsId(data.relation_clear_goods.gid);
                        parameter.setFromSource("商品详情");
                        parameter.setFromParam("清仓商品跳转");
                        NewGoodDetailActivity.launch(NewGoodDetailActivity.this, parameter);
                    }
                    break;
                // Flips the collapsed state, updates the label and arrow, and rebuilds the table.
                // addTableRow caps the rows at 8 only while collapsed.
                case R.id.expand_button:
                    //展开按钮
                    if (data == null) {
                        break;
                    }
                    tableExpand = !tableExpand;
                    LinearLayout linearLayout = expand_button;
                    TextView textView = (TextView) linearLayout.getChildAt(0);
                    ImageView imageView = (ImageView) linearLayout.getChildAt(1);
                    textView.setText(tableExpand ? "收起" : "展开");
                    imageView.setRotation(tableExpand ? 180 : 0);
                    NewGoodDetailActivity.this.setGoodsDetailsSpecifications(data.attrList, data.barcodeArr);
                    break;
                // Same flow as tapping a coupon tag: flag, loading view, then reload the coupon
                // list to open the dialog.
                case R.id.cl_receive_coupon_layout:
                    //领券
                    showCouponDialog = true;
                    showLoadingView();
                    mPresenter.requestGoodCouponList(data.goods_id);
                    break;
                case R.id.brand_series_layout:
                    if (data == null || data.brandSeries == null) {
                        break;
                    }
                    SeriesGoodsActivity.launch(NewGoodDetailActivity.this, "", data.brandSeries.id, "商品详情页");
                    break;
            }
            // Runs for every click, including the cases that stop early.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * 展示优惠券dialog
     */
    private void showCouponListDialog(List<CouponItem> list) {
        if (list == null || list.size() <= 0) {
            ToastUtils.showToastShort("暂无优惠券");
            return;
        }
        GoodDetailCouponListDialog goodDetailCouponListDialog = new GoodDetailCouponListDialog();
        goodDetailCouponListDialog.setCouponData(list);
        goodDetailCouponListDialog.show(getSupportFragmentManager(), "good_detail_coupon_dialog");
    }

    /**
     * One page per image. Page 0 becomes a video page when a video URL exists, with the first
     * image as its cover. The video fragment is kept so page changes can pause or resume it.
     */
    class BannerAdapter extends FragmentStatePagerAdapter {

        ArrayList<String> images = null;
        String video = null;
        GoodsVideoFragment videoFragment = null;

        public BannerAdapter(FragmentManager fm, String video, ArrayList<String> images) {
            super(fm);
            this.images = images;
            this.video = video;
        }

        /**
         * Any page after 0 pauses the video and page 0 resumes it. Without a video page nothing
         * happens.
         */
        public void onFragmentSelect(int pos) {
            if (videoFragment == null) {
                return;
            }
            if (pos > 0) videoFragment.onFragmentUnSelect();
            else videoFragment.onFragmentSelect();
        }

        @Override
        public Fragment getItem(int pos) {
            Fragment fragment = null;
            GoodsVideoFragment videoFragment = null;
            GoodsBannerFragment bannerFragment = null;
            if (pos == 0) {
                if (!TextUtils.isEmpty(video)) {
                    // getItem may run again for page 0 after the state adapter recreates it, so
                    // the stored reference is updated to the newest video fragment.
                    fragment = videoFragment = GoodsVideoFragment.newInstance(images.get(pos), video);
                    this.videoFragment = videoFragment;
                } else {
                    fragment = bannerFragment = GoodsBannerFragment.newInstance(images.get(pos));
                }
            } else {
                fragment = bannerFragment = GoodsBannerFragment.newInstance(images.get(pos));
            }
            if (videoFragment != null) {
                // A video tap opens the fullscreen viewer on the video, at image index 0 and the
                // reported position.
                videoFragment.setGoodVideoClickListener((videoUrl, pos1) -> {
                    GoodsDetailBannerActivity.launch(NewGoodDetailActivity.this, videoUrl, images, 0, pos1);
                });
            } else {
                bannerFragment.setGoodBannerClickListener(path -> {
                    // 轮播图点击查看大图
                    GoodsDetailBannerActivity.launch(NewGoodDetailActivity.this, video, images, images.indexOf(path), 0);
                });
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }
    }

    /**
     * 添加商品条形码图片
     */
    private void addGoodsCodeBar(List<String> codeBar) {
        if (codeBar == null || codeBar.isEmpty()) {
            return;
        }
        for (String code : codeBar) {
            final ImageView imageView = new ImageView(NewGoodDetailActivity.this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final int width = DisplayUtil.dp2px(getContext(), 170);
            final int height = DisplayUtil.dp2px(getContext(), 60);
            final Bitmap bitmap = CodeBitmapUtils.createBarcode(code, width, height);
            if (bitmap == null) {
                continue;
            }
            imageView.setImageBitmap(bitmap);
            viewHolder.codebar_layout.addView(imageView);
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.bottomMargin = DensityUtil.dipToPx(getContext(), 10);
            imageView.setLayoutParams(params);
        }

    }

    /**
     * When false, addTableRow stops adding once the table holds 8 rows; the expand button flips
     * it.
     */
    private boolean tableExpand = false;

    /**
     * The row count is barcodes + one "参数" header + parameters. For example, 2 barcodes and 6
     * parameters give 9, which is over 8, so the expand button shows. With no parameters the table
     * stays empty, including the barcode rows.
     */
    private void setGoodsDetailsSpecifications(List<GoodDetailInfo.ValueLabel> tableList, List<String> codeBar) {
        //条形码 + 参数
        final int size = (tableList == null ? 0 : tableList.size()) + 1 + (codeBar == null ? 0 : codeBar.size());
        viewHolder.expand_button.setVisibility(size > 8 ? View.VISIBLE : View.GONE);
        viewHolder.table_layout.removeAllViews();
        if (tableList == null || tableList.isEmpty()) {
            return;
        }
        if (codeBar != null && !codeBar.isEmpty()) {
            for (int i = 0; i < codeBar.size(); i++) {
                addTableRow("条形码", codeBar.get(i));
            }
        }
        addTableRow("参数", "");
        for (GoodDetailInfo.ValueLabel item : tableList) {
            addTableRow(item.label, item.value);
        }
    }

    /**
     * The cap counts the rows already in the table, so in collapsed mode barcode rows come first
     * and the parameter rows that pass 8 are dropped.
     */
    private void addTableRow(String label, String value) {
        if (!tableExpand && viewHolder.table_layout.getChildCount() >= 8) {
            return;
        }
        final TableRow tableRow = createTableRow(!TextUtils.isEmpty(value));
        final TextView textView = createLabelText();
        textView.setText(label);
        tableRow.addView(textView);
        // A row with an empty value has only the label, as for the "参数" header. Weights 1 and 3
        // split a full row 1:3 between label and value.
        if (!TextUtils.isEmpty(value)) {
            final TextView valueView = new TextView(getContext());
            valueView.setTextColor(0xff999999);
            valueView.setText(value);
            valueView.setPadding(15, 0, 0, 0);
            valueView.setTextSize(11);
            valueView.setGravity(Gravity.CENTER_VERTICAL);
            final TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(getContext(), 30));
            params.weight = 3;
            valueView.setLayoutParams(params);
            tableRow.addView(valueView);
        }
        viewHolder.table_layout.addView(tableRow);
    }

    /**
     * Rows are 36 dp tall, with the table divider drawable at the start, between cells and at the
     * end.
     */
    private TableRow createTableRow(boolean isContent) {
        final TableRow tableRow = new TableRow(getContext());
        tableRow.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(getContext(), 36)));
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setDividerDrawable(getResources().getDrawable(R.drawable.table_item_bg));
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        return tableRow;
    }

    private TextView createLabelText() {
        final TextView textView = new TextView(getContext());
        textView.setTextColor(0xff999999);
        textView.setTextSize(11);
        textView.setPadding(15, 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        final TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(getContext(), 30));
        params.weight = 1;
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Rebuilt on every call. An empty list hides the container. A stats value of "1" greys the
     * right text, and the arrow shows only for items with a jump target.
     */
    private void createPartnerMemberView(LinearLayoutCompat container, List<GoodDetailInfo.MembersItemInfo> members) {
        container.removeAllViews();
        if (members == null || members.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        for (GoodDetailInfo.MembersItemInfo info : members) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.goods_detail_partner_member_layout, null);
            TextView end_text_view = itemView.findViewById(R.id.end_text_view);
            end_text_view.setText(info.rightTxt);
            if ("1".equals(info.stats)) {
                end_text_view.setTextColor(Color.parseColor("#666666"));
            }
            itemView.findViewById(R.id.arrowView).setVisibility(TextUtils.isEmpty(info.jumpData) ? View.GONE : View.VISIBLE);
            itemView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(info.jumpData)) {
                    // The brand id and name are appended as a query string to the jump target.
                    // This reads data.brand at click time.
                    UrlHandler.handleJumpUrl(this, info.jumpData + "?brand_id=" + data.brand.brand_id + "&brand_name=" + data.brand.name, "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            PartnerMemberPriceTagView partner_member_tag_view = itemView.findViewById(R.id.partner_member_tag_view);
            partner_member_tag_view.setPartner(info.partner);
            container.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(this, 35)));
        }
    }

    /**
     * 商品内部提示
     */
    private void showRemindDialog() {
        // A new warning dialog is created for each tap.
        GoodsWarnDialog goodsWarnDialog = new GoodsWarnDialog(NewGoodDetailActivity.this);
        goodsWarnDialog.show();
    }

    /**
     * 素材分享
     */
    private void shareMaterial() {
        if (materialData == null) {
            return;
        }
        SensorsDataUtils.trackPageClick("分享", "素材分享", "商品详情", materialData.brand_name + "、" + materialData.title + "、" + materialData.getRelationGoodsStr());
        if (materialData.isVideo()) {
            showLoadingView();
            MaterialShareHelper.requestDownloadVideoFile(getApplicationContext(), materialData.video.full_path, fileList -> {
                dismissLoadingView();
                MaterialShareHelper.copyText(getApplicationContext(), materialData.content);
                WechatToastDialog.toast(NewGoodDetailActivity.this);
                MaterialShareHelper.materialAddShare(materialData.id);
            });
        } else if (materialData.isLink()) {
            WXShare.showBottomShareDialog(NewGoodDetailActivity.this, v -> {
                WXShare wxShare = new WXShare(getApplicationContext());
                wxShare.register();
                wxShare.shareUrl(materialData.link, 1, materialData.title, materialData.thumb.thumb_path);
                MaterialShareHelper.materialAddShare(materialData.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }, v -> {
                WXShare wxShare = new WXShare(getApplicationContext());
                wxShare.register();
                wxShare.shareUrl(materialData.link, 2, materialData.title, materialData.thumb.thumb_path);
                MaterialShareHelper.materialAddShare(materialData.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (materialData.isImage()) {
            if (materialData.isSingleImage()) {
                if (materialData.images == null) {
                    return;
                }
                List<String> imageList = new ArrayList<>();
                for (MaterialListPo.MediaData item : materialData.images) {
                    imageList.add(item.full_path);
                }
                showLoadingView();
                MaterialShareHelper.requestDownloadImageFiles(getApplicationContext(), imageList, fileList -> {
                    dismissLoadingView();
                    if (fileList != null && !fileList.isEmpty()) {
                        // Only the first downloaded file is shared, and an empty result shows
                        // nothing.
                        File file = fileList.get(0);
                        shareSingleImage(file, materialData.content, materialData.id);
                    }
                });
            } else {
                if (materialData.images == null) {
                    return;
                }
                List<String> imageList = new ArrayList<>();
                for (MaterialListPo.MediaData item : materialData.images) {
                    imageList.add(item.full_path);
                }
                showLoadingView();
                MaterialShareHelper.requestDownloadImageFiles(getApplicationContext(), imageList, fileList -> {
                    dismissLoadingView();
                    MaterialShareHelper.copyText(getApplicationContext(), materialData.content);
                    WechatToastDialog.toast(NewGoodDetailActivity.this);
                    MaterialShareHelper.materialAddShare(materialData.id);
                });
            }
        }
    }

    /**
     * Both share targets copy the caption first, share the same file with scene 1 or 2, and record
     * the share by material id.
     */
    private void shareSingleImage(File file, String content, String id) {
        WXShare.showBottomShareDialog(NewGoodDetailActivity.this, v -> {
            MaterialShareHelper.copyText(getApplicationContext(), content);
            WXShare wxShare = new WXShare(getApplicationContext());
            wxShare.register();
            wxShare.shareSingleImage(1, file);
            MaterialShareHelper.materialAddShare(id);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, v -> {
            MaterialShareHelper.copyText(getApplicationContext(), content);
            WXShare wxShare = new WXShare(getApplicationContext());
            wxShare.register();
            wxShare.shareSingleImage(2, file);
            MaterialShareHelper.materialAddShare(id);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Updates the daily banner counters, then shows the banner. A stored "<today>_4" becomes
     * "<today>_5", so requestCouponDialog skips for the rest of that day. On a new day the count
     * restarts at 1 and the goods list is cleared before this goods id is appended.
     */
    public void showCouponPopDownDialog(String totalPrice, String bat_id, String code) {
        String salerId = SharePrefenceUtil.defaultCenter().getValueForKey("saler_id");
        String nowDate = SystemUtil.todayDate();
        String couponCounts = SharePrefenceUtil.defaultCenter().getValueForKey(salerId + "_good_coupon_counts");
        String date = nowDate;
        int num = 1;
        //warn: 当天内最多提示5次
        String[] countArrays = couponCounts.split("_");
        date = countArrays[0];
        num = SystemUtil.strParseInt(countArrays.length >= 2 ? countArrays[1] : null);
        couponCounts = date.equals(nowDate) ? nowDate + "_" + (num + 1) : nowDate + "_" + 1;
        SharePrefenceUtil.defaultCenter().putKeyForValue(salerId + "_good_coupon_counts", couponCounts);
        String couponGoodsMapStr = SharePrefenceUtil.defaultCenter().getValueForKey(salerId + "_coupon_goods_map");
        String couponGoodsDate = nowDate;
        List<String> goodsList = null;
        String[] couponGoodsArray = couponGoodsMapStr.split("_");
        couponGoodsDate = couponGoodsArray[0];
        goodsList = SystemUtil.strParseListWithComma(couponGoodsArray.length > 1 ? couponGoodsArray[1] : null);
        if (!couponGoodsDate.equals(nowDate)) {
            goodsList.clear();
        }
        goodsList.add(goodId);
        couponGoodsMapStr = nowDate + "_" + SystemUtil.listParseStrWithComma(goodsList);
        SharePrefenceUtil.defaultCenter().putKeyForValue(salerId + "_coupon_goods_map", couponGoodsMapStr);
        popdownFrameLayout = (PopdownFrameLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.good_detail_coupon_popdown_dialog, null);
        final TextView tv_info = popdownFrameLayout.findViewById(R.id.tv_info);
        // Colours the amount right after the two-character prefix "满 ", for example "100元" colours
        // indices 2 to 6.
        SpannableString spannableString = new SpannableString("满 " + totalPrice + " , 当前商品可用");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 2, 2 + totalPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_info.setText(spannableString);
        // Tapping the banner cancels its 5 s auto-dismiss and receives the coupon. It slides out
        // at once only when the server reports status 200 with data; otherwise it stays and the
        // error message is shown.
        popdownFrameLayout.findViewById(R.id.coupon_view).setOnClickListener(v -> {
            mHandler.removeCallbacks(popdownExistRunnable);
            SensorsDataUtils.trackPageClick("领取优惠券", "领取优惠券", "商品详情顶部优惠券弹窗", bat_id);
            showLoadingView();
            new SpecialSubjectModel().receiveCoupon(bat_id, new OnRequestCallBack<ReceiveCouponResult>() {
                @Override
                public void onFinished() {
                    super.onFinished();
                    dismissLoadingView();
                }

                @Override
                public void onSuccess(String requestTag, ReceiveCouponResult result) {
                    if (result.status_code == 200 && result.data != null) {
                        ToastUtils.showToastShort("领取成功");
                        mHandler.post(popdownExistRunnable);
                    } else {
                        ToastUtils.showToastShortError(result.message);
                    }
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(getApplicationContext(), 120));
        // Added on top of the activity content at full width and 120 dp high. It plays the enter
        // animation and is scheduled to slide out after 5000 ms.
        NewGoodDetailActivity.this.addContentView(popdownFrameLayout, layoutParams);
        popdownFrameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popdown_enter));
        mHandler.postDelayed(popdownExistRunnable, 5000);

    }

    /**
     * Slides the banner out and drops the reference. It runs either from the 5 s timer or right
     * after a successful receive, which already cancelled that timer.
     */
    private final Runnable popdownExistRunnable = new Runnable() {
        @Override
        public void run() {
            popdownFrameLayout.autoSlideExist();
            popdownFrameLayout = null;
        }
    };

    /**
     * Does nothing without data, or for direct-buy goods that use their own popup. The cart dialog
     * forwards the analytics source, updates the badge from its count text, and reloads the page
     * when another spec is picked.
     */
    private void openCartDialog(ShopCartDialog.CartAddType addType) {
        if (data == null) {
            return;
        }
        if ("1".equals(data.direct_buy)) {
            return;
        }
        ShopCartDialog shopCartDialog = new ShopCartDialog();
        shopCartDialog.setGoodsId(data.goods_id);
        final String fromSource = parameter.getFromSource();
        if (!TextUtils.isEmpty(fromSource)) {
            shopCartDialog.setFromEventSource(fromSource); //购物车页面埋点
            shopCartDialog.setFromEventSourcePam(parameter.getFromParam()); //购物车页面埋点
        }
        shopCartDialog.setAddType(addType);
        shopCartDialog.setOnCartListener(num -> {
            try {
                viewHolder.setCartBadge(Integer.parseInt(num));
            } catch (Exception e) {
                Log.e("topenCartDialogag", "openCartDialog", e);
            }
        });
        shopCartDialog.setOnAttrSelectListener(goodId -> {
            NewGoodDetailActivity.this.goodId = goodId;
            requestData();
        });
        // The root view scales down while the dialog is open and scales back up on dismiss, so
        // both animations must stay paired.
        shopCartDialog.setOnDialogDismissListener(dialog -> AnimationUtil.scaleUpAnimation(findViewById(R.id.rootView)));
        shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
        AnimationUtil.scaleDownAnimation(findViewById(R.id.rootView));
    }

    /**
     * 加购物车计算检查
     */
    @Override
    public void addCartInExchangeCheck(GoodAddCartCheckResult vo) {
        if (vo == null || vo.data == null) {
            return;
        }
        if (vo.data.is_allow == 0) {
            // A balance like "0" or "0.00" parses to 0 and counts as none, the same as an empty
            // value.
            if (!TextUtils.isEmpty(data.usable_ta_coin) && Double.parseDouble(data.usable_ta_coin) != 0) {
                if (!vo.data.isVip()) {
                    TacoinNotEnoughDialog1 notEnoughEarnCoin = new TacoinNotEnoughDialog1();
                    notEnoughEarnCoin.setObject(data);
                    notEnoughEarnCoin.setOnClickListener(new ChargeDialogClick());
                    notEnoughEarnCoin.show(getSupportFragmentManager(), "recharge_dialog");
                } else {
                    TacoinNotEnoughDialog2 notEnoughEarnCoin = new TacoinNotEnoughDialog2();
                    notEnoughEarnCoin.setObject(data);
                    notEnoughEarnCoin.setOnClickListener(new ChargeDialogClick());
                    notEnoughEarnCoin.show(getSupportFragmentManager(), "recharge_dialog");
                }
            } else {
                if (!vo.data.isVip()) {
                    TacoinNotEnoughDialog4 notEnoughEarnCoin = new TacoinNotEnoughDialog4();
                    notEnoughEarnCoin.setObject(data);
                    notEnoughEarnCoin.setOnClickListener(new ChargeDialogClick());
                    notEnoughEarnCoin.show(getSupportFragmentManager(), "recharge_dialog");
                } else {
                    TacoinNotEnoughDialog3 notEnoughEarnCoin = new TacoinNotEnoughDialog3();
                    notEnoughEarnCoin.setObject(data);
                    notEnoughEarnCoin.setOnClickListener(new ChargeDialogClick());
                    notEnoughEarnCoin.show(getSupportFragmentManager(), "recharge_dialog");
                }
            }
        } else {
            showLoadingDialog();
            mPresenter.requestAddCartInExchange(data.goods_id, data.getBrandId());
        }
    }

    /**
     * One handler shared by all four shortage dialogs. Buy adds one unit at normal price, exchange
     * adds with coins, and get-coin opens the coin-earning tips.
     */
    class ChargeDialogClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_buy:
                    showLoadingDialog();
                    mPresenter.requestAddCart(data.goods_id, 1);
                    break;
                case R.id.tv_exchange:
                    showLoadingDialog();
                    mPresenter.requestAddCartInExchange(data.goods_id, data.getBrandId());
                    break;
                case R.id.tv_get_coin:
                    EarnCoinTipActivity.launch(self);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Seconds left in the running flash sale, set by requestGoodDetailFinish and decremented by
     * countDownRunnable.
     */
    private long countDownSec = 0;
    /**
     * Shared by the countdown, the delayed coupon request and the banner timer. onDestroy sets it
     * to null.
     */
    private Handler mHandler = new Handler();
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before display. For example, 3725 becomes 3724, which shows 01:02:04;
            // hours are taken within the day, since the day count is shown separately.
            --countDownSec;

            long hour = countDownSec % (3600 * 24) / 3600;
            long minute = countDownSec % (3600 * 24) % 3600 / 60;
            long second = countDownSec % (3600 * 24) % 3600 % 60;

            viewHolder.tv_seckill_hour.setText(hour < 10 ? "0" + hour : String.valueOf(hour));
            viewHolder.tv_seckill_minute.setText(minute < 10 ? "0" + minute : String.valueOf(minute));
            viewHolder.tv_seckill_second.setText(second < 10 ? "0" + second : String.valueOf(second));
            // Reschedules every second while time is left. At zero it stops and reloads the page,
            // so the ended sale's state is shown.
            if (countDownSec > 0) {
                mHandler.postDelayed(countDownRunnable, 1000);
            } else {
                mHandler.removeCallbacks(countDownRunnable);
                requestData();
            }
        }
    };

    @Override
    protected NewGoodsDetailContract.IPresenter create_mvp_presenter() {
        // A new presenter for each activity instance; the base class calls this to get the
        // presenter.
        return new NewGoodDetailPresenter();
    }

    @Override
    protected NewGoodsDetailContract.IView get_mvp_view() {
        return this;
    }

    @Override
    public void requestPackageListFinish(boolean isSuccess, PackageListPo.DataBean data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the cart only refreshes the badge, while request code 10001 reloads the
        // whole page.
        if (requestCode == REQUEST_GWC_CODE) {
            //购物车返回
            mPresenter.requestGetCartNum();
        } else if (requestCode == 10001) {
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown before the handler reference is dropped, so no further tick reloads
        // a destroyed page. It also unregisters from EventBus, matching the register call in
        // onCreate.
        mHandler.removeCallbacks(countDownRunnable);
        mHandler = null;
        EventbusUtil.unregister(this);
    }
}
