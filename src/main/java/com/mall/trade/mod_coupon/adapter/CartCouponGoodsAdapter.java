/*
 * Lists the goods attached to a cart coupon, one row per item, showing its picture, its price with
 * a smaller yen sign and its quantity. setGoods replaces the whole list and redraws every row, and
 * a null list shows no rows.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.CartCouponListResp;

import java.util.List;

public class CartCouponGoodsAdapter extends RecyclerView.Adapter<CartCouponGoodsAdapter.ItemHolder> {

    private List<CartCouponListResp.CouponGoodVo> goods = null;

    /**
     * The list is kept by reference and every row is rebound, with no diffing.
     */
    public void setGoods(List<CartCouponListResp.CouponGoodVo> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_coupon_good, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        CartCouponListResp.CouponGoodVo entityData = goods.get(position);
        Glide.with(holder.goods_image).load(entityData.pic).into(holder.goods_image);
        // The span covers only index 0, so for price "12.50" the text "¥ 12.50" draws the yen sign
        // at 70% size and the rest at full size.
        SpannableString spannableString = new SpannableString("¥ "+entityData.price);
        spannableString.setSpan(new RelativeSizeSpan(0.7f),0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_price.setText(spannableString);
        // A quantity of 3 shows as "X3".
        holder.tv_num.setText("X"+entityData.num);
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        ImageView goods_image;
        TextView tv_price;
        TextView tv_num;

        public ItemHolder(View itemView) {
            super(itemView);
            goods_image = itemView.findViewById(R.id.goods_image);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
