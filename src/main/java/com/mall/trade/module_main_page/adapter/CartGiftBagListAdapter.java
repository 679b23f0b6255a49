/*
 * Binds each ShopCartFollowGiftGiftBagInfo into one item layout showing its name, description,
 * brand logo and progress ratio, and reports item taps to itemListener and then to the Sensors
 * analytics helper. The list is held as given rather than copied, so changes the caller makes to
 * it appear on the next bind. setData swaps in a new list and rebinds everything.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.CartCouponListResp;
import com.mall.trade.module_main_page.vo.ShopCartFollowGiftGiftBagInfo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CartGiftBagListAdapter extends RecyclerView.Adapter<CartGiftBagListAdapter.ItemHolder> {
    private final int TYPE_HEAD = 0X1;
    private final int TYPE_ITEM = 0X2;
    private ItemClickListener<CartCouponListResp.CouponBean> receiveListener;
    private ItemClickListener<ShopCartFollowGiftGiftBagInfo> itemListener;
    /**
     * May be null; getItemCount then returns 0, so nothing is bound.
     */
    private List<ShopCartFollowGiftGiftBagInfo> data;

    public CartGiftBagListAdapter(List<ShopCartFollowGiftGiftBagInfo> data) {
        this.data = data;
    }

    public void setReceiveListener(ItemClickListener<CartCouponListResp.CouponBean> receiveListener) {
        this.receiveListener = receiveListener;
    }

    public void setItemListener(ItemClickListener<ShopCartFollowGiftGiftBagInfo> itemListener) {
        this.itemListener = itemListener;
    }

    public void setData(List<ShopCartFollowGiftGiftBagInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one layout is inflated, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_gift_bag, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ShopCartFollowGiftGiftBagInfo couponBean = data.get(position);
        holder.gift_title.setText(couponBean.getGift_name());
        holder.gift_subtitle.setText(couponBean.getGift_desc());
        holder.ratio_desc.setText(couponBean.getGift_desc());
        // A ratio of exactly 1 swaps the description for the receive button. Any other value shows
        // the description and hides the button.
        holder.ratio_desc.setVisibility(couponBean.getRatio() == 1 ? View.GONE : View.VISIBLE);
        holder.receiveButton.setVisibility(couponBean.getRatio() == 1 ? View.VISIBLE : View.GONE);
        // Ratio is scaled by 100 and truncated to int: 0.456 becomes 45, and 1 becomes 100.
        holder.ratioProgressBar.setProgress((int) (couponBean.getRatio() * 100));
        ImageViewKt.loadImage(holder.logoView, couponBean.getBrand_logo());
        int normalPadding = DensityUtil.dipToPx(holder.gift_title.getContext(), 10);
        int smallPadding = DensityUtil.dipToPx(holder.gift_title.getContext(), 5);
        // The first item gets 10dp on the left and 5dp on the right, and the last gets 10dp on the
        // right only. Every other item gets 5dp on the right. With a single item position 0
        // matches first, so it gets the first-item padding.
        if (position == 0)
            holder.itemView.setPadding(normalPadding, 0, smallPadding, 0);
        else if (position == data.size() - 1)
            holder.itemView.setPadding(0, 0, normalPadding, 0);
        else
            holder.itemView.setPadding(0, 0, smallPadding, 0);
        // The lambda captures the position and bean from this bind, so a tap reports the values
        // from the holder's most recent bind.
        holder.itemView.setOnClickListener(v -> {
            itemListener.onItemClick("", position, couponBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView gift_title;
        TextView gift_subtitle;
        TextView ratio_desc;
        View view;
        View receiveButton;
        ProgressBar ratioProgressBar;
        ImageView logoView;
        /**
         * Shadows RecyclerView.ViewHolder.itemView and holds the child view with id itemView. The
         * padding and click listener set in onBindViewHolder therefore go to that child, not to
         * the inflated root.
         */
        View itemView;

        public ItemHolder(View itemView) {
            super(itemView);
            gift_title = itemView.findViewById(R.id.gift_title);
            gift_subtitle = itemView.findViewById(R.id.gift_subtitle);
            ratio_desc = itemView.findViewById(R.id.ratio_desc);
            receiveButton = itemView.findViewById(R.id.receiveButton);
            this.itemView = itemView.findViewById(R.id.itemView);
            ratioProgressBar = itemView.findViewById(R.id.ratioProgressBar);
            logoView = itemView.findViewById(R.id.brand_logo_view);
        }

    }
}
