/*
 * Bottom-sheet breakdown of an order's price: the goods total, the total discount and one row per
 * discount type. Callers set the amounts with setPriceArr and an optional dismiss listener, then
 * call show. show builds a fresh Dialog, looks up every row, shows the dialog and fills the texts.
 * A discount row becomes visible only when its amount string is non-empty and does not parse to
 * zero or less. dismiss closes and drops the dialog.
 */
package com.mall.trade.module_order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_order.vos.OrderFavAmountVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/* *
 * @description： 优惠折扣
 * */
public class OrderSettleDiscountDialog {
    private Dialog dialog;
    private Activity mContext;
    private OrderFavAmountVo orderFavAmountVo;
    /**
     * Forwarded from the dialog's own dismiss listener, so it fires on every dismissal, including
     * the close icon and back press.
     */
    private DialogInterface.OnDismissListener dismissListener;

    private TextView tv_goods_amount;   // 商品金额
    private TextView tv_total_discount; // 优惠总价

    private FrameLayout package_discount_layout;
    private FrameLayout material_discount_layout;

    private FrameLayout activity_discount_layout;
    private FrameLayout activity_moneyoff_layout;

    private FrameLayout activity_fixed_price_layout;
    private FrameLayout tapin_coupon_layout;
    private FrameLayout tapin_coin_layout;

    private FrameLayout mutex_coupon_layout;
    private FrameLayout coupon_discount_layout;
    private FrameLayout purchase_discount_layout;
    private FrameLayout vip_discount_layout;

    private FrameLayout ta_coin_layout;

    /**
     * Only stores the activity; no views exist until show calls createDialog.
     */
    public OrderSettleDiscountDialog(Activity context) {
        this.mContext = context;
    }

    /**
     * Inflates a new layout and Dialog on each run, so the view fields always point at the latest
     * dialog. The dialog is shown here, before show fills any text.
     */
    private void createDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_settle_discount, null);
        dialog = new Dialog(mContext, R.style.BaseDialog);
        dialog.setContentView(view);

        tv_goods_amount = view.findViewById(R.id.tv_goods_amount);
        tv_total_discount = view.findViewById(R.id.tv_total_discount);

        package_discount_layout = view.findViewById(R.id.package_discount_layout);
        material_discount_layout = view.findViewById(R.id.material_discount_layout);

        activity_discount_layout = view.findViewById(R.id.activity_discount_layout);
        activity_moneyoff_layout = view.findViewById(R.id.activity_moneyoff_layout);
        activity_fixed_price_layout = view.findViewById(R.id.activity_fixed_price_layout);

        tapin_coupon_layout = view.findViewById(R.id.tapin_coupon_layout);
        tapin_coin_layout = view.findViewById(R.id.tapin_coin_layout);

        coupon_discount_layout = view.findViewById(R.id.coupon_discount_layout);
        purchase_discount_layout = view.findViewById(R.id.purchase_discount_layout);
        vip_discount_layout = view.findViewById(R.id.vip_discount_layout);
        mutex_coupon_layout = view.findViewById(R.id.mutex_coupon_layout);

        ta_coin_layout = view.findViewById(R.id.ta_coin_layout);

        dialog.setOnDismissListener(dialogInterface -> {
            if (dismissListener != null) {
                // The listener receives null instead of the dialog interface.
                dismissListener.onDismiss(null);
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(closeListener);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Close icon handler; the dismiss it triggers also reaches the dismiss listener.
     */
    View.OnClickListener closeListener = view -> {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };

    public void setPriceArr(OrderFavAmountVo priceArr) {
        this.orderFavAmountVo = priceArr;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /* *
     * @description： 设置折扣值
     * */
    private void setDiscountText(FrameLayout layout, String discountStr) {
        // A null or empty amount leaves the row at its layout-default visibility.
        if (TextUtils.isEmpty(discountStr)) {
            return;
        }
        // Starts at 1.00, so a string that is not a number still counts as positive. Example:
        // "abc" stays 1.00 and shows "- ¥abc". "12.5" shows "- ¥12.5". "0" and "-5" return without
        // touching the row.
        float discount = 1.00f;
        try {
            discount = Float.parseFloat(discountStr);
        } catch (NumberFormatException e) {
        }
        if (discount <= 0.00f) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // The amount TextView is expected to be the row's second child. The original string is
        // displayed, not the parsed float.
        TextView tvDis = (TextView) layout.getChildAt(1);
        if (tvDis == null) {
            return;
        }
        tvDis.setText("- ¥" + discountStr);
    }

    public void show() {
        // The dialog is built and shown before the null check, so with no amounts set it appears
        // with layout-default texts.
        createDialog();
        // 设置折扣
        if (orderFavAmountVo == null) {
            return;
        }
        // The goods total and total discount are always written, with no empty or zero check,
        // unlike the per-type rows.
        tv_goods_amount.setText("¥ " + orderFavAmountVo.total_goods_price); // 商品金额
        tv_total_discount.setText("- ¥ " + orderFavAmountVo.total_fav_money);   // 总的优惠金额

        // 设置各项的优惠金额，没有就不展示
        setDiscountText(package_discount_layout, orderFavAmountVo.fav_money_for_package);   // 套餐
        // Each row is shown or left alone only by its own amount; rows do not depend on one
        // another or on the total.
        setDiscountText(material_discount_layout, orderFavAmountVo.fav_money_for_material);

        setDiscountText(activity_discount_layout, orderFavAmountVo.fav_money_for_moneydiscount); // 折扣
        setDiscountText(activity_moneyoff_layout, orderFavAmountVo.fav_money_for_moneyoff);     // 满减
        setDiscountText(activity_fixed_price_layout, orderFavAmountVo.fav_money_for_fixed_price);// 一口价

        setDiscountText(mutex_coupon_layout, orderFavAmountVo.fav_money_for_mutex_coupon); // 专用券
        setDiscountText(coupon_discount_layout, orderFavAmountVo.fav_money_for_coupon);   // 优惠券

        setDiscountText(purchase_discount_layout, orderFavAmountVo.fav_money_for_purchase_price); // 进货价

        setDiscountText(tapin_coupon_layout, orderFavAmountVo.fav_money_for_tapincoupon);
        setDiscountText(tapin_coin_layout, orderFavAmountVo.fav_money_for_tapincoin);

        setDiscountText(vip_discount_layout, orderFavAmountVo.fav_money_for_vip_card);  // vip 折扣

        setDiscountText(ta_coin_layout, orderFavAmountVo.fav_money_for_tacoin);  // Ta币

    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        // Clearing the field makes a second dismiss do nothing, and the next show builds a new
        // dialog.
        dialog = null;
    }

}
