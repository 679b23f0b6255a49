/*
 * Lists mutex coupons from a settlement result, showing each coupon's amount, unit, threshold,
 * validity and area text. A coupon's check mark is set when its coupon_id appears in the
 * comma-separated id string given to the constructor. The marks are read-only: tapping one only
 * shows an error toast telling the user to change coupons in the cart.
 */
package com.mall.trade.module_order.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 互斥券列表适配器
 */
public class MutexCouponListAdapter extends RecyclerView.Adapter<MutexCouponListAdapter.ItemHolder> {

    private List<OrderSettleDetailResult.MutexCouponItem> data = null;
    // 选中的券id，以逗号分隔
    private String selectId = null;
    /**
     * Ids parsed once from selectId; each bind tests membership here.
     */
    private List<String> selectIdList = null;

    public MutexCouponListAdapter(List<OrderSettleDetailResult.MutexCouponItem> data, String selectId) {
        this.data = data;
        this.selectId = selectId;
        this.selectIdList = new ArrayList<>();
        // A null or empty selectId leaves this list empty, so no coupon is checked. "12,34" gives
        // ids "12" and "34". Ids are not trimmed, so "12, 34" yields " 34", which would not match.
        if (selectId != null && !selectId.isEmpty()) {
            selectIdList.addAll(Arrays.asList(selectId.split(",")));
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_coupon_amount;
        TextView tv_coupon_amount_unit;
        TextView tv_coupon_desc;
        TextView tv_coupon_title;
        TextView tv_coupon_date;
        View check_box;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            tv_coupon_amount = itemView.findViewById(R.id.tv_coupon_amount);
            tv_coupon_amount_unit = itemView.findViewById(R.id.tv_coupon_amount_unit);
            tv_coupon_desc = itemView.findViewById(R.id.tv_coupon_desc);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_coupon_date = itemView.findViewById(R.id.tv_coupon_date);
            check_box = itemView.findViewById(R.id.check_box);

            check_box.setOnClickListener(this::checkBoxClick);
        }

        /**
         * The selection never changes on click. The message says mutex coupons can't be unselected
         * here and must be changed in the cart; the click is then reported to analytics.
         */
        private void checkBoxClick(View view) {
            ToastUtils.showToastShortError("互斥券无法取消使用，请到购物车操作");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    @NonNull
    @Override
    public MutexCouponListAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mutex_coupon_list, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MutexCouponListAdapter.ItemHolder holder, int i) {

        OrderSettleDetailResult.MutexCouponItem item = data.get(i);

        holder.tv_coupon_amount.setText(item.type_discount_num);
        holder.tv_coupon_amount_unit.setText(item.type_discount_unit);
        holder.tv_coupon_desc.setText(item.threshold_des);
        holder.tv_coupon_date.setText(item.coupon_time_des);
        // Leading spaces push the area description to the right inside the title view.
        holder.tv_coupon_title.setText("           " + item.type_area_des);

        // Matches coupon_id by exact string equality against the parsed ids.
        holder.check_box.setSelected(selectIdList.contains(item.coupon_id));
    }

    @Override
    public int getItemCount() {
        // Null data from the constructor gives an empty list.
        return data == null ? 0 : data.size();
    }
}
