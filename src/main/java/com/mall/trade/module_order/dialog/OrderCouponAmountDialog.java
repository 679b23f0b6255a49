/*
 * Plain Dialog wrapper that lists order promotions as title and "- ¥ amount" rows. The constructor
 * inflates the layout and builds one dialog at 84% of screen width. setCouponData then appends one
 * row per promotion and caps the scroll area at 200 dp once laid out. show and dismiss act on that
 * single dialog.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderPromotionResult;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/* *
 * @description：优惠券
 * */
public class OrderCouponAmountDialog {
    private Dialog dialog;
    private Context mContext;
    private LinearLayout coupon_layout;
    private ScrollView scroll_view;

    public OrderCouponAmountDialog(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_coupon_amount_dialog, null);
        coupon_layout = view.findViewById(R.id.coupon_layout);
        scroll_view = view.findViewById(R.id.scroll_view);
        view.findViewById(R.id.confirm_button).setOnClickListener(this::onClose);

        dialog = new Dialog(mContext, R.style.MenuDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Example: on a 1080 px wide screen the dialog is 907 px wide (1080 × 0.84 = 907.2,
        // truncated by the cast).
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.84f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }

    public void setCouponData(List<OrderPromotionResult.DataBean> data) {
        // Null or empty data adds no rows and registers no height listener.
        if (data == null || data.size() <= 0) {
            return;
        }
        // The listener stays registered and rechecks on each layout pass. Whenever the scroll view
        // is taller than 200 dp it is set to exactly 200 dp, so long lists scroll instead of
        // stretching the dialog. The cast requires the scroll view's parent to be a LinearLayout.
        scroll_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fixedHeight = DensityUtil.dipToPx(mContext, 200);
                if (scroll_view.getHeight() > fixedHeight) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) scroll_view.getLayoutParams();
                    lp.height = fixedHeight;
                    scroll_view.setLayoutParams(lp);
                }
            }
        });
        for (OrderPromotionResult.DataBean datum : data) {
            // Each call appends rows, so calling it twice lists the promotions twice.
            View representative = LayoutInflater.from(mContext).inflate(R.layout.item_order_coupon_amount, coupon_layout, false);
            TextView tv_title = representative.findViewById(R.id.tv_title);
            TextView tv_amount = representative.findViewById(R.id.tv_amount);
            tv_title.setText(datum.promotion_name);
            tv_amount.setText("- ¥ " + datum.discount_money);
            coupon_layout.addView(representative);
        }
    }

    /**
     * Dismisses only if the dialog is showing; the click is tracked in both branches.
     */
    public void onClose(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void show() {
        if (dialog == null) {
            return;
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

}
