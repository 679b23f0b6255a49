/*
 * A price breakdown popup for the shopping cart: goods total, total discount and one row per
 * discount kind. It is made of two windows. One is a half-transparent mask view added to the
 * activity's window manager over the top of the screen. The other is a Dialog anchored to the
 * bottom and lifted by bottomMargin. Callers may call setAsDropUpView and setPriceArr before show,
 * which builds both windows and then fills the rows. Dismissing the dialog by any route removes
 * the mask and calls the external dismiss listener.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.vo.ShopCartVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShopCartDiscountDetailDialog {

    private TextView tv_goods_amount;
    private TextView tv_total_discount;
    private FrameLayout activity_discount_layout;
    private FrameLayout package_discount_layout;
    private FrameLayout material_discount_layout;
    private FrameLayout activity_moneyoff_layout;
    private FrameLayout coupon_discount_layout;
    private FrameLayout purchase_discount_layout;
    private FrameLayout activity_fixed_price_layout;
    private FrameLayout vip_discount_layout;
    /**
     * 互斥优惠券
     */
    private FrameLayout mutex_coupon_layout;
    /**
     * 太阿币抵扣
     */
    private FrameLayout ta_coin_discount_layout;

    private Dialog dialog;
    private final Activity mContext;
    private View maskView;
    /**
     * The lift of the dialog above the screen bottom; it also shortens the mask. It stays 0 unless
     * setAsDropUpView runs before show.
     */
    private int bottomMargin = 0;

    private ShopCartVo.PriceArrBean priceArr;
    private DialogInterface.OnDismissListener dismissListener;

    public ShopCartDiscountDetailDialog(Activity context) {
        mContext = context;
    }

    /**
     * 在所选择的列表项上方显示
     *
     * @param contentViewHeight 该对话框内容高度
     * @param anchorView        锚点view
     * @param addPadding        多显示的边距
     */
    public void setAsDropUpView(int contentViewHeight, View anchorView, int addPadding) {
        if (anchorView == null) return;
        // For example, a contentViewHeight of 1600, an anchor at y 1400 and addPadding 20 give
        // 1600 - 1400 + 20 = 220.
        bottomMargin = contentViewHeight - (int) anchorView.getY() + addPadding;
    }

    private void createMaskView() {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int px50 = 50;
        // The mask covers the screen from the top down to 50px above the dialog's lifted bottom
        // edge. With heightPixels 2340 and bottomMargin 220, the height is 2340 - 220 - 50 = 2070.
        params.height = mContext.getResources().getDisplayMetrics().heightPixels - bottomMargin - px50;
        params.format = -3;
        params.type = 1000;
        params.gravity = Gravity.TOP;
        maskView = new View(mContext);
        // This is ARGB black at about half alpha, which shades the page above the popup.
        maskView.setBackgroundColor(0x7f000000);

        maskView.setFitsSystemWindows(false);

        mContext.getWindowManager().addView(maskView, params);
    }

    private void removeMaskView() {
        // The parent check makes a second call a no-op, and clearing the field lets the next show
        // add a fresh mask.
        if (maskView != null && maskView.getParent() != null) {
            mContext.getWindowManager().removeViewImmediate(maskView);
            maskView = null;
        }
    }

    private void createDialog() {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_shop_cart_discount_detail, null);

        // A new dialog and content view are built on every show, so the row views always belong to
        // the dialog currently on screen.
        dialog = new Dialog(mContext, R.style.BaseDialog);

        dialog.setContentView(contentView);

        tv_goods_amount = contentView.findViewById(R.id.tv_goods_amount);
        tv_total_discount = contentView.findViewById(R.id.tv_total_discount);
        package_discount_layout = contentView.findViewById(R.id.package_discount_layout);
        material_discount_layout = contentView.findViewById(R.id.material_discount_layout);
        activity_discount_layout = contentView.findViewById(R.id.activity_discount_layout);
        activity_moneyoff_layout = contentView.findViewById(R.id.activity_moneyoff_layout);
        coupon_discount_layout = contentView.findViewById(R.id.coupon_discount_layout);
        purchase_discount_layout = contentView.findViewById(R.id.purchase_discount_layout);
        activity_fixed_price_layout = contentView.findViewById(R.id.activity_fixed_price_layout);
        vip_discount_layout = contentView.findViewById(R.id.vip_discount_layout);
        mutex_coupon_layout = contentView.findViewById(R.id.mutex_coupon_layout);
        ta_coin_discount_layout = contentView.findViewById(R.id.ta_coin_discount_layout);

        // Every dismissal, whether from the close button, dismiss() or a back-key cancel, ends
        // here. The mask is removed first, then the external listener is called with a null
        // DialogInterface.
        dialog.setOnDismissListener(dialog -> {
            removeMaskView();
            if (dismissListener != null) {
                dismissListener.onDismiss(null);
            }
        });

        final View closeButton = contentView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(closeListener);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // With bottom gravity, y moves the dialog up from the bottom edge by bottomMargin pixels.
        layoutParams.y = bottomMargin;
        // There is no dim behind the dialog; the mask view supplies the shade over the area above
        // it.
        layoutParams.dimAmount = 0;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.commonAlphaAnim);


        // The dialog is shown before show() fills in the prices, so the text is set on an already
        // visible window.
        dialog.show();
    }

    View.OnClickListener closeListener = (v) -> {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    public void setPriceArr(ShopCartVo.PriceArrBean priceArr) {
        this.priceArr = priceArr;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * @param layout   优惠
     * @param discount 折扣价
     */
    private void setDiscountText(FrameLayout layout, String discount) {
        // An empty value returns early and leaves the row as the layout defines it.
        if (TextUtils.isEmpty(discount)) return;

        // An unparsable value keeps the default of 1, so the row is still shown with the raw text.
        // For example, "abc" displays as "- ¥abc".
        float disFloat = 1;
        try {
            disFloat = Float.parseFloat(discount);
        } catch (NumberFormatException e) {
            Log.e("ShopCartDiscountDetailDialog", "setDiscountText: " + e.getMessage());
        }

        // Zero or negative amounts keep the row hidden. For example, "0" returns here, while
        // "12.50" shows "- ¥12.50".
        if (disFloat <= 0) return;

        layout.setVisibility(View.VISIBLE);

        // The amount is expected in the row's second child; a row with fewer children is made
        // visible but left without text.
        TextView tv = (TextView) layout.getChildAt(1);
        if (tv == null) return;
        tv.setText(String.format("- ¥%s", discount));
    }

    public void show() {
        createMaskView();
        createDialog();
        // Without price data, the mask and dialog still appear but show only the layout's default
        // content.
        if (priceArr == null) return;

        tv_goods_amount.setText(String.format("¥ %s", priceArr.goods_total_price));
        tv_total_discount.setText(String.format("- ¥ %s", priceArr.total_fav_money));
        setDiscountText(package_discount_layout, priceArr.fav_money_for_package);
        setDiscountText(material_discount_layout, priceArr.fav_money_for_material);
        setDiscountText(activity_discount_layout, priceArr.fav_money_for_moneydiscount);
        setDiscountText(activity_moneyoff_layout, priceArr.fav_money_for_moneyoff);
        setDiscountText(activity_fixed_price_layout, priceArr.fav_money_for_fixed_price);
        setDiscountText(mutex_coupon_layout, priceArr.fav_money_for_mutex_coupon);
        setDiscountText(coupon_discount_layout, priceArr.fav_money_for_coupon);
        setDiscountText(purchase_discount_layout, priceArr.fav_money_for_purchase_price);
        setDiscountText(vip_discount_layout, priceArr.fav_money_for_vip_card);
        setDiscountText(ta_coin_discount_layout, priceArr.fav_money_for_ta_coin);

    }

    private boolean anyViewVisible(View... views) {
        for (View v : views) {
            if (v.getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    public void dismiss() {
        // Clearing the field makes repeated calls harmless; the mask itself is removed by the
        // dismiss listener set in createDialog.
        if (dialog == null) return;
        dialog.dismiss();
        dialog = null;
    }
}
