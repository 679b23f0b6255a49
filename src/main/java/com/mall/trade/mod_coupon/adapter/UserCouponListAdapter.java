/*
 * Renders a user's coupons as a RecyclerView list: updateData swaps in a UserCouponModel and
 * redraws, onBindViewHolder fills each ItemHolder from model.data, and row clicks go to the
 * listener set through setUseClickListener. Each coupon's state (unused, used or expired) picks
 * the background, the status stamp and whether the use button shows. A detail flag kept on each
 * coupon object controls the expandable limit message. parseEmTag turns the title's em markup into
 * a span with larger text, and the list stays empty until updateData is called.
 */
package com.mall.trade.mod_coupon.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.mod_coupon.model.UserCouponModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserCouponListAdapter extends RecyclerView.Adapter<UserCouponListAdapter.ItemHolder> {

    /**
     * Null until updateData; getItemCount treats null as zero items, but getCouponCodeByPos and
     * onBindViewHolder read model.data without a null check.
     */
    private UserCouponModel model;
    private OnItemClickListener useClickListener;

    public void setUseClickListener(OnItemClickListener item) {
        this.useClickListener = item;
    }

    public void updateData(UserCouponModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_coupon_list, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Reads the same list that onBindViewHolder reads, so position is an adapter position; call it
     * only after updateData.
     */
    public String getCouponCodeByPos(int position) {
        return model.data.get(position).getCode();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        UserCouponModel.UserCoupon et = model.data.get(position);

        holder.txCouponType.setText(et.getUse_area());

        //红包金额
        et.setTitle(et.getTitle());
        // The title may hold an em tag pair; parseEmTag strips the tags and enlarges the text
        // between them.
        holder.txCouponDesc.setText(parseEmTag(et.getTitle()));

        holder.txCouponTitle.setText(et.getBat_name());
        holder.txCouponCondition.setText("使用条件：" + et.getUse_exist());
        holder.txCouponTime.setText("使用时间：" + et.getAll_able_time());
        holder.detailLayout.setText(et.getLimitMsgStr());
        // Only the unused state shows the use button; the used and expired branches hide it.
        if (et.isUnusedType()) {
            // Unused coupons take a background chosen by use area id and have no status stamp; the
            // stamp is cleared because a recycled holder may still show a used or expired one.
            holder.couponImageBg.setImageResource(getResBgByCouponID(et.getUse_area_id()));
            holder.imageCouponType.setImageDrawable(null);
            holder.useBtn.setVisibility(View.VISIBLE);
        } else if (et.isUsedType()) {
            holder.couponImageBg.setImageResource(R.mipmap.ic_coupon_bg3);
            holder.imageCouponType.setImageResource(R.mipmap.icon_coupon_used_type);
            holder.useBtn.setVisibility(View.GONE);
        } else if (et.isExpireType()) {
            holder.couponImageBg.setImageResource(R.mipmap.ic_coupon_bg3);
            holder.imageCouponType.setImageResource(R.mipmap.icon_coupon_expire_type);
            holder.useBtn.setVisibility(View.GONE);
        }
        // Reapplied on every bind from the coupon's own flag, so an expanded detail stays expanded
        // when the row is recycled and bound again.
        holder.detailLayout.setVisibility(et.isShowDetail() ? View.VISIBLE : View.GONE);

        // Passes the position captured at bind time to the listener; the analytics call runs
        // whether or not a listener is set.
        holder.itemLayout.setOnClickListener(v -> {
            if (useClickListener != null)
                useClickListener.onItemClick(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.detailBtn.setOnClickListener(v -> {
            // Toggles the flag on the data object rather than on the holder, then updates the view
            // directly without rebinding.
            et.setShowDetail(!et.isShowDetail());
            holder.detailLayout.setVisibility(et.isShowDetail()? View.VISIBLE : View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * 解析带<em>标签的文本，放大<em>内的文字
     */
    private SpannableString parseEmTag(String s) {
        // A null or empty title yields an empty span string instead of throwing.
        if (s == null || s.length() <= 0) {
            return new SpannableString("");
        }

        // For example, with "Save <em>10</em> now" start is 5 and "</em>" sits at 11, so end is 7;
        // the content "Save 10 now" gets the 1.8x span over indices 5 to 6, the "10".
        int start = s.indexOf("<em>");
        // 去掉 <em> 后，</em> 的位置即放大区间的结束位置
        int end = s.indexOf("</em>") - 4;

        String content = s.replace("<em>", "").replace("</em>", "");

        SpannableString spannableString = new SpannableString(content);
        if (start >= 0) {
            // With no closing tag indexOf gives -1, so end becomes -5 and falls below start; the
            // span then runs to the end of the text.
            if (end < start)
                end = content.length();

            spannableString.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public int getItemCount() {
        return model == null ? 0 : model.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so that every later bind reuses
     * them.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        private final View itemLayout;
        private final ImageView couponImageBg, imageCouponType;
        private final TextView txCouponType, txCouponDesc, txCouponTitle, txCouponCondition, txCouponTime;
        private final View detailBtn;
        private final TextView detailLayout;
        private final View useBtn;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.itemLayout);
            couponImageBg = itemView.findViewById(R.id.couponImageBg);
            imageCouponType = itemView.findViewById(R.id.imageCouponType);
            txCouponType = itemView.findViewById(R.id.txCouponType);
            txCouponDesc = itemView.findViewById(R.id.txCouponDesc);
            txCouponTitle = itemView.findViewById(R.id.txCouponTitle);
            txCouponCondition = itemView.findViewById(R.id.txCouponCondition);
            txCouponTime = itemView.findViewById(R.id.txCouponTime);
            detailBtn = itemView.findViewById(R.id.detailBtn);
            useBtn = itemView.findViewById(R.id.useBtn);
            detailLayout = itemView.findViewById(R.id.detailLayout);
        }
    }

    /**
     * Maps a use area id to an unused-coupon background; ids other than 2, 99 and 3 fall back to
     * ic_coupon_bg4.
     */
    private int getResBgByCouponID(int couponId) {
        switch (couponId) {
            case 2:
                return R.mipmap.ic_coupon_bg1;
            case 99:
                return R.mipmap.ic_coupon_bg2;
            case 3:
                return R.mipmap.ic_coupon_bg5;
            default:
                return R.mipmap.ic_coupon_bg4;
        }
    }

}
