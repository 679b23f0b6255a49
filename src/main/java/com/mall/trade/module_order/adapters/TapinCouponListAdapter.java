/*
 * Lists order coupons in a RecyclerView and, when editable, lets the user pick at most one. A tap
 * flips the coupon's is_selected flag, then calculateCoupon enforces exclusivity: the chosen
 * coupon stays enabled, and every other one is deselected, disabled and given a notice.
 * Deselecting re-enables all coupons and clears their notices. The coupon items themselves carry
 * the selection, enabled and message state, and onBindViewHolder reads it back. updateData replays
 * this rule over coupons that arrive preselected.
 */
package com.mall.trade.module_order.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderCouponListResult;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TapinCouponListAdapter extends RecyclerView.Adapter<TapinCouponListAdapter.ItemHolder> {

    /**
     * Fixed at construction; when false, rows show no checkbox, taps change nothing, and
     * updateData skips the exclusivity pass.
     */
    private boolean EDITABLE = true;

    /**
     * Held by reference, not copied; selection and enable flags are written straight into these
     * items, so getData returns the same, updated objects.
     */
    public List<OrderCouponListResult.ItemOrderCoupon> data;

    private ItemClickListener checkboxChangeListener;

    /**
     * Cleared on each updateData; calculateCoupon adds ids on selection and removes them on
     * deselection.
     */
    private List<Integer> selectCouponIds;

    public TapinCouponListAdapter(boolean editable) {
        checkboxChangeListener = null;
        EDITABLE = editable;
        selectCouponIds = new ArrayList<>();
    }


    public void updateData(List<OrderCouponListResult.ItemOrderCoupon> data) {
        this.data = data;
        selectCouponIds.clear();
        if (this.data != null && this.data.size() > 0) {
            if (!EDITABLE) {
                notifyDataSetChanged();
                return;
            }

            // Preselected coupons go through the same exclusivity rule. Example: with A and B both
            // preselected, handling A deselects B, so B fails the check in its turn and only A
            // stays selected.
            for (OrderCouponListResult.ItemOrderCoupon coupon : this.data) {
                if (coupon.isSelected()) {
                    calculateCoupon(coupon);
                }
            }
            notifyDataSetChanged();
        }
    }


    private void calculateCoupon(OrderCouponListResult.ItemOrderCoupon checkedCoupon) {
        if (data == null) {
            return;
        }

        // The checked coupon is always re-enabled, so a coupon that another selection had disabled
        // becomes usable again once it is handled.
        checkedCoupon.is_coupon_enable = true;

        if (checkedCoupon.isSelected()) {
            checkedCoupon.is_selected = 1;
            selectCouponIds.add(Integer.valueOf(checkedCoupon.coupon_id));
        } else {
            checkedCoupon.is_selected = 0;

            // Integer.valueOf yields an object, so List.remove(Object) is chosen and the id value
            // is removed, not the element at that index.
            selectCouponIds.remove(Integer.valueOf(checkedCoupon.coupon_id));
        }

        // Coupons can't be combined: selecting one disables all others
        for (OrderCouponListResult.ItemOrderCoupon orderCoupon : data) {
            // Identity comparison; the chosen coupon keeps its state and only loses any
            // exclusivity notice.
            if (orderCoupon == checkedCoupon) {
                orderCoupon.message = "";
                continue;
            }
            orderCoupon.is_selected = 0;
            orderCoupon.is_coupon_enable = !checkedCoupon.isSelected();
            orderCoupon.message = checkedCoupon.isSelected() ? "此券暂不可和已勾选券叠加使用" : "";
        }

        notifyDataSetChanged();
    }

    public void setCheckboxChangeListener(ItemClickListener clickListener) {
        this.checkboxChangeListener = clickListener;
    }

    public List<OrderCouponListResult.ItemOrderCoupon> getData() {
        return this.data;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_tapin_coupon_list, parent, false);
        return new ItemHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {
        OrderCouponListResult.ItemOrderCoupon coupon = data.get(position);

        itemHolder.tv_coupon_title.setText(coupon.type_area_des);
        itemHolder.tv_coupon_condition.setText(coupon.goods_des);
        itemHolder.tv_coupon_desc.setText(coupon.threshold_des);
        itemHolder.tv_coupon_date.setText(coupon.coupon_time_des);
        itemHolder.tv_coupon_type.setText(coupon.type_des);
        itemHolder.tv_coupon_amount.setText(coupon.type_discount_num);

        // Rows are recycled, so the unit is made visible again here because the free-shipping
        // branch below hides it.
        itemHolder.tv_coupon_amount_unit.setVisibility(View.VISIBLE);
        itemHolder.tv_coupon_amount_unit.setText(coupon.type_discount_unit);


        // INVISIBLE rather than GONE keeps the checkbox's space, so read-only rows stay aligned
        // with editable ones.
        itemHolder.check_box.setVisibility(EDITABLE ? View.VISIBLE : View.INVISIBLE);
        itemHolder.check_box.setSelected(coupon.isSelected());

        // A disabled row does not fire its click listener, so coupons excluded by another
        // selection cannot be tapped.
        itemHolder.itemView.setEnabled(coupon.is_coupon_enable);
        itemHolder.tv_coupon_amount_unit.setTextColor(Color.parseColor(coupon.is_coupon_enable ? "#ea5858" : "#999999"));
        itemHolder.iv_coupon_image.setImageResource(coupon.is_coupon_enable ? R.mipmap.icon_coupon_red : R.mipmap.icon_coupon_not_enable);
        itemHolder.tv_coupon_type.setEnabled(coupon.is_coupon_enable);

        // Free-shipping coupons replace the amount with a description, hide the unit and use the
        // yellow artwork when enabled.
        if (coupon.isBaoyouCoupon()) {
            itemHolder.tv_coupon_amount.setText(coupon.type_discount_des);
            itemHolder.tv_coupon_amount_unit.setVisibility(View.GONE);
            itemHolder.iv_coupon_image.setImageResource(coupon.is_coupon_enable ? R.mipmap.icon_coupon_yellow : R.mipmap.icon_coupon_not_enable);
            itemHolder.tv_coupon_type.setBackgroundResource(R.drawable.ic_coupon_yellow_bg);
        }

        // A server-supplied reason takes priority over the local exclusivity notice; with neither
        // present, the message area is hidden.
        if (!TextUtils.isEmpty(coupon.can_not_use_msg)) {
            itemHolder.fl_coupon_message.setVisibility(View.VISIBLE);
            itemHolder.tv_coupon_message.setText(coupon.can_not_use_msg);
        } else if (!TextUtils.isEmpty(coupon.message)) {
            itemHolder.fl_coupon_message.setVisibility(View.VISIBLE);
            itemHolder.tv_coupon_message.setText(coupon.message);
        } else {
            itemHolder.fl_coupon_message.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return (data == null) ? 0 : data.size();
    }

    /**
     * Non-static inner class, so the click handler can read the adapter's EDITABLE flag and data
     * list.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        View itemView;

        ImageView check_box;
        ImageView iv_coupon_image;

        TextView tv_coupon_amount;
        TextView tv_coupon_amount_unit;
        TextView tv_coupon_desc;
        TextView tv_coupon_type;
        TextView tv_coupon_title;
        TextView tv_coupon_condition;
        TextView tv_coupon_date;
        View fl_coupon_message;
        TextView tv_coupon_message;

        public ItemHolder(View view) {
            super(view);

            itemView = view;

            check_box = view.findViewById(R.id.check_box);
            iv_coupon_image = view.findViewById(R.id.iv_coupon_image);
            tv_coupon_amount = view.findViewById(R.id.tv_coupon_amount);
            tv_coupon_amount_unit = view.findViewById(R.id.tv_coupon_amount_unit);
            tv_coupon_desc = view.findViewById(R.id.tv_coupon_desc);
            tv_coupon_type = view.findViewById(R.id.tv_coupon_type);
            tv_coupon_title = view.findViewById(R.id.tv_coupon_title);
            tv_coupon_condition = view.findViewById(R.id.tv_coupon_condition);
            tv_coupon_date = view.findViewById(R.id.tv_coupon_date);
            fl_coupon_message = view.findViewById(R.id.fl_coupon_message);
            tv_coupon_message = view.findViewById(R.id.tv_coupon_message);

            // The listener field's initializer runs after super() and before this constructor
            // body, so it is already set here.
            view.setOnClickListener(itemClickListener);
        }

        /**
         * Every exit path calls the analytics click tracker, including read-only and no-position
         * taps.
         */
        View.OnClickListener itemClickListener = v -> {
            if (!EDITABLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // getAdapterPosition returns NO_POSITION (-1) during a pending layout; such a tap is
            // only tracked.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            OrderCouponListResult.ItemOrderCoupon data = TapinCouponListAdapter.this.data.get(position);

            // Flips the flag and updates the checkbox at once; calculateCoupon then applies
            // exclusivity to the rest of the list and refreshes it.
            data.is_selected = data.isSelected() ? 0 : 1;
            check_box.setSelected(data.isSelected());

            calculateCoupon(data);

            if (checkboxChangeListener != null) {
                // The listener gets no position or item, so it must read the new selection from
                // getData().
                checkboxChangeListener.onItemClick(null, 0, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

    }

}
