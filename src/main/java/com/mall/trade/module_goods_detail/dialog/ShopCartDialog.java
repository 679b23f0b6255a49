/*
 * Shows a bottom-sheet dialog that either adds a good to the shopping cart or swaps a cart line to
 * another specification, depending on whether switchGoodSku was called before showing. The order
 * of lifecycle steps matters: onCreateView keeps the root view, onViewCreated binds every widget
 * and its click handler, and onActivityCreated picks which layout to show and then requests the
 * good's attribute data. When that data arrives it is stored in the data field, and showInfo fills
 * the picture, title, activity chips, quantity, attributes and price. Quantity changes reprice the
 * good locally and ask the server for a warehouse. Confirming posts an add-cart or change-spec
 * request, reports success through the optional listeners and an event bus message, and closes the
 * dialog.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drew.netlib.NetConfigDefine;
import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.beans.HasCouponReceiveResult;
import com.mall.trade.module_goods_detail.po.GetWarehouseByCondResp;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.module_goods_detail.views.JoinShoppingBoxGaugeView;
import com.mall.trade.module_main_page.adapter.NewShopCartAdapter;
import com.mall.trade.module_main_page.presenter.PackagePresenter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.receiver.AccountBroadcastReceiver;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.VipUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.mall.trade.view.StoreReportingNoticeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * DialogFragment whose fields hold the bound widgets, the caller-supplied request parameters and
 * the latest good detail, all shared by the request callbacks and the UI helpers below.
 */
public class ShopCartDialog extends DialogFragment {
    private View mRootView = null;
    /**
     * change_sku_layout and good_num_operate_layout are shown as alternatives: the first in
     * spec-switch mode, the second in add-to-cart mode.
     */
    private View change_sku_layout = null, good_num_operate_layout = null, change_sku_button = null, ignore_button = null;
    private TextView mAddShoppingCartTv;
    private View miaosha_price_flag = null;
    private ImageView mImageView = null;
    private TextView tv_good_price = null, mProductTitleTv = null, tv_deposit_amount = null;
    private ImageView mCloseDialogIv = null;
    private DialogInterface.OnDismissListener onDismissListener = null;
    private String from_event_source = null, from_event_source_pam;
    private LinearLayout ll_lad_price, ll_attr;
    /**
     * activity_id and brand_id are sent with the cart requests only when non-empty; the old_*
     * values are set only through switchGoodSku and feed the change-spec request.
     */
    private String goodId, activity_id, brand_id, old_goods_id, old_gid, old_goods_num, old_goods_type;
    /**
     * A value of zero or less means no add_source parameter is sent with either cart request.
     */
    private int add_source = 0;
    /**
     * Its value string becomes the add_type parameter of the add-cart request; the change-spec
     * request always sends a fixed "1" instead.
     */
    private CartAddType addType = CartAddType.NORMAL;
    private TextView tv_goods_num, reduce_button, add_button, tv_good_desc, tv_origin_good_price, tv_warehouse_name, tv_purchase_price1, tv_purchase_price2;
    private FlexboxLayout activity_flex_layout;
    private ScrollView scroll_view;
    private ImageView iv_vip_price_tag;
    private View iv_yu_shou_jia, good_activity_view, cl_lad_price, purchase_price_layout, iv_purchase_price_tag;
    private JoinShoppingBoxGaugeView mBoxGaugeView;
    /**
     * The activity chip that is currently selected, kept so a tap on another chip can deselect it.
     */
    private TextView selectActivityText;

    /**
     * true 加入购物车
     * false 切换规格
     */
    private boolean cart_add_good = true;
    /**
     * The detail of the good currently shown; it is null until the first attribute request
     * succeeds, and every helper that reads it returns early while it is null.
     */
    private GoodDetailInfo.DataBean data;

    /**
     * Used only after a successful add, to ask for a fresh cart count.
     */
    PackagePresenter packagePresenter = new PackagePresenter();
    private OnCartListener onCartListener;
    private OnCartGoodListener onCartGoodListener;
    private OnAttrSelectListener onAttrSelectListener;
    private OnCartChangeSkuListener onCartChangeSkuListener;

    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Builds and shows the dialog for one good and animates the anchor view: it shrinks as the
     * dialog opens and scales back up when the dismiss listener fires.
     */
    public static void showShopCarDialog(String goodsId, View anchor, FragmentManager manager) {
        ShopCartDialog shopCartDialog = new ShopCartDialog();
        shopCartDialog.setGoodsId(goodsId);
        shopCartDialog.setOnDialogDismissListener(dialogInterface -> AnimationUtil.scaleUpAnimation(anchor));
        shopCartDialog.show(manager, "shop_cart_dialog");
        AnimationUtil.scaleDownAnimation(anchor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom-sheet theme with no title bar; this must run before the dialog is
        // created, which is why it is done in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(null);
        }
        super.onDismiss(dialogInterface);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in mRootView because find, the add-cart callback and the
        // broadcast helpers all resolve views and the context through it.
        return mRootView = inflater.inflate(R.layout.dialog_join_shopping_cart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs mRootView, which onCreateView has already set by this point.
        initView();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart because the dialog and its window exist only from
        // then on. The dialog is pinned to the bottom edge at full width and content height.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling by back press or outside touch simply dismisses, so onDismiss and the
        // caller's listener run in both cases.
        dialog.setOnCancelListener(DialogInterface::dismiss);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // cart_add_good is read here, so switchGoodSku must be called before the fragment reaches
        // this step for the spec-switch layout to appear.
        change_sku_layout.setVisibility(cart_add_good ? View.GONE : View.VISIBLE);
        good_num_operate_layout.setVisibility(cart_add_good ? View.VISIBLE : View.GONE);
        showLoadingView();
        // The loading view is shown first and the attribute request is posted 100 ms later on the
        // main thread, so the sheet can appear before the network call starts.
        new Handler().postDelayed(() -> requestAttrInfo(goodId), 100);
    }

    /**
     * @param goodsId 商品goodsId
     */
    public void setGoodsId(String goodsId) {
        // Must be set before the dialog is shown, because the first attribute request uses this
        // id; after each successful request it is replaced with the returned goods id.
        this.goodId = goodsId;
    }

    /**
     * @param from_event_source 购物车诸城神策数据有使用
     */
    public void setFromEventSource(String from_event_source) {
        this.from_event_source = from_event_source;
    }

    /**
     * @param from_event_source_pam 购物车诸城神策数据有使用
     */
    public void setFromEventSourcePam(String from_event_source_pam) {
        this.from_event_source_pam = from_event_source_pam;
    }

    /**
     * @param activityId 活动ID
     */
    public void setActivityId(String activityId) {
        this.activity_id = activityId;
    }

    /**
     * @param brandId 品牌ID
     */
    public void setBrandId(String brandId) {
        this.brand_id = brandId;
    }

    /**
     * @param addSource add_source
     */
    public void setAddSource(int addSource) {
        this.add_source = addSource;
    }

    /**
     * @param addType 购物车类型
     */
    public void setAddType(CartAddType addType) {
        this.addType = addType;
    }

    /**
     * @param old_goods_id   旧商品流水号
     * @param old_gid        旧商品ID
     * @param old_goods_num  数量
     * @param old_goods_type 商品类型
     */
    public void switchGoodSku(String old_goods_id, String old_gid, String old_goods_num, String old_goods_type) {
        // Turns the dialog into spec-switch mode: the quantity controls are hidden, no coupon
        // check is made, and the confirm button calls changeCartSku with the values stored here.
        cart_add_good = false;
        this.old_goods_id = old_goods_id;
        this.old_gid = old_gid;
        this.old_goods_num = old_goods_num;
        this.old_goods_type = old_goods_type;
    }

    /**
     * Asks the server which warehouse serves the current good for the new quantity and shows its
     * name on success; a failed response leaves the previous name. The loading view is hidden in
     * onFinished whether or not the call succeeded.
     */
    private void requestWarehouseWhenNumChange(String num) {
        if (null == data)
            return;
        showLoadingView();
        NetParams netParams = new NetParams(NetConfigDefine.GET_WAREHOUSE_BY_COND);
        netParams.addParameter("gid", data.goods_id);
        netParams.addParameter("num", num);
        EPNetUtils.get(netParams, new OnRequestCallBack<GetWarehouseByCondResp>() {
            @Override
            public void onSuccess(String tag, GetWarehouseByCondResp resultData) {
                if (resultData.isSuccess()) {
                    tv_warehouse_name.setText(resultData.data.warehouse_name);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    /**
     * Set by requestHasCouponReceive; when true, the add-to-cart button first claims a coupon and
     * then adds the good.
     */
    private boolean hashCouponReceive = false;

    // ================= 判断是否有优惠券可以领取 start ===============================================
    private void requestHasCouponReceive() {
        // Does nothing until good detail has loaded; it is only started from the attribute
        // callback, and only in add-to-cart mode.
        if (null == data)
            return;
        NetParams netParams = new NetParams(NetConfigDefine.HAS_COUPON_RECEIVE);
        netParams.addParameter("goods_id", data.goods_id);
        Logger.v("requestHasCouponReceive", " == " + netParams.toString());
        EPNetUtils.get(netParams, new OnRequestCallBack<HasCouponReceiveResult>() {
            @Override
            public void onSuccess(String tag, HasCouponReceiveResult resultData) {
                // Only a 200 status code marks the call as successful; otherwise the server
                // message is kept.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The flag becomes true only when the call succeeded and the server reports a
                // count above zero, in which case the button label switches to the coupon wording.
                // A failed or empty response resets the flag to false but does not restore the
                // label.
                if (isSuccess && resultData != null
                        && resultData.data != null
                        && resultData.data.has_coupon_receive > 0) {
                    hashCouponReceive = true;
                    mAddShoppingCartTv.setText("领券加购");
                } else {
                    hashCouponReceive = false;
                }

            }
        });
    }
    // ================= 判断是否有优惠券可以领取 exit ===============================================

    // ================= 查看商品属性 start ===========================================================
    private void requestAttrInfo(String goodsId) {
        // Requests attribute and price detail for the given id; it runs both for the first load
        // and whenever an attribute option is tapped, and each successful run replaces data and
        // rebuilds the whole view.
        showLoadingView();
        NetParams netParams = new NetParams(NetConfigDefine.GOOD_ATTR_INFO);
        netParams.addParameter("good_id", goodsId);
        Logger.v("requestAttrInfo", " == " + netParams.toString());
        EPNetUtils.get(netParams, new OnRequestCallBack<GoodDetailInfo>() {
            @Override
            public void onSuccess(String tag, GoodDetailInfo resultData) {
                // Only status code 200 counts as success; any other code keeps the server message
                // for the error toast in onFinished.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
                // On failure the error message is shown and the previously loaded data and view
                // stay unchanged.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                    return;
                }
                data = resultData.data;
                showInfo();
                // The attribute listener hears about a change only when the returned good differs
                // from the id requested before; goodId is then updated so the next comparison uses
                // the new good.
                if (onAttrSelectListener != null && !goodId.equals(data.goods_id)) {
                    onAttrSelectListener.onAttrSelect(data.goods_id);
                }
                goodId = data.goods_id;
                // Coupon state is fetched again after every load because the selected
                // specification may carry different coupons.
                if (cart_add_good) { // 请求接口，判断优惠券
                    requestHasCouponReceive();
                }
            }
        });
    }
    // ================= 查看商品属性 exit ===========================================================

    // ================= 领取商品优惠券 start ===============================================
    private void receiveGoodCoupon() {
        // Claims the good's coupon and then always goes on to add the good to the cart; the claim
        // result only decides which success toast the add shows.
        if (null == data)
            return;
        showLoadingView();
        String goods_id = data.goods_id;
        NetParams netParams = new NetParams(NetConfigDefine.GOOD_COUPON_RECEIVE);
        netParams.addParameter("goods_id", goods_id);
        Logger.v("receiveGoodCoupon", " == " + netParams.toString());
        EPNetUtils.post(netParams, new OnRequestCallBack<BaseResult>() {
            boolean success = false;

            @Override
            public void onSuccess(String tag, BaseResult resultData) {
                // Only status code 200 counts as a successful claim; any other result still leads
                // on to the add.
                success = resultData.status_code == 200;
            }

            @Override
            public void onFinished() {
                // Runs after success and failure alike, so a failed coupon claim never blocks
                // adding to the cart.
                addGoodToCart(success);
            }
        });
    }
    // ================= 领取商品优惠券 exit ===============================================

    private void addGoodToCart(boolean fromCouponSuccess) {
        if (null == data)
            return;
        showLoadingView();
        // ---------请求参数赋值
        String goods_id = data._id;
        String goodID = data.goods_id;
        // The quantity is sent exactly as the counter shows it; the plus, minus and edit paths
        // keep it a whole number that is at least piece_num.
        String num = tv_goods_num.getText().toString();
        // The price comes from the tag that showPriceInfo, showPurchasePrice and showVipPrice set
        // on the price view. The seckill branch of showInfo sets only the text, so in that case
        // the tag keeps any earlier value, or "0" if none was ever set.
        String price = tv_good_price.getTag() == null ? "0" : tv_good_price.getTag().toString();

        NetParams netParams = new NetParams(NetConfigDefine.CART_ADD_CART);
        netParams.addParameter("goods_id", goodID);
        netParams.addParameter("num", num);
        // Sends the ids currently ticked in the cart list so the server can answer for that
        // selection.
        netParams.addParameter("checked_goods", NewShopCartAdapter.getShopCartCheckedIds());
        netParams.addParameter("add_type", addType.value);
        // The request always sends version "2".
        netParams.addParameter("version", "2");
        if (add_source > 0) {
            netParams.addParameter("add_source", String.valueOf(add_source));
        }
        if (!TextUtils.isEmpty(activity_id)) {
            netParams.addParameter("activity_id", activity_id);
        }
        if (!TextUtils.isEmpty(brand_id)) {
            netParams.addParameter("brand_id", brand_id);
        }
        Logger.v("addGoodToCart", " == " + netParams.toString());
        // The root view is passed to the callback's constructor; onFinished below uses the
        // callback's own isSuccess, resultData, status_code and showToast fields.
        EPNetUtils.post(netParams, new OnRequestCallBack<GoodAddCartResult>(mRootView) {
            @Override
            public void onSuccess(String tag, GoodAddCartResult resultData) {
                this.resultData = resultData;
                // The response is kept even on failure so onFinished can still show a store notice
                // from its data.
                if (resultData.isSuccess()) {
                    isSuccess = true;

                    //神策数据埋点
                    SensorsDataUtils.reportCartAdd(goodID, from_event_source, from_event_source_pam);

                    if (fromCouponSuccess) {
                        ToastUtils.showToast("领券加购成功，下单用券更优惠");
                    } else {
                        ToastUtils.showToast("成功加入到购物车");
                    }

                    // 通知价格同步
                    EventBusData eventBusData = new EventBusData();
                    eventBusData.addCode(EventBusData.CODE_ADD_CART);
                    // The parameter is the goods id joined to the literal 1, for example "123_1"
                    // for good 123.
                    eventBusData.setParameter(goodID + "_" + 1);
                    EventbusUtil.post(eventBusData);

                    // 购物车数量回调
                    if (onCartListener != null) {
                        // The listener gets the cart count returned by the server as a string,
                        // while the good listener gets the id, quantity and price sent in the
                        // request.
                        onCartListener.onSuccess(String.valueOf(resultData.data.num));
                    }
                    // 购物车回调
                    if (onCartGoodListener != null) {
                        onCartGoodListener.onSuccess(goodID, num, price);
                    }
                    packagePresenter.requestCartNum();
                } else {
                    ToastUtils.showToastShortError(resultData.message);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
                if (resultData != null && resultData.data != null) {
                    // Any response that carries data, successful or not, is handed to the store
                    // notice helper with its status code, type and content.
                    StoreReportingNoticeDialog.showStoreReportingNotice(mRootView.getContext(), status_code, resultData.data.type, resultData.data.content);
                }
                if (isSuccess) { //加入购物车成功
                    // Only on success is the combo broadcast sent with the server's cart count and
                    // the dialog closed; dismiss then triggers the caller's dismiss listener.
                    AccountBroadcastReceiver.sendCombo(mRootView.getContext(), goodID, resultData.data.num);
                    dismiss();
                }
                // On failure a second error toast appears only if the callback's showToast field
                // is set.
                if (!isSuccess && (resultData != null) && showToast)
                    ToastUtils.showToastShortError(resultData.message);
            }
        });
    }

    /**
     * 换货
     */
    private void changeCartSku() {
        // Changes the spec of an existing cart line; if the chosen good is the same as the old
        // one, no request is made and the dialog just closes.
        if (null == data)
            return;
        showLoadingView();
        if (data.goods_id.equals(old_gid)) {
            dismiss();
            return;
        }

        NetParams netParams = new NetParams(NetConfigDefine.CART_CHANGE_SKU);
        // The request pairs the new good's _id and goods_id with the old line's id and gid from
        // switchGoodSku, and keeps the old quantity and goods type.
        netParams.addParameter("new_goods_id", data._id);
        netParams.addParameter("old_goods_id", old_goods_id);
        netParams.addParameter("new_gid", data.goods_id);
        netParams.addParameter("old_gid", old_gid);
        if (!TextUtils.isEmpty(brand_id)) {
            netParams.addParameter("brand_id", brand_id);
        }
        if (add_source > 0) {
            netParams.addParameter("add_source", String.valueOf(add_source));
        }
        netParams.addParameter("checked_goods", NewShopCartAdapter.getShopCartCheckedIds());
        netParams.addParameter("num", old_goods_num);
        netParams.addParameter("goods_type", old_goods_type);
        // Unlike the add-cart request, this one always sends add_type "1", whatever addType is.
        netParams.addParameter("add_type", "1");
        Logger.v("changeCartSku", " == " + netParams.toString());
        EPNetUtils.post(netParams, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult resultData) {
                // A successful change shows a toast here; the dialog closes and the listener is
                // told in onFinished, in that order.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    ToastUtils.showToastShort("商品规格切换成功");
                } else {
                    ToastUtils.showToastShortError(resultData.message);
                }
            }

            @Override
            public void onFinished() {
                // On failure the dialog stays open and the error toast from onSuccess is the only
                // feedback.
                dismissLoadingView();
                if (isSuccess) {
                    dismiss();
                    if (onCartChangeSkuListener != null) {
                        onCartChangeSkuListener.onCartChangeSku();
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(@IdRes int id) {
        if (mRootView == null) return null;
        return mRootView.findViewById(id);
    }

    private void initClick() {
        // One listener serves every button and tells them apart by view id; close,
        // ignore-this-spec and cancel all just dismiss.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_close_dialog:  // 关闭界面
                case R.id.ignore_button:    // 忽略此规格
                case R.id.cancel_button:
                    dismiss();
                    break;
                case R.id.tv_add_shopping_cart:
                    // The confirm button claims a coupon first only when the last coupon check
                    // found one; otherwise it adds directly, marked as not coming from a coupon.
                    if (hashCouponReceive) {
                        receiveGoodCoupon();
                    } else {
                        addGoodToCart(false);
                    }
                    break;
                case R.id.reduce_button:
                    reduceGoodNum();
                    break;
                case R.id.add_button:
                    addGoodNum();
                    break;
                case R.id.tv_goods_num: // 自定义数量
                    showEditDialog();
                    break;
                case R.id.change_button:
                    changeCartSku();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        mCloseDialogIv.setOnClickListener(onClickListener);
        mAddShoppingCartTv.setOnClickListener(onClickListener);
        reduce_button.setOnClickListener(onClickListener);
        add_button.setOnClickListener(onClickListener);
        tv_goods_num.setOnClickListener(onClickListener);
        ignore_button.setOnClickListener(onClickListener);
        // Cancel and change are looked up here rather than stored in fields, as they are used only
        // for their clicks.
        find(R.id.cancel_button).setOnClickListener(onClickListener);
        find(R.id.change_button).setOnClickListener(onClickListener);
    }

    /**
     * Opens a second dialog for typing a quantity, with its own minus and plus buttons. Only the
     * confirm path writes back to the main counter, reprices and asks for the warehouse. If the
     * counter text does not parse, the edit box starts at 0.
     */
    private void showEditDialog() {
        if (null == data)
            return;
        int num = 0;
        try {
            num = Integer.parseInt(tv_goods_num.getText().toString());
        } catch (NumberFormatException e) {
            Log.e("showEditDialog", "tv_goods_num is not number", e);
        }
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.gwc_dialog_layout, null); //添加页面
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();                    //创建页面
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            );
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setView(inflate);
        dialog.show();
        // The dialog is made non-cancelable after it is shown, so it closes only through its
        // cancel or confirm buttons.
        dialog.setCancelable(false);
        final TextView sub = inflate.findViewById(R.id.gwc_dialog_tv_sub);                  //减
        final TextView add = inflate.findViewById(R.id.gwc_dialog_tv_add);                  //加
        final EditText goodscount = inflate.findViewById(R.id.gwc_dialog_et_goodscount);    //数量
        final TextView cancel = inflate.findViewById(R.id.gwc_dialog_bottom_tv_cancel);     //取消
        final TextView enter = inflate.findViewById(R.id.gwc_dialog_bottom_tv_enter);       //确定
        // Both the minimum order and the step are piece_num; for example, with piece_num 6 the
        // valid counts are 6, 12, 18 and so on.
        final int min = data.piece_num;
        final int pieceNum = data.piece_num;
        final int stock = data.stock();
        goodscount.setText(String.valueOf(num));                                            //初始化数量
        goodscount.setSelection(goodscount.length());
        // The minus button starts greyed only when the count is exactly 1; for other starting
        // counts it keeps its normal color until a press would go below the minimum.
        if (num == 1) { //初始时
            sub.setTextColor(getResources().getColor(R.color.line_color));
        }
        sub.setOnClickListener(v -> {//点了减按钮后
            add.setEnabled(true);
            try {
                int count = pieceNum;  // 步进
                // Steps down by piece_num and refuses to go below the minimum: at 12 with a step
                // of 6 the count becomes 6, and at 6 the press is refused and minus is disabled.
                int g = Integer.parseInt(goodscount.getText().toString()) - count;
                if (g < min) {
                    sub.setEnabled(false);
                    sub.setTextColor(getResources().getColor(R.color.line_color));
                    ToastUtils.showToastShortError("最低" + min + "件起购");
                } else {
                    sub.setTextColor(getResources().getColor(R.color.font));
                    goodscount.setText(String.valueOf(g));
                    goodscount.setSelection(goodscount.length());
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "showEditDialog: ", e);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        add.setOnClickListener(v -> { // 点了加按钮后
            sub.setEnabled(true);
            try {
                int curGoodNum = Integer.parseInt(goodscount.getText().toString());
                int g = curGoodNum + pieceNum;//点了加号后数量
                // Seckill goods are checked against the per-user limit before the stock check.
                // These checks use the count shown before this step is added.
                if (data.seckill != null) {

                    // 加入购物车数量 ＋ 当前商品数量 大于 限购数量时不能超过限购数量
                    if (data.seckill.cart_goods_num + curGoodNum > data.seckill.limit_buy_num) {
                        add.setEnabled(false);
                        add.setTextColor(getResources().getColor(R.color.line_color));
                        ToastUtils.showToastShortError("您已加入购物车" + data.seckill.cart_goods_num + "件，只能加购" + (data.seckill.limit_buy_num - data.seckill.cart_goods_num) + "件");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;

                    } else if (data.seckill.user_has_buy_num + curGoodNum > data.seckill.limit_buy_num) { // 已购买的数量 ＋ 当前商品数量 大于 限购数量时只能加购剩余的限购量
                        add.setEnabled(false);
                        add.setTextColor(getResources().getColor(R.color.line_color));
                        ToastUtils.showToastShortError("您已购买" + data.seckill.user_has_buy_num + "件，只能加购" + (data.seckill.limit_buy_num - data.seckill.user_has_buy_num) + "件");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if (curGoodNum > data.seckill.real_stock) {
                        add.setEnabled(false);
                        add.setTextColor(getResources().getColor(R.color.line_color));
                        ToastUtils.showToastShortError("超过最大库存");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }

                // The general stock check uses the stepped count: with 18 in the box, a step of 6
                // and stock 20, 24 is refused; with stock 24 it is accepted.
                if (g > stock) { //超过最大库存
                    add.setEnabled(false);
                    add.setTextColor(getResources().getColor(R.color.line_color));
                    ToastUtils.showToastShortError("库存不足");
                } else {
                    sub.setTextColor(getResources().getColor(R.color.font));
                    goodscount.setText(String.valueOf(g));
                    goodscount.setSelection(goodscount.length());
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "showEditDialog: ", e);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Confirm checks the typed count in this order: below the minimum, above stock, not a
        // multiple of the step. Only a count that passes all three closes the dialog and is
        // applied to the main counter. Text that does not parse is logged and the dialog stays
        // open.
        enter.setOnClickListener(v -> {
            int g;
            try {
                g = Integer.parseInt(goodscount.getText().toString());
                sub.setEnabled(false);
                add.setEnabled(true);
                if (g < min) {
                    ToastUtils.showToastShortError("最低" + min + "件起购");
                    // A count below the minimum is reset to the minimum and must be confirmed
                    // again.
                    goodscount.setText(String.valueOf(min));
                } else if (g > stock) {
                    ToastUtils.showToastShortError("库存不足");
                    // Stock is rounded down to a whole number of steps: stock 25 with a step of 6
                    // gives 25 - 1 = 24.
                    int goodCount = stock - (stock % pieceNum);
                    goodscount.setText(String.valueOf(goodCount));
                    add.setEnabled(false);
                    sub.setEnabled(true);
                } else if ((g % pieceNum) != 0) {
                    ToastUtils.showToastShortError("请输入" + pieceNum + "的倍数");
                    // A count that is not a multiple, such as 14 with a step of 6, is reset to the
                    // minimum rather than rounded.
                    goodscount.setText(String.valueOf(min));
                } else {
                    dialog.dismiss();
                    // The main plus and minus buttons are marked as usable, then unmarked if one
                    // more step would pass stock or one less would fall below the minimum: with
                    // 18, a step of 6 and stock 20, plus is unmarked and minus stays marked.
                    add_button.setSelected(true);
                    reduce_button.setSelected(true);
                    if (g + pieceNum > stock) {
                        add_button.setSelected(false);
                    }
                    if (g - pieceNum < min) {
                        reduce_button.setSelected(false);
                    }
                    tv_goods_num.setText(String.valueOf(g));        //设置上数量
                    updatePrice();
                    requestWarehouseWhenNumChange(String.valueOf(g));
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "showEditDialog: ", e);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Binds every widget from the inflated layout by id and then wires the buttons; it runs once
     * per view creation, before any data has loaded.
     */
    private void initView() {
        mImageView = find(R.id.sdv_product_pic);
        tv_good_price = find(R.id.tv_good_price);
        tv_deposit_amount = find(R.id.tv_deposit_amount);
        mCloseDialogIv = find(R.id.iv_close_dialog);
        mProductTitleTv = find(R.id.tv_product_title);
        mAddShoppingCartTv = find(R.id.tv_add_shopping_cart);
        cl_lad_price = find(R.id.cl_lad_price);
        ll_lad_price = find(R.id.ll_lad_price);
        ll_attr = find(R.id.ll_attr);
        tv_goods_num = find(R.id.tv_goods_num);
        reduce_button = find(R.id.reduce_button);
        add_button = find(R.id.add_button);
        tv_good_desc = find(R.id.tv_good_desc);
        iv_yu_shou_jia = find(R.id.iv_yu_shou_jia);
        tv_origin_good_price = find(R.id.tv_origin_good_price);
        change_sku_layout = find(R.id.change_sku_layout);
        good_num_operate_layout = find(R.id.good_num_operate_layout);
        change_sku_button = find(R.id.change_sku_button);
        ignore_button = find(R.id.ignore_button);
        miaosha_price_flag = find(R.id.miaosha_price_flag);
        activity_flex_layout = find(R.id.activity_flex_layout);
        good_activity_view = find(R.id.good_activity_view);
        scroll_view = find(R.id.scroll_view);
        tv_warehouse_name = find(R.id.tv_warehouse_name);
        iv_vip_price_tag = find(R.id.iv_vip_price_tag);
        purchase_price_layout = find(R.id.purchase_price_layout);
        iv_purchase_price_tag = find(R.id.iv_purchase_price_tag);
        tv_purchase_price1 = find(R.id.tv_purchase_price1);
        tv_purchase_price2 = find(R.id.tv_purchase_price2);
        mBoxGaugeView = find(R.id.box_gauge_view);
        initClick();
    }

    //数量加
    private void addGoodNum() {
        if (null == data)
            return;
        try {
            // Any plus press, even a refused one, marks minus as usable, because the count is then
            // above the minimum.
            reduce_button.setSelected(true);
            int pieceNum = data.piece_num;
            int g = Integer.parseInt(tv_goods_num.getText().toString()) + pieceNum;
            if (g > data.stock()) {
                add_button.setSelected(false);
                ToastUtils.showToastShortError("超过最大库存");
            } else {
                tv_goods_num.setText(String.valueOf(g));
                add_button.setSelected(true);
                updatePrice();
                requestWarehouseWhenNumChange(String.valueOf(g));
            }

        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "addGoodNum: ", e);
        }
    }

    /**
     * Removes one step from the main counter, refusing to go below piece_num: at 12 with a step of
     * 6 it becomes 6, and at 6 it stays and minus is unmarked.
     */
    private void reduceGoodNum() {
        if (null == data)
            return;
        try {
            add_button.setSelected(true);
            int min = data.piece_num;
            int pieceNum = data.piece_num;
            int g = Integer.parseInt(tv_goods_num.getText().toString()) - pieceNum;
            if (g < min) {
                reduce_button.setSelected(false);
                ToastUtils.showToastShortError("最低" + min + "件起购");
            } else {
                tv_goods_num.setText(String.valueOf(g));
                reduce_button.setSelected(true);
                updatePrice();
                requestWarehouseWhenNumChange(String.valueOf(g));
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "reduceGoodNum: ", e);
        }
    }

    // 设置默认数量
    private void setUpGoodNum() {
        // Resets the counter to one step, which is also the minimum, each time good detail loads.
        // Plus is marked usable only if a second step is strictly below stock: piece_num 6 and
        // stock 20 gives 12 < 20, so plus is marked, while stock 12 leaves it unmarked.
        if (null == data)
            return;
        tv_goods_num.setText(String.valueOf(data.piece_num));
        reduce_button.setSelected(false);
        add_button.setSelected(data.piece_num * 2 < data.stock());
    }

    /**
     * Rebuilds the whole sheet from data after each successful attribute request. Count-dependent
     * parts, quantity first and price last, are filled after the activity and attribute lists are
     * rebuilt.
     */
    private void showInfo() {
        if (null == data)
            return;
        tv_warehouse_name.setText(data.warehouse_name);

        // The scroll view is first set to wrap its content, and a layout listener then caps it at
        // two thirds of the screen height. For example, on a 1800 px tall screen the cap is 1200
        // px, and only a taller scroll view is clamped.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) scroll_view.getLayoutParams();
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        scroll_view.setLayoutParams(layoutParams);
        ViewTreeObserver vto = scroll_view.getViewTreeObserver();
        if (vto != null) {
            // A new listener is added on every call and none is removed, so each earlier listener
            // keeps running its check on later layouts.
            vto.addOnGlobalLayoutListener(() -> {
                // 获取屏幕的高度
                int height = getResources().getDisplayMetrics().heightPixels / 3;
                int contentHeight = height * 2;
                // 如果当前布局长度已经超过了最大长度，则设置LayoutParams
                if (scroll_view.getHeight() > contentHeight) {
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) scroll_view.getLayoutParams();
                    layoutParams1.height = contentHeight;
                    scroll_view.setLayoutParams(layoutParams1);
                }
            });
        }

        if (!cart_add_good) {
            // In spec-switch mode, picking the good already in the cart shows the ignore button
            // instead of the change button.
            change_sku_button.setVisibility(data.goods_id.equals(old_gid) ? View.GONE : View.VISIBLE);
            ignore_button.setVisibility(data.goods_id.equals(old_gid) ? View.VISIBLE : View.GONE);
        }

        // 商品图片
        ImageViewKt.loadImage(mImageView, data.photo);
        // 商品名称
        mProductTitleTv.setText(data.subject);
        // 起批量说明
        tv_good_desc.setText("本品按" + data.unit + "批发，" + data.piece_num + data.unit + "起批");
        // 秒杀标志
        miaosha_price_flag.setVisibility(View.GONE);
        // 设置活动标签
        setUpGoodActivity();
        // 设置商品默认数量
        setUpGoodNum();
        // 设置商品属性
        setUpGoodAttr();
        // 绑定BoxGauge
        bindBoxGauge();

        // 预售商品
        if (data.isPreSaleGood()) {
            // Pre-sale goods take their price from updatePrice, which shows the pre-sale price and
            // skips the ladder panel.
            updatePrice();
        } else {
            // 秒杀
            if (null != data.seckill) {
                // 显示阶梯价格相关
                setUpLadPrice();
                // The relative size span covers the first two characters, the currency sign and
                // the space after it, and shrinks them to 70 percent.
                SpannableString span = new SpannableString("¥ " + data.seckill.price);
                span.setSpan(new RelativeSizeSpan(0.7f), 0, 2,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_good_price.setText(span);
                // show 秒杀ICON
                miaosha_price_flag.setVisibility(View.VISIBLE);
                // Returning here skips updatePrice, which would also return early for seckill
                // goods; the seckill price set above is the one shown, and no price tag is set.
                return;
            }
            // 设置阶梯价格和价格
            setUpLadPrice();
            updatePrice();
        }
    }

    /**
     * Returns the price of the first ladder tier, or an empty string when there is no data or no
     * tier; it is shown as the struck-through list price next to pre-sale, VIP and purchase
     * prices.
     */
    private String getFirstLadPrice() {
        // 展示标批价
        if (data == null) {
            return "";
        }
        List<GoodDetailInfo.DifferentialPrice> differentialPriceList = data.differential_pricing;
        if (differentialPriceList != null && differentialPriceList.size() > 0) {
            GoodDetailInfo.DifferentialPrice differentialPrice = differentialPriceList.get(0);
            return differentialPrice.differential_pricing;
        }
        return "";
    }

    /**
     * The ladder panel appears only when there are at least two tiers; with one or none it is
     * hidden, and updatePrice then shows the single price directly. Any exception while building
     * it is caught and logged.
     */
    private void setUpLadPrice() {
        try {
            if (data == null) {
                return;
            }
            List<GoodDetailInfo.DifferentialPrice> differentialPriceList = data.differential_pricing;
            if (differentialPriceList != null && differentialPriceList.size() > 1) {
                cl_lad_price.setVisibility(View.VISIBLE);
                ll_lad_price.removeAllViews();
                for (int i = 0; i < differentialPriceList.size(); i++) {
                    GoodDetailInfo.DifferentialPrice differentialPrice = differentialPriceList.get(i);
                    View ladView = LayoutInflater.from(getContext()).inflate(R.layout.item_lad_price_layout, ll_lad_price, false);
                    TextView tv_lad_num = ladView.findViewById(R.id.tv_lad_num);
                    TextView tv_lad_price = ladView.findViewById(R.id.tv_lad_price);
                    View divideLine = ladView.findViewById(R.id.divide_line);
                    tv_lad_num.setText(differentialPrice.wholesale_desc);
                    SpannableString span = new SpannableString("¥ " + differentialPrice.differential_pricing);
                    // Here the span covers only the currency sign, while the text still has a
                    // space after it.
                    span.setSpan(new RelativeSizeSpan(0.7f), 0, 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_lad_price.setText(span);

                    final int index = i;
                    ladView.setOnClickListener(v -> {
                        // Tapping a tier sets the counter to where that tier starts: the first
                        // tier uses piece_num, and a later tier uses the previous tier's
                        // max_condition plus piece_num. For example, if the first tier ends at 10
                        // and piece_num is 6, tapping the second tier sets 16.
                        if (index == 0) {
                            tv_goods_num.setText(String.valueOf(data.piece_num));
                        } else {
                            GoodDetailInfo.DifferentialPrice differentialPrice1 = differentialPriceList.get(index - 1);
                            tv_goods_num.setText(String.valueOf(differentialPrice1.max_condition + data.piece_num));
                        }
                        // A tier tap reprices but does not ask for a new warehouse or update the
                        // plus and minus buttons.
                        updatePrice();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    ll_lad_price.addView(ladView);
                    // The divider is shown on every row except the first one added.
                    if (ll_lad_price.getChildCount() > 1) {
                        divideLine.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                cl_lad_price.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("GoodDetailActivity", "setUpGoodActivity: " + e.getMessage());
        }
    }

    /**
     * Builds the activity chips when the sheet was not opened for a given activity. A chip marked
     * as default is preselected and writes its activity id into activity_id, which the add-cart
     * request then sends. Once activity_id is set, later calls return early and the existing chips
     * stay.
     */
    private void setUpGoodActivity() {
        // 如果当前界面是从活动整数进入的则不显示
        if (data == null || !TextUtils.isEmpty(activity_id)) {
            return;
        }
        List<GoodDetailInfo.GoodActivityAttr> goodActivity = data.activity_list;
        if (goodActivity != null && !goodActivity.isEmpty()) {
            good_activity_view.setVisibility(View.VISIBLE);
            activity_flex_layout.removeAllViews();
            for (GoodDetailInfo.GoodActivityAttr goodActivityAttr : goodActivity) {
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_good_attr_option,
                        activity_flex_layout, false);
                textView.setText(goodActivityAttr.activity_content);
                textView.setSelected(goodActivityAttr.is_default == 1);
                // If several chips are marked default, the last one is kept as the selection,
                // although each of them is drawn as selected.
                if (goodActivityAttr.is_default == 1) {
                    selectActivityText = textView;
                    activity_id = goodActivityAttr.activity_id;
                }
                activity_flex_layout.addView(textView);

                // A tap moves the selection to this chip and replaces activity_id; the price is
                // not recalculated.
                textView.setOnClickListener(v -> {
                    if (selectActivityText != null) {
                        selectActivityText.setSelected(false);
                    }
                    textView.setSelected(true);
                    selectActivityText = textView;
                    activity_id = goodActivityAttr.activity_id;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            good_activity_view.setVisibility(View.GONE);
            activity_flex_layout.removeAllViews();
        }
    }

    /**
     * Builds one row per attribute, with one chip per option; the option whose gid equals the
     * loaded goods id is drawn as selected. An attribute with no options is left out, and a null
     * attribute list hides the section.
     */
    private void setUpGoodAttr() {
        if (null == data)
            return;
        List<GoodDetailInfo.Attribute> goodAttr = data.attribute;
        if (goodAttr == null) {
            ll_attr.setVisibility(View.GONE);
            return;
        }
        ll_attr.setVisibility(View.VISIBLE);
        ll_attr.removeAllViews();
        for (GoodDetailInfo.Attribute attribute : goodAttr) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_good_attr, ll_attr, false);
            TextView attrTitleTv = item.findViewById(R.id.tv_attr_title);
            FlexboxLayout attrFlexLayout = item.findViewById(R.id.attr_flex_box);
            attrTitleTv.setText(attribute.fm_name);
            List<GoodDetailInfo.Option> options = attribute.option;
            if (options != null && options.size() > 0) {
                for (GoodDetailInfo.Option option : options) {
                    TextView optionView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_good_attr_option,
                            attrFlexLayout, false);
                    optionView.setText(option.name);
                    boolean is_sel = data.goods_id.equals(option.gid);
                    optionView.setSelected(is_sel);
                    attrFlexLayout.addView(optionView);

                    // Tapping any option, including the selected one, reloads the good's detail
                    // for that option's gid.
                    optionView.setOnClickListener(v -> {
                        requestAttrInfo(option.gid);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                ll_attr.addView(item);
            }
        }
    }

    private void bindBoxGauge() {
        // data is not null-checked here; it is called only from showInfo, after that method's own
        // null check.
        mBoxGaugeView.bindData(data.related_goods_info);
    }

    /**
     * Picks the price to show in this order: pre-sale, seckill, purchase price, VIP price, then
     * ladder tier by quantity. The deposit text and price badges are reset first so nothing from a
     * previous good or quantity remains.
     */
    private void updatePrice() {
        if (null == data)
            return;
        // 重置
        tv_deposit_amount.setText("");
        iv_yu_shou_jia.setVisibility(View.GONE);
        purchase_price_layout.setVisibility(View.GONE);
        iv_purchase_price_tag.setVisibility(View.GONE);

        // 预售
        if (data.isPreSaleGood()) {
            showPriceInfo(data.pre_price);
        } else {
            // 秒杀
            if (null != data.seckill) {
                // Seckill prices are set once by showInfo and do not depend on quantity, so
                // nothing is changed here.
                return;
            }
            // 采购价格
            if (data.hasPurchasePrice()) {
                showPurchasePrice(data.purchase_price);
            } else {
                // vip价格
                if (data.hasVipPrice()) {
                    showVipPrice(data.vip_price);
                } else {
                    // 阶梯价格
                    List<GoodDetailInfo.DifferentialPrice> differentialPriceList = data.differential_pricing;
                    if (differentialPriceList != null && differentialPriceList.size() > 0) {
                        // A single tier applies to every quantity, so the counter is not parsed.
                        if (differentialPriceList.size() == 1) {//只有一个阶梯价格
                            showPriceInfo(differentialPriceList.get(0).differential_pricing);
                            return;
                        }

                        int currentCount = Integer.MIN_VALUE;
                        try {
                            currentCount = Integer.parseInt(tv_goods_num.getText().toString());
                        } catch (Exception e) {
                            // 数量不是数字时不更新价格
                        }

                        // Text that does not parse leaves the count at Integer.MIN_VALUE, which
                        // fails this check, so the price shown before stays.
                        if (currentCount < 0) {
                            return;
                        }

                        for (int i = 0; i < differentialPriceList.size(); i++) {
                            GoodDetailInfo.DifferentialPrice differentialPrice = differentialPriceList.get(i);
                            // A max_condition of zero or less means the tier has no upper bound.
                            // For example, with tiers 1–10 and 11–0, a count of 15 matches the
                            // second tier; a count that matches no tier leaves the price as it
                            // was.
                            int maxCondition = differentialPrice.max_condition > 0 ? differentialPrice.max_condition : Integer.MAX_VALUE;
                            if (currentCount >= differentialPrice.min_condition && currentCount <= maxCondition) {
                                showPriceInfo(differentialPrice.differential_pricing);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a pre-sale or normal price and stores the raw price string as the price view's tag,
     * which addGoodToCart reports to its listener. It always hides the VIP badge.
     */
    private void showPriceInfo(String price) {
        if (data.isPreSaleGood()) {
            if (data.hasDeposit()) {
                SpannableString span = new SpannableString("预售价 " + price);
                // The smaller size covers the label and its space, the first four characters,
                // while the normal style covers only the three label characters.
                span.setSpan(new RelativeSizeSpan(0.5f), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(Typeface.NORMAL), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_good_price.setText(span);
            } else {
                // A pre-sale good without a deposit gets the pre-sale badge and a plain currency
                // price instead of the label.
                iv_yu_shou_jia.setVisibility(View.VISIBLE);
                tv_good_price.setText(String.format("¥%s", price));
            }
            tv_good_price.setTag(price);

            SpannableString span = new SpannableString("标批价¥" + getFirstLadPrice());
            tv_origin_good_price.setText(span);
            // The strike-through is set with a paint flag on the whole view, unlike the span-based
            // strike-through used for the VIP price.
            tv_origin_good_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            String str_deposit_amount = "";
            if (data.hasDeposit()) {
                str_deposit_amount = "定金 " + data.deposit;
            }
            tv_deposit_amount.setText(str_deposit_amount);
        } else {
            SpannableString span = new SpannableString("¥" + price);
            span.setSpan(new RelativeSizeSpan(0.7f), 0, 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_good_price.setText(span);
            tv_good_price.setTag(price);
            // Non-pre-sale prices clear the list-price text, so no struck-through price remains
            // from an earlier display.
            tv_origin_good_price.setText("");
        }
        iv_vip_price_tag.setVisibility(View.GONE);
    }

    /**
     * 显示采购价
     */
    private void showPurchasePrice(String price) {
        purchase_price_layout.setVisibility(View.VISIBLE);
        iv_purchase_price_tag.setVisibility(View.VISIBLE);
        tv_origin_good_price.setText("");
        tv_good_price.setText("");

        SpannableString span = new SpannableString("¥" + getFirstLadPrice());
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_purchase_price1.setText(span);
        tv_purchase_price2.setText(String.format("¥%s", price));
        tv_good_price.setTag(price);
    }

    /**
     * Shows the member badge for the member type and the first ladder price as a crossed-out list
     * price. It then shows the VIP price in a fixed dark color and stores it as the price tag.
     */
    private void showVipPrice(String price) {
        VipUtils.setVipIcon(iv_vip_price_tag, data.vip_card_member_type);
        SpannableString span = new SpannableString("标批价¥" + getFirstLadPrice());
        // The strike-through starts at index 3, after the three-character label, so only the
        // currency sign and the price are crossed out.
        span.setSpan(new StrikethroughSpan(), 3, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_origin_good_price.setText(span);
        tv_good_price.setTextColor(Color.parseColor("#191919"));
        span = new SpannableString("¥" + price);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_good_price.setText(span);
        tv_good_price.setTag(price);
    }

    public void showLoadingView() {
        // Does nothing once the fragment is detached, not yet added, or being removed, because
        // network callbacks may arrive after the dialog has gone.
        if (isDetached() || !isAdded() || isRemoving())
            return;

        View rl_loading = getView().findViewById(R.id.fl_loading);
        View cl_commodity_detail_loading = getView().findViewById(R.id.cl_common_loading_parent);
        View iv_loading = getView().findViewById(R.id.iv_loading);
        // The lookup is repeated on every call; if the layout has no loading container, nothing is
        // shown.
        if (null == cl_commodity_detail_loading)
            return;
        rl_loading.setVisibility(View.VISIBLE);
        cl_commodity_detail_loading.setVisibility(View.VISIBLE);
        // The loading icon turns a full circle around its own centre once a second at a steady
        // speed, with no end, until dismissLoadingView clears the animation.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lirInterpolator = new LinearInterpolator(); //设置匀速旋转
        rotateAnimation.setInterpolator(lirInterpolator);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        iv_loading.startAnimation(rotateAnimation);
    }


    public void dismissLoadingView() {
        // Uses the same fragment-state guard as showLoadingView and also checks for a null view,
        // since request callbacks can finish after the view is gone.
        if (isDetached() || !isAdded() || isRemoving())
            return;
        if (getView() == null)
            return;
        View rl_loading = getView().findViewById(R.id.fl_loading);
        View cl_commodity_detail_loading = getView().findViewById(R.id.cl_common_loading_parent);
        View iv_loading = getView().findViewById(R.id.iv_loading);
        if (null == cl_commodity_detail_loading)
            return;
        // The animation is cleared before the views are hidden, so the infinite rotation does not
        // keep running.
        iv_loading.clearAnimation();
        cl_commodity_detail_loading.setVisibility(View.GONE);
        rl_loading.setVisibility(View.GONE);
    }

    /**
     * @param listener 弹窗关闭监听
     */
    public void setOnDialogDismissListener(DialogInterface.OnDismissListener listener) {
        // The listener is called from onDismiss with a null argument.
        this.onDismissListener = listener;
    }


    /**
     * @param cartListener 加入购物车成功的回调
     */
    public void setOnCartListener(OnCartListener cartListener) {
        // Called after a successful add with the cart count the server returned.
        this.onCartListener = cartListener;
    }

    /**
     * @param cartGoodListener 加入购物车成功的回调
     */
    public void setOnCartGoodListener(OnCartGoodListener cartGoodListener) {
        // Called after a successful add with the goods id, the quantity sent and the price tag, or
        // "0" if no tag was set.
        this.onCartGoodListener = cartGoodListener;
    }

    public void setOnAttrSelectListener(OnAttrSelectListener attrSelectListener) {
        // Called after an attribute load returns a good other than the one requested before.
        this.onAttrSelectListener = attrSelectListener;
    }

    public void setOnCartChangeSkuListener(OnCartChangeSkuListener cartChangeSkuListener) {
        // Called only after a successful spec change, right after the dialog is dismissed.
        this.onCartChangeSkuListener = cartChangeSkuListener;
    }

    /**
     * 加入购物车，数量回调
     */
    public interface OnCartListener {
        void onSuccess(String cartNum);
    }

    /**
     * 加入购物车，商品成功回调
     */
    public interface OnCartGoodListener {
        /**
         * The quantity and price are passed as strings, exactly as they were read from the counter
         * and the price tag.
         */
        void onSuccess(String goodsID, String goodNum, String goodPrice);
    }

    /**
     * Lets the host follow which specification the user picked, so it can update itself to the new
     * goods id.
     */
    public interface OnAttrSelectListener {
        /**
         * @param goodId 当前选择的商品ID
         */
        void onAttrSelect(String goodId);
    }

    public interface OnCartChangeSkuListener {
        void onCartChangeSku();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards visibility changes to the analytics auto-tracker, as the other lifecycle
        // overrides below also do.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * The two add types are sent as the strings "1" and "2"; the outer class reads value directly
     * because it is private to the enum.
     */
    public enum CartAddType {
        // 加购类型，取值作为 add_type 提交
        NORMAL("1"), TA_COIN_EXCHANGE("2");

        CartAddType(String addType) {
            this.value = addType;
        }

        private String value = null;
    }
}
