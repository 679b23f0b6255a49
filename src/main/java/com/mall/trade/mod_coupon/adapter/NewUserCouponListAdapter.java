/*
 * Binds a list of coupon records into RecyclerView rows, filling text fields, an amount whose
 * decimal part is drawn at half size, kind-specific images and colours, use/receive buttons chosen
 * by coupon kind and status, and a collapsible detail area. Data enters through the constructor,
 * replaceData or appendData, and each of the two methods ends in a full notifyDataSetChanged.
 * Which rows are expanded is kept in an identity-based set that onBindViewHolder reads to restore
 * recycled holders and ItemHolder.onClick updates on taps. Use and receive taps are passed to
 * listeners set from outside, with the adapter position and the tapped item.
 */
package com.mall.trade.mod_coupon.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.mod_coupon.po.CouponItem;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class NewUserCouponListAdapter extends RecyclerView.Adapter<NewUserCouponListAdapter.ItemHolder> {


    /**
     * A null list becomes an empty ArrayList, so data is non-null afterwards and replaceData and
     * appendData can clear and add without checks; a non-null list is kept by reference, so those
     * methods change the caller's list too.
     */
    public NewUserCouponListAdapter(List<CouponItem> data) {
        this.data = data;
        if (data == null) {
            this.data = new ArrayList<>();
        }
    }

    private List<CouponItem> data;

    //展开详情的券
    private final Set<CouponItem> expandedItems = Collections.newSetFromMap(new IdentityHashMap<CouponItem, Boolean>());


    /**
     * Both stay null until set; onClick skips the matching callback while its listener is null.
     */
    private ItemClickListener<CouponItem> useClickListener = null;
    private ItemClickListener<CouponItem> receiveClickListener = null;

    //显示领取标识
    private boolean showReceiveIcon = false;

    public void setUseClickListener(ItemClickListener<CouponItem> useClickListener) {
        this.useClickListener = useClickListener;
    }

    public void setReceiveClickListener(ItemClickListener<CouponItem> receiveClickListener) {
        this.receiveClickListener = receiveClickListener;
    }

    /**
     * Read only in onBindViewHolder, so a change shows on rows bound after it.
     */
    public void setShowReceiveIcon(boolean showReceiveIcon) {
        this.showReceiveIcon = showReceiveIcon;
    }

    /**
     * A null argument empties the list and notifies directly, because appendData is skipped in that
     * case.
     */
    public void replaceData(List<CouponItem> data) {
        // Clearing first turns the later append into a replace; if the argument is this adapter's
        // own list, clear empties it before addAll, so no rows remain.
        this.data.clear();
        if (data != null) {
            appendData(data);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Adds at the end of the current list; a null argument adds nothing but still triggers a
     * refresh, which rebinds every row rather than just the inserted range.
     */
    public void appendData(List<CouponItem> data) {
        if (data != null)
            this.data.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public NewUserCouponListAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the XML layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_user_coupon_list, parent, false);
        ItemHolder itemHolder = new ItemHolder(v);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewUserCouponListAdapter.ItemHolder holder, int position) {

        CouponItem item = data.get(position);

        holder.tv_coupon_title.setText(item.type_area_des);
        holder.tv_coupon_condition.setText(item.illustrates);
        holder.tv_coupon_desc.setText(item.threshold_des);
        holder.tv_coupon_date.setText(item.coupon_time_des);
        holder.tv_coupon_type.setText(item.type_des);
        // Example: for "12.5" the dot is at index 2, so RelativeSizeSpan(0.5f) covers indexes 2 to
        // 4 exclusive and ".5" shows at half size while "12" stays full size; a value without a
        // dot is shown unscaled.
        SpannableString spannableString = new SpannableString(item.type_discount_num);

        //如果包含小数点
        if (item.type_discount_num.contains(".")) {
            spannableString.setSpan(new RelativeSizeSpan(0.5f), item.type_discount_num.indexOf("."), item.type_discount_num.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.tv_coupon_amount.setText(spannableString);
        // Made visible on every bind because handleCouponImageBg hides it for one coupon kind and
        // holders are reused.
        holder.tv_coupon_amount_unit.setVisibility(View.VISIBLE);
        holder.tv_coupon_amount_unit.setText(item.type_discount_unit);
        holder.tv_coupon_detail.setText(item.detail);


        // Otherwise the flag is cleared with a null bitmap so a reused holder does not show the
        // previous item's icon; handleCoupon may still replace this image for statuses 2 to 4.
        if (showReceiveIcon && item.couponReceived()) {
            holder.iv_coupon_receive_flag.setImageResource(R.mipmap.ic_good_coupon_received);
        } else {
            holder.iv_coupon_receive_flag.setImageBitmap(null);
        }

        //设置箭头图标
        boolean expanded = expandedItems.contains(item);
        // expandedItems compares by identity, so after replaceData with new objects every row
        // starts collapsed; all three views are set on each bind because the holder may last have
        // shown a different item.
        holder.expand_button.setSelected(expanded);
        holder.coupon_detail_layout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.arrow_image.setRotation(expanded ? 180 : 0);

        //设置不同类型券图标背景
        handleCouponImageBg(holder, item);

        //处理券
        if (item.isCoupon()) {

            // handleCouponImageBg has already run, so for used, expired and invalid coupons the
            // grey unit colour and disabled image set here replace the kind colours chosen there.
            handleCoupon(holder, item);

         //处理E券，补贴券，红包
        } else if (item.isBat()) {

            handleBat(holder, item);

        }

    }

    /**
     * Both buttons start INVISIBLE, not GONE, so they keep their space; status 1 shows only use,
     * statuses 2, 3 and 4 show no button but grey the unit and swap the image and flag, and any
     * other status leaves both hidden.
     */
    private void handleCoupon(ItemHolder holder, CouponItem item) {
        //隐藏领取和使用按钮
        holder.receive_button.setVisibility(View.INVISIBLE);
        holder.use_button.setVisibility(View.INVISIBLE);

        switch (item.status) {
            case 1://可使用

                holder.use_button.setVisibility(View.VISIBLE);
                break;
            case 2://已使用

                holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#999999"));
                holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_not_enable);
                holder.iv_coupon_receive_flag.setImageResource(R.mipmap.ic_coupon_used);
                break;
            case 3://过期

                holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#999999"));
                holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_not_enable);
                holder.iv_coupon_receive_flag.setImageResource(R.mipmap.ic_coupon_expired);
                break;
            case 4://已失效
                holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#999999"));
                holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_not_enable);
                holder.iv_coupon_receive_flag.setImageResource(R.mipmap.ic_coupon_invalid);
                break;

        }
    }

    /**
     * TextUtils.isEmpty treats a null and an empty coupon_id alike, so either shows receive; any
     * other id shows use, and exactly one button ends up visible.
     */
    private void handleBat(ItemHolder holder, CouponItem item) {
        holder.use_button.setVisibility(View.INVISIBLE);
        holder.receive_button.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(item.coupon_id))
            holder.receive_button.setVisibility(View.VISIBLE);
        else
            holder.use_button.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the kinds in a fixed order and the first match wins. For the isBaoyouCoupon kind the
     * amount text is replaced with type_discount_des, dropping the half-size span set before, and
     * the unit is hidden; when no check matches, the views keep whatever they already showed.
     */
    private void handleCouponImageBg(ItemHolder holder, CouponItem item) {
        if (item.isBaoyouCoupon()) {
            holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_yellow);
            holder.tv_coupon_type.setBackgroundResource(R.drawable.ic_coupon_yellow_bg);
            holder.tv_coupon_amount.setText(item.type_discount_des);
            holder.tv_coupon_amount_unit.setVisibility(View.GONE);

        } else if (item.isBrandCoupon()) {
            holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#844095"));
            holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_purple);
            holder.tv_coupon_type.setBackgroundResource(R.drawable.ic_coupon_purple_bg);

        } else if (item.isPlatformCoupon()) {
            holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#EA5859"));
            holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_red);
            holder.tv_coupon_type.setBackgroundResource(R.drawable.ic_coupon_red_bg);

        } else if (item.isMutexCoupon()) {
            holder.tv_coupon_amount_unit.setTextColor(Color.parseColor("#3679FF"));
            holder.iv_coupon_image.setImageResource(R.mipmap.icon_coupon_blue);
            holder.tv_coupon_type.setBackgroundResource(R.drawable.ic_coupon_blue_bg);

        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Inner, not static, so onClick can reach the adapter's data, expandedItems and listeners;
     * each child view is looked up once here and the holder itself handles clicks on the three
     * buttons.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        ImageView iv_coupon_image;//优惠券背景图
        ImageView arrow_image;//箭头
        ImageView iv_coupon_receive_flag;//已领取(未领取)

        TextView tv_coupon_amount;//优惠券金额
        TextView tv_coupon_amount_unit;//优惠券金额单位
        TextView tv_coupon_desc;//优惠券描述
        TextView tv_coupon_type;//优惠券类型
        TextView tv_coupon_title;//优惠券标题
        TextView tv_coupon_condition;//优惠券适用条件
        TextView tv_coupon_date;//优惠券日期区域
        TextView tv_coupon_detail;//优惠券详情

        TextView receive_button;//领取按钮
        View expand_button;//展开按钮
        View use_button;//使用按钮

        View coupon_detail_layout;


        public ItemHolder(View itemView) {
            super(itemView);
            iv_coupon_image = itemView.findViewById(R.id.iv_coupon_image);
            arrow_image = itemView.findViewById(R.id.arrow_image);
            tv_coupon_amount = itemView.findViewById(R.id.tv_coupon_amount);
            tv_coupon_amount_unit = itemView.findViewById(R.id.tv_coupon_amount_unit);
            tv_coupon_desc = itemView.findViewById(R.id.tv_coupon_desc);
            tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_coupon_condition = itemView.findViewById(R.id.tv_coupon_condition);
            tv_coupon_date = itemView.findViewById(R.id.tv_coupon_date);
            tv_coupon_detail = itemView.findViewById(R.id.tv_coupon_detail);
            receive_button = itemView.findViewById(R.id.receive_button);
            expand_button = itemView.findViewById(R.id.expand_button);
            use_button = itemView.findViewById(R.id.use_button);
            iv_coupon_receive_flag = itemView.findViewById(R.id.iv_coupon_receive_flag);
            coupon_detail_layout = itemView.findViewById(R.id.coupon_detail_layout);

            receive_button.setOnClickListener(this);
            expand_button.setOnClickListener(this);
            use_button.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            // getAdapterPosition may be NO_POSITION (-1) while a layout change is pending, so each
            // data.get below is skipped in that case.
            int position = getAdapterPosition();
            switch (v.getId()) {
                case R.id.receive_button://领取
                    if (receiveClickListener != null && position != RecyclerView.NO_POSITION) {
                        // The listener receives null as its view argument, plus the position and
                        // the item at it.
                        receiveClickListener.onItemClick(null, position, data.get(position));
                    }
                    break;
                case R.id.expand_button:

                    // The views are toggled in place rather than through notifyItemChanged, then
                    // the new state is recorded in expandedItems so a later bind of this item
                    // restores it.
                    expand_button.setSelected(!expand_button.isSelected());
                    if (expand_button.isSelected()) {
                        coupon_detail_layout.setVisibility(View.VISIBLE);
                    } else {
                        coupon_detail_layout.setVisibility(View.GONE);
                    }
                    arrow_image.setRotation(expand_button.isSelected() ? 180 : 0);
                    if (position != RecyclerView.NO_POSITION) {
                        if (expand_button.isSelected()) {
                            expandedItems.add(data.get(position));
                        } else {
                            expandedItems.remove(data.get(position));
                        }
                    }
                    break;

                case R.id.use_button:
                    if (useClickListener != null && position != RecyclerView.NO_POSITION) {

                        useClickListener.onItemClick(null, position, data.get(position));
                    }
                    break;
            }

            // Sent to the Sensors Data SDK for every button tap, including taps whose callback was
            // skipped for NO_POSITION or a missing listener.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


}
