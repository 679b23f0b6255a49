/*
 * Binds each order in a merged-order list to a card that shows warehouse, goods price, status and
 * item count, plus either one product or up to three thumbnails. replaceData swaps in the list and
 * redraws every row. onBindViewHolder reads one OrderBean per row and calls addGoodImage to fill
 * the thumbnail strip.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderBean;
import com.mall.trade.module_order.beans.OrderGood;
import com.mall.trade.module_order.vos.OrderType;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class MergeOrderListAdapter extends RecyclerView.Adapter<MergeOrderListAdapter.ItemHolder> {
    /**
     * Held by reference from replaceData, so the caller's list itself is the adapter's data. Stays
     * null until the first replaceData call.
     */
    private List<OrderBean> orderBeanList;

    /**
     * Redraws every row, because no difference between the old and new lists is worked out.
     */
    public void replaceData(List<OrderBean> list) {
        this.orderBeanList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MergeOrderListAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_merge_order_list, viewGroup, false);
        return new MergeOrderListAdapter.ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MergeOrderListAdapter.ItemHolder itemHolder, int i) {
        OrderBean orderBean = orderBeanList.get(i);

        itemHolder.tv_warehouse_name.setText(orderBean.wid_name);
        // Only the first character, the currency sign, is drawn at 70% size. For goods_money 12.5
        // the text is "¥ 12.5", and only "¥" is shrunk.
        SpannableString spannableString = new SpannableString("¥ " + orderBean.goods_money);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
        spannableString.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        itemHolder.tv_goods_price.setText(spannableString);
        itemHolder.tv_order_status.setText(OrderType.getOrderStatus(orderBean.stats));
        // A count of zero or less counts as not yet computed, so computeGoodsNum fills goodsNum on
        // the bean itself. Later binds reuse that value unless it is still zero.
        if (orderBean.goodsNum <= 0) {
            orderBean.computeGoodsNum();
        }

        itemHolder.tv_goods_num.setText("共" + orderBean.goodsNum + "件");
        if (orderBean.goods_list != null && !orderBean.goods_list.isEmpty()) {
            // Two or more goods switch the row to the thumbnail strip. Exactly one good uses the
            // single image and name views instead, with the strip hidden.
            if (orderBean.goods_list.size() > 1) {
                itemHolder.ll_goods_image.setVisibility(View.VISIBLE);
                // Caps the strip at three thumbnails, so an order with five goods shows the first
                // three.
                int minGoodSize = Math.min(orderBean.goods_list.size(), 3);
                // A recycled holder keeps the thumbnails added on its previous bind, so the strip
                // is emptied before refilling; otherwise images would pile up.
                itemHolder.ll_goods_image.removeAllViews();
                for (int j = 0; j < minGoodSize; j++) {
                    addGoodImage(itemHolder.ll_goods_image, orderBean.goods_list.get(j).photo);
                }
            } else {
                itemHolder.ll_goods_image.setVisibility(View.GONE);
                OrderGood good = orderBean.goods_list.get(0);
                ImageViewKt.loadImage(itemHolder.iv_good_image, good.photo);
                itemHolder.tv_good_name.setText(good.subject);
            }
        } else {
            // With no goods, the strip is left visible but empty.
            itemHolder.ll_goods_image.setVisibility(View.VISIBLE);
            itemHolder.ll_goods_image.removeAllViews();
        }
    }

    /**
     * Builds one 75dp square thumbnail, loads url into it and appends it to linearLayout. Every
     * thumbnail after the first gets an 8dp left margin, so three thumbnails get margins of 0, 8
     * and 8dp.
     */
    public void addGoodImage(LinearLayout linearLayout, String url) {
        Context context = linearLayout.getContext();
        ImageView imageView = new ImageView(linearLayout.getContext());
        ImageViewKt.loadImage(imageView, url);
        // The view is added before its layout params are read, because addView gives a view
        // without params a LinearLayout params object. The cast below relies on that, and the
        // params are then changed in place.
        linearLayout.addView(imageView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DensityUtil.dipToPx(context, 75f);
        layoutParams.height = DensityUtil.dipToPx(context, 75f);
        if (linearLayout.getChildCount() > 1) {
            layoutParams.leftMargin = DensityUtil.dipToPx(context, 8f);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_warehouse_name;
        TextView tv_order_status;
        TextView tv_good_name;
        ImageView iv_good_image;
        LinearLayout ll_goods_image;
        TextView tv_goods_price;
        TextView tv_goods_num;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            tv_warehouse_name = itemView.findViewById(R.id.tv_warehouse_name);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            iv_good_image = itemView.findViewById(R.id.iv_good_image);
            ll_goods_image = itemView.findViewById(R.id.ll_goods_image);
            tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
            tv_goods_num = itemView.findViewById(R.id.tv_goods_num);
        }
    }

    @Override
    public int getItemCount() {
        // Gives zero rows until replaceData supplies a list; passing null later also gives zero.
        return orderBeanList == null ? 0 : orderBeanList.size();
    }
}
