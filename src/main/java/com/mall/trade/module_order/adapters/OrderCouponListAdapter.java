/*
 * Lists the coupons for an order and, when editable, lets the user toggle them while recomputing
 * which coupons may still be used. Selection lives both in each coupon's is_selected and in
 * selectCouponIds, and calculateCoupon keeps the two in step. calculateCoupon walks the list in
 * order, deducting the discount of each selected coupon from the order amount and disabling
 * coupons that clash, exceed what is left or are not needed for shipping. setOrderInfo has to run
 * before updateData, because the amounts are read during that recalculation. A tap flips a coupon,
 * reruns the calculation and pings checkboxChangeListener.
 */
package com.mall.trade.module_order.adapters;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderCouponListResult.ItemOrderCoupon;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderCouponListAdapter extends RecyclerView.Adapter<OrderCouponListAdapter.ItemHolder> {
    public List<ItemOrderCoupon> data;
    /**
     * When false, the checkboxes are hidden, taps only reach analytics, and updateData skips the
     * recalculation.
     */
    private boolean EDITABLE = true;
    private float mExpressAmount;
    private float mOrderAmount;
    private ItemClickListener checkboxChangeListener = null;
    /**
     * Ids of the coupons now selected; containMutexCoupon checks each coupon against this list.
     */
    private List<Integer> selectCouponIds = null;

    public OrderCouponListAdapter(boolean editable) {
        EDITABLE = editable;
        selectCouponIds = new ArrayList<>();
    }

    public void updateData(List<ItemOrderCoupon> data) {
        this.data = data;
        // The selection is rebuilt from the new list, and the adapter is notified only when that
        // list has items.
        selectCouponIds.clear();
        if (this.data != null && this.data.size() > 0) {
            if (!EDITABLE) {
                notifyDataSetChanged();
                return;
            }

            // Each preselected coupon goes through calculateCoupon so its id enters
            // selectCouponIds and the rules are applied with it.
            for (ItemOrderCoupon order : this.data) {
                if (order.isSelected()) {
                    calculateCoupon(order);
                }
            }
            if (selectCouponIds.size() <= 0) {
                // With nothing selected, the first coupon, still unselected, is passed in only to
                // refresh enable flags and messages; it does not become selected.
                calculateCoupon(this.data.get(0));
            }
            notifyDataSetChanged();
        }
    }

    public void setCheckboxChangeListener(ItemClickListener checkboxChangeListener) {
        this.checkboxChangeListener = checkboxChangeListener;
    }

    public void setOrderInfo(float orderAmount, float expressAmount) {
        mOrderAmount = orderAmount;
        mExpressAmount = expressAmount;
    }


    public List<ItemOrderCoupon> getData() {
        return data;
    }

    private void calculateCoupon(ItemOrderCoupon c) {
        if (data == null) {
            return;
        }
        // The id list is updated first so the mutex checks below already see this change.
        if(c.isSelected()){
            selectCouponIds.add(c.coupon_id);
        }else {
            selectCouponIds.remove(Integer.valueOf(c.coupon_id));
        }
        // Selecting a free-shipping coupon deselects every other free-shipping coupon; this branch
        // returns before the enable and message pass.
        if (c.isBaoyouCoupon()) {
            if (c.isSelected()) {
                for (ItemOrderCoupon coupon : data) {
                    if (coupon.isBaoyouCoupon() && coupon.coupon_id != c.coupon_id) {
                        coupon.is_selected = 0;
                        selectCouponIds.remove(Integer.valueOf(coupon.coupon_id));
                    }
                }
            }
            notifyDataSetChanged();
            return;
        }
        // The remaining amount starts at the order total and drops by each selected coupon's
        // discount in list order, so each coupon is checked against what is left after those above
        // it: with an order of 100 and coupon A worth 60 selected, coupon B worth 50 sees 40 and
        // is disabled and deselected.
        float totalMoney = mOrderAmount;
        for (ItemOrderCoupon cc : data) {
            // Messages are reset on each pass so only the current conditions are shown.
            cc.message = "";
            if(cc.isBaoyouCoupon()){
                cc.is_coupon_enable = true;
            }else {
                if(cc.containMutexCoupon(selectCouponIds)){
                    cc.is_coupon_enable = false;
                    cc.message = "与其他优惠券互斥";
                } else {
                    cc.is_coupon_enable = true;
                }
            }

            // A discount equal to or above the remaining amount disables and deselects the coupon,
            // e.g. 30 remaining against a discount of 30.
            if (!cc.isBaoyouCoupon() && cc.is_coupon_enable && totalMoney <= cc.discount_money) {
                cc.is_coupon_enable = false;
                cc.is_selected = 0;
                cc.message = "优惠金额＞订单实付";
                selectCouponIds.remove(Integer.valueOf(cc.coupon_id));
            }

            // A free-shipping coupon is disabled and deselected once the remaining amount is not
            // below mExpressAmount.
            if (cc.isBaoyouCoupon() && cc.is_coupon_enable && !(totalMoney < mExpressAmount)) {
                cc.is_coupon_enable = false;
                cc.is_selected = 0;
                cc.message = "当前订单已满足包邮条件";
                selectCouponIds.remove(Integer.valueOf(cc.coupon_id));
            }
            if (cc.isSelected()) {
                // Free-shipping coupons that stay selected also reduce the remaining amount by
                // their discount_money.
                totalMoney -= cc.discount_money;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public OrderCouponListAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_coupon_list, parent, false);
        return new OrderCouponListAdapter.ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderCouponListAdapter.ItemHolder holder, int position) {
        ItemOrderCoupon order = data.get(position);
        //1、绑定数据
        holder.tv_coupon_title.setText(order.type_area_des);
        holder.tv_coupon_condition.setText(order.goods_des);
        holder.tv_coupon_desc.setText(order.threshold_des);
        holder.tv_coupon_date.setText(order.coupon_time_des);
        holder.tv_coupon_type.setText(order.type_des);
        holder.tv_coupon_amount.setText(order.type_discount_num);
        holder.tv_coupon_amount_unit.setVisibility(View.VISIBLE);
        holder.tv_coupon_amount_unit.setText(order.type_discount_unit);
        // INVISIBLE rather than GONE keeps the checkbox's space, so the layout is the same in both
        // modes.
        holder.check_box.setVisibility(EDITABLE ? View.VISIBLE : View.INVISIBLE);
        holder.check_box.setSelected(order.isSelected());
        //2、判断优惠券类型
        if (order.isBrandCoupon()) {
            holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#844095"));
            holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_purple);
            holder.tv_coupon_type.setBackgroundResource(R.drawable.ic_coupon_purple_bg);
        } else if (order.isPlatformCoupon()) {
            holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#EA5859"));
            holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_red);
            holder.tv_coupon_type.setBackgroundResource(R.drawable.ic_coupon_red_bg);
        } else if (order.isBaoyouCoupon()) {
            holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_yellow);
            holder.tv_coupon_type.setBackgroundResource(R.drawable.ic_coupon_yellow_bg);
            holder.tv_coupon_amount.setText(order.type_discount_des);
            holder.tv_coupon_amount_unit.setVisibility(View.GONE);
        }
        //1.判断优惠券是否可用
        if (order.is_coupon_enable == false) {
            // A free-shipping coupon disabled with the mutex message keeps its type colours; every
            // other disabled coupon turns grey.
            if(order.isBaoyouCoupon() && "与其他优惠券互斥".equals(order.message)){

            }else {
                holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#999999"));
                holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_not_enable);
            }
            // A disabled item view does not fire its click listener, so disabled coupons cannot be
            // toggled.
            holder.itemView.setEnabled(false);
        } else {
            holder.itemView.setEnabled(true);
        }

        // can_not_use_msg takes precedence over the message set by calculateCoupon.
        if (!TextUtils.isEmpty(order.can_not_use_msg)) {//不支持使用的显示
            holder.fl_coupon_message.setVisibility(View.VISIBLE);
            holder.tv_coupon_message.setText(order.can_not_use_msg);
        } else if (!TextUtils.isEmpty(order.message)) {// 选择成不满足条件的信息显示
            if(order.isBaoyouCoupon() && "与其他优惠券互斥".equals(order.message)){
                holder.fl_coupon_message.setVisibility(View.GONE);
            }else {
                holder.fl_coupon_message.setVisibility(View.VISIBLE);
                holder.tv_coupon_message.setText(order.message);
            }
        } else {
            holder.fl_coupon_message.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView check_box;
        ImageView iv_coupon_image;
        TextView tv_coupon_amount;
        TextView tv_coupon_amount_unit;
        TextView tv_coupon_desc;
        TextView tv_coupon_type;
        TextView tv_coupon_title;
        TextView tv_coupon_condition;
        TextView tv_coupon_date;
        TextView tv_coupon_message;
        View fl_coupon_message;
        View itemView;

        public ItemHolder(View v) {
            super(v);
            itemView = v;
            check_box = v.findViewById(R.id.check_box);
            iv_coupon_image = v.findViewById(R.id.iv_coupon_image);
            tv_coupon_amount = v.findViewById(R.id.tv_coupon_amount);
            tv_coupon_amount_unit = v.findViewById(R.id.tv_coupon_amount_unit);
            tv_coupon_desc = v.findViewById(R.id.tv_coupon_desc);
            tv_coupon_type = v.findViewById(R.id.tv_coupon_type);
            tv_coupon_title = v.findViewById(R.id.tv_coupon_title);
            tv_coupon_condition = v.findViewById(R.id.tv_coupon_condition);
            tv_coupon_date = v.findViewById(R.id.tv_coupon_date);
            tv_coupon_message = v.findViewById(R.id.tv_coupon_message);
            fl_coupon_message = v.findViewById(R.id.fl_coupon_message);
            // Field initializers run before the rest of the constructor body, so itemClickListener
            // is already assigned here.
            v.setOnClickListener(itemClickListener);
        }

        View.OnClickListener itemClickListener = v -> {
            if (!EDITABLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int position = getAdapterPosition();
            // A holder whose item is gone or not yet laid out has no position, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ItemOrderCoupon order = data.get(position);
            // The toggled state may be undone at once by calculateCoupon, e.g. when the discount
            // exceeds the remaining amount, and the notify inside it redraws the checkbox.
            order.is_selected = order.isSelected() ? 0 : 1;
            check_box.setSelected(order.isSelected());
            calculateCoupon(order);
            if (checkboxChangeListener != null) {
                // Null and zero arguments: the call only signals that the selection changed.
                checkboxChangeListener.onItemClick(null, 0, null);
            }
            // Each path out of the handler reports the tap to analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }

}
