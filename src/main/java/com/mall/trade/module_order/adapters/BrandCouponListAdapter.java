/*
 * Coupon list with selection on the order page. updateData rebuilds the selection state.
 * calculateCoupon records one coupon's choice in selectCouponIds and selectEffectiveGoodsIds, then
 * walks the whole list in order to set each coupon's enabled flag and message, and may clear its
 * selection. onBindViewHolder draws those flags, and row clicks toggle a coupon, rerun
 * calculateCoupon and signal checkboxChangeListener. setOrderInfo has to run before updateData or
 * any click, because with the default amount of 0 every coupon fails the remaining-amount check.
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

public class BrandCouponListAdapter extends RecyclerView.Adapter<BrandCouponListAdapter.ItemHolder> {

    /**
     * Shared by reference with the caller; calculateCoupon and clicks change its items'
     * is_selected, is_coupon_enable and message in place.
     */
    public List<OrderCouponListResult.ItemOrderCoupon> data;
    /**
     * When false, rows hide the checkbox, clicks only report to analytics, and updateData skips
     * the selection pass.
     */
    private boolean EDITABLE = true;
    private ItemClickListener checkboxChangeListener = null;
    /**
     * Ids of the selected coupons, rebuilt in updateData and kept in step by calculateCoupon.
     */
    private List<Integer> selectCouponIds = null;
    /**
     * Goods ids covered by the selected coupons; any unselected coupon whose goods clash with
     * these is disabled as mutually exclusive.
     */
    private List<Integer> selectEffectiveGoodsIds = null;
    /**
     * Amount that selected discounts are subtracted from in calculateCoupon; stays 0 until
     * setOrderInfo is called.
     */
    private float mOrderAmount;
    private float mExpressAmount;

    public BrandCouponListAdapter(boolean EDITABLE) {
        this.EDITABLE = EDITABLE;
        selectCouponIds = new ArrayList<>();
        selectEffectiveGoodsIds = new ArrayList<>();
    }

    /**
     * Replaces the list and rebuilds both selection lists from scratch. An empty or null list
     * clears the selection and the shown rows.
     */
    public void updateData(List<OrderCouponListResult.ItemOrderCoupon> list) {
        // Both lists are cleared first because calculateCoupon only adds or removes single
        // entries, so ids from the previous list would otherwise remain.
        this.data = list;
        selectCouponIds.clear();
        selectEffectiveGoodsIds.clear();

        if (data == null || data.size() <= 0) {
            notifyDataSetChanged();
        } else if (EDITABLE) {//可编辑

            //找出选中项
            for (OrderCouponListResult.ItemOrderCoupon itemOrderCoupon : data) {
                // Each preselected coupon goes through calculateCoupon in turn, so each call
                // rewalks the list with the ids gathered so far.
                if (itemOrderCoupon.isSelected())
                    calculateCoupon(itemOrderCoupon);// 计算金额
            }

            // The first coupon is unselected here, so calculateCoupon takes its remove branch,
            // which changes nothing in the empty lists; the call only refreshes every coupon's
            // enabled flag and message against the order amount.
            if (selectCouponIds.size() <= 0) { // 没有选中项
                //默认按第一张优惠券计算
                calculateCoupon(data.get(0));
            }

            notifyDataSetChanged();
        } else {//不可编辑

            notifyDataSetChanged();

        }

    }


    public void setCheckboxChangeListener(ItemClickListener checkboxChangeListener) {
        this.checkboxChangeListener = checkboxChangeListener;
    }

    public void setOrderInfo(float orderAmount, float expressAmount) {
        this.mOrderAmount = orderAmount;
        this.mExpressAmount = expressAmount;

    }

    public List<OrderCouponListResult.ItemOrderCoupon> getData() {
        return data;
    }


    private void addEffectiveGoods(List<Integer> goodsList) {
        if (goodsList == null) return;
        selectEffectiveGoodsIds.addAll(goodsList);
    }

    private void removeEffectiveGoods(List<Integer> goodsList) {
        if (goodsList == null) return;
        selectEffectiveGoodsIds.removeAll(goodsList);
    }

    /**
     * Takes one coupon whose is_selected was just set, adds or drops its id and goods, then walks
     * every coupon in list order. Example: order 100, coupon A (discount 30, selected) then B
     * (discount 80, unselected, no clash). A passes because 100 > 30 and leaves 70, and B is
     * disabled because 70 <= 80. A selected coupon that fails the check is also deselected and
     * removed, so a fresh click can be undone at once. Returns at once when no list is set.
     */
    private void calculateCoupon(OrderCouponListResult.ItemOrderCoupon itemOrderCoupon) {
        if (data == null) return;

        //1.计算选中优惠券以及优惠商品id
        if (itemOrderCoupon.isSelected()) {
            selectCouponIds.add(itemOrderCoupon.coupon_id);
            addEffectiveGoods(itemOrderCoupon.effective_goods);
        } else {
            // The Integer cast makes this List.remove(Object), which removes the id value rather
            // than the entry at that index.
            selectCouponIds.remove((Integer) itemOrderCoupon.coupon_id);
            removeEffectiveGoods(itemOrderCoupon.effective_goods);
        }

        //2.计算实付尾款
        float remainMoney = mOrderAmount;//实付尾款
        for (OrderCouponListResult.ItemOrderCoupon item : data) {
            // Messages are reset for every coupon so that only the checks below set them.
            item.message = "";

            // 根据已选的商品id，判断 未选的是否与  已选商品互斥
            if (!item.isSelected() && item.containMutexCoupon(selectEffectiveGoodsIds)) {
                item.is_coupon_enable = false;//不可用的开关
                item.message = "与其他优惠券互斥"; //不可用文案

            } else {
                item.is_coupon_enable = true;//可用的开关
            }

            // The test uses <=, so a discount equal to the remaining amount is also rejected:
            // remaining 50 with discount 50 disables the coupon.
            if (item.is_coupon_enable && remainMoney <= item.discount_money) {
                item.is_coupon_enable = false;//优惠金额不小于实付尾款
                item.is_selected = 0;//取消已选择
                item.message = "优惠金额＞订单实付";

                //找到选中的再重新计算选中的优惠券以及优惠商品id
                selectCouponIds.remove((Integer) item.coupon_id);
                removeEffectiveGoods(item.effective_goods);
            }

            // Only coupons still selected after the checks lower the amount that later coupons
            // see, so list order decides which coupon keeps its place when the discounts together
            // would exceed the order amount.
            if (item.isSelected()) {
                remainMoney = remainMoney - item.discount_money;
            }

        }

        notifyDataSetChanged();
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_coupon_list, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        OrderCouponListResult.ItemOrderCoupon data = this.data.get(position);
        holder.tv_coupon_title.setText(data.type_area_des); //标题
        holder.tv_coupon_condition.setText(data.goods_des);//适用范围描述
        holder.tv_coupon_desc.setText(data.threshold_des); //描述
        holder.tv_coupon_date.setText(data.coupon_time_des);//有效期描述

        holder.tv_coupon_type.setText(data.type_des);//优惠券描述

        holder.tv_coupon_amount.setText(data.type_discount_num); //优惠金额数字
        holder.tv_coupon_amount_unit.setVisibility(View.VISIBLE);
        holder.tv_coupon_amount_unit.setText(data.type_discount_unit);//优惠金额单位


        // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout is the same in
        // both modes.
        holder.check_box.setVisibility(
                EDITABLE ? View.VISIBLE : View.INVISIBLE//不可选状态下，不显示选择按钮
        );

        //根据data model 数据显示选中状态
        holder.check_box.setSelected(data.isSelected());


        // Disabled rows get grey unit text, the disabled image and a disabled item view; enabled
        // rows get purple text and the enabled image.
        if (!data.is_coupon_enable) {//优惠券不可用
            holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#999999"));
            holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_not_enable);

            holder.tv_coupon_type.setEnabled(false);
            holder.itemView.setEnabled(false);

        } else {//优惠券可用
            holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#844096"));
            holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_purple);
            holder.tv_coupon_type.setEnabled(true);
            holder.itemView.setEnabled(true);
        }

        // 显示 data.message不可用的消息
        if (!TextUtils.isEmpty(data.can_not_use_msg)) {
            holder.fl_coupon_message.setVisibility(View.VISIBLE);
            holder.tv_coupon_message.setText(data.can_not_use_msg);
        } else if (!TextUtils.isEmpty(data.message)) {
            holder.fl_coupon_message.setVisibility(View.VISIBLE);
            holder.tv_coupon_message.setText(data.message);
        } else {
            holder.fl_coupon_message.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView check_box, iv_coupon_image;
        TextView tv_coupon_amount, tv_coupon_amount_unit, tv_coupon_desc, tv_coupon_type, tv_coupon_title, tv_coupon_condition;
        TextView tv_coupon_date, tv_coupon_message;
        View fl_coupon_message;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            check_box = itemView.findViewById(R.id.check_box);
            iv_coupon_image = itemView.findViewById(R.id.iv_coupon_image);
            tv_coupon_amount = itemView.findViewById(R.id.tv_coupon_amount);
            tv_coupon_amount_unit = itemView.findViewById(R.id.tv_coupon_amount_unit);
            tv_coupon_desc = itemView.findViewById(R.id.tv_coupon_desc);
            tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_coupon_condition = itemView.findViewById(R.id.tv_coupon_condition);
            tv_coupon_date = itemView.findViewById(R.id.tv_coupon_date);
            tv_coupon_message = itemView.findViewById(R.id.tv_coupon_message);
            fl_coupon_message = itemView.findViewById(R.id.fl_coupon_message);

            itemView.setOnClickListener(itemClickListener);
        }

        /**
         * Toggles the tapped coupon, then calculateCoupon may revert it at once if its discount
         * does not fit the remaining amount. The listener is told of each change with placeholder
         * arguments, and each exit path reports the click to analytics.
         */
        View.OnClickListener itemClickListener = v -> {
            if (!EDITABLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            int position = getAdapterPosition();
            // Guards against a holder that is no longer bound to a position, where get would be
            // called with -1 and fail.
            if (position == RecyclerView.NO_POSITION) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            OrderCouponListResult.ItemOrderCoupon data = BrandCouponListAdapter.this.data.get(position);
            data.is_selected = data.isSelected() ? 0 : 1;
            check_box.setSelected(data.isSelected());

            //计算优惠券
            calculateCoupon(data);
            if (checkboxChangeListener != null) checkboxChangeListener.onItemClick(null, 0, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }
}
