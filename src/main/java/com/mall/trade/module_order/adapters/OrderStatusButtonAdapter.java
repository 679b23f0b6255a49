/*
 * Builds the action buttons for an order row or detail screen as TextViews and appends them to a
 * caller's LinearLayout. Each create method gets a centered 12sp TextView from createButton, then
 * sets its label, text color and background. It then passes the view to one of two helpers:
 * addToLayout gives it a fixed 80x30dp size, and addToLayoutWithWrap sizes it to its content with
 * 16dp side padding. Both helpers set an 8dp left margin. Buttons appear in the order the create
 * methods are called.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.util.DensityUtil;

public class OrderStatusButtonAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of 0, RecyclerView never asks this adapter to create or bind holders, so
        // only the button helpers do any work.
        return 0;
    }

    /**
     * Gray-bordered, fixed-width button with a built-in label; the returned view is already
     * attached, so the caller only adds a click listener.
     */
    public TextView createCancelButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("取消订单");
        btn.setTextColor(parent.getResources().getColor(R.color.gray_666));
        btn.setBackgroundResource(R.drawable.btn_order_gray_border);
        addToLayout(parent, btn);
        return btn;
    }

    /**
     * Same style as the single-argument version, but the caller supplies the label.
     */
    public TextView createCancelButton(@NonNull LinearLayout parent, String btnTitle) {
        TextView btn = createButton(parent);
        btn.setText(btnTitle);
        btn.setTextColor(parent.getResources().getColor(R.color.gray_666));
        btn.setBackgroundResource(R.drawable.btn_order_gray_border);
        addToLayout(parent, btn);
        return btn;
    }

    /**
     * Red solid style with wrap-content width, so a caller-supplied title of any length fits
     * instead of being clipped to 80dp.
     */
    public TextView createRedButton(@NonNull LinearLayout parent, String btnTitle) {
        TextView btn = createButton(parent);
        btn.setText(btnTitle);
        btn.setTextColor(parent.getResources().getColor(R.color.white));
        btn.setBackgroundResource(R.drawable.btn_order_red_solid);
        addToLayoutWithWrap(parent, btn);

        return btn;
    }

    /**
     * Uses the wrap-content helper like createRedButton, with a fixed label.
     */
    public TextView createPayButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("去支付");
        btn.setTextColor(parent.getResources().getColor(R.color.white));
        btn.setBackgroundResource(R.drawable.btn_order_red_solid);
        addToLayoutWithWrap(parent, btn);

        return btn;
    }

    public TextView createAddressButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("修改地址");
        btn.setTextColor(parent.getResources().getColor(R.color.gray_666));
        btn.setBackgroundResource(R.drawable.btn_order_gray_border);
        addToLayout(parent, btn);

        return btn;
    }

    public TextView createDelayButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("延迟发货");
        btn.setTextColor(parent.getResources().getColor(R.color.gray_666));
        btn.setBackgroundResource(R.drawable.btn_order_gray_border);
        addToLayout(parent, btn);

        return btn;
    }

    /**
     * Red border and red text; createReceiveButton and createAgainButton share this style.
     */
    public TextView createCancelDelayButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("取消延迟");
        btn.setTextColor(parent.getResources().getColor(R.color.red_EA5858));
        btn.setBackgroundResource(R.drawable.btn_order_red_border);
        addToLayout(parent, btn);

        return btn;
    }

    public TextView createWuliuButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("查看物流");
        btn.setTextColor(parent.getResources().getColor(R.color.gray_666));
        btn.setBackgroundResource(R.drawable.btn_order_gray_border);
        addToLayout(parent, btn);

        return btn;
    }

    public TextView createServiceButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("申请售后");
        btn.setTextColor(parent.getResources().getColor(R.color.gray_666));
        btn.setBackgroundResource(R.drawable.btn_order_gray_border);
        addToLayout(parent, btn);

        return btn;
    }

    public TextView createReceiveButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("确认收货");
        btn.setTextColor(parent.getResources().getColor(R.color.red_EA5858));
        btn.setBackgroundResource(R.drawable.btn_order_red_border);
        addToLayout(parent, btn);

        return btn;
    }

    /**
     * Differs from createReceiveButton only in style, white text on a red solid background, while
     * keeping the fixed 80dp width.
     */
    public TextView createDetailReceiveButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("确认收货");
        btn.setTextColor(parent.getResources().getColor(R.color.white));
        btn.setBackgroundResource(R.drawable.btn_order_red_solid);
        addToLayout(parent, btn);

        return btn;
    }

    public TextView createRefundButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("退款");
        btn.setTextColor(parent.getResources().getColor(R.color.gray_666));
        btn.setBackgroundResource(R.drawable.btn_order_gray_border);
        addToLayout(parent, btn);

        return btn;
    }


    public TextView createAgainButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("再次购买");
        btn.setTextColor(parent.getResources().getColor(R.color.red_EA5858));
        btn.setBackgroundResource(R.drawable.btn_order_red_border);
        addToLayout(parent, btn);

        return btn;
    }

    /**
     * Solid-red counterpart of createAgainButton, with the same label.
     */
    public TextView createDetailAgainButton(@NonNull LinearLayout parent) {
        TextView btn = createButton(parent);
        btn.setText("再次购买");
        btn.setTextColor(parent.getResources().getColor(R.color.white));
        btn.setBackgroundResource(R.drawable.btn_order_red_solid);
        addToLayout(parent, btn);

        return btn;
    }


    /**
     * Only uses the layout for its Context and does not attach the view; callers must style it and
     * then call one of the add helpers.
     */
    public TextView createButton(@NonNull LinearLayout layout) {
        Context ctx = layout.getContext();
        TextView btn = new TextView(ctx);
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(12);

        return btn;
    }

    /**
     * Fixed-size layout for a button: 80dp wide, 30dp tall.
     */
    public void addToLayout(@NonNull LinearLayout layout, @NonNull TextView btn) {
        Context ctx = layout.getContext();
        layout.addView(btn);

        // addView without explicit params gives the child LinearLayout's default LayoutParams,
        // which makes this cast valid. The fields are then changed in place before the next layout
        // pass measures the view.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn.getLayoutParams();
        layoutParams.width = DensityUtil.dipToPx(ctx, 80);
        layoutParams.height = DensityUtil.dipToPx(ctx, 30);
        // The check runs after addView, so the count here is at least 1 and every button, the
        // first included, gets the 8dp left margin.
        if (layout.getChildCount() >= 1) {
            layoutParams.leftMargin = DensityUtil.dipToPx(ctx, 8);
        }
    }

    /**
     * Variant for buttons whose width follows their text; the padding is set before adding so it
     * counts in the measured width.
     */
    public void addToLayoutWithWrap(@NonNull LinearLayout layout, @NonNull TextView btn) {
        Context ctx = layout.getContext();
        btn.setPadding(DensityUtil.dipToPx(ctx, 16), 0, DensityUtil.dipToPx(ctx, 16), 0);
        layout.addView(btn);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = DensityUtil.dipToPx(ctx, 30);
        // As in addToLayout, the new child is already counted, so this margin is always applied.
        if (layout.getChildCount() >= 1) {
            layoutParams.leftMargin = DensityUtil.dipToPx(ctx, 8);
        }
    }

}
