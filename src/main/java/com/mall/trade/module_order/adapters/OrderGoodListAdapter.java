/*
 * Renders the goods of an order settlement as rows showing image, quantity, a type flag before the
 * title, an estimated price, a pre-sale delivery note, a tip message and the final price. The list
 * is kept by reference from the constructor, and there is no setter for it, so callers that change
 * it must notify the adapter themselves. onBindViewHolder first resets every recycled text field,
 * then picks the type flag, then picks the price from the goods price, the VIP card price or the
 * purchase price. Row taps go to the ItemClickListener together with the bean at that position.
 */
package com.mall.trade.module_order.adapters;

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
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.VipUtils;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrderGoodListAdapter extends RecyclerView.Adapter<OrderGoodListAdapter.ItemHolder> {

    /**
     * Held by reference, not copied. A null list shows no rows.
     */
    private List<OrderSettleDetailResult.OrderGoodBean> data = null;
    /**
     * The row click handler calls this listener with no null check, so it must be set before rows
     * can be tapped.
     */
    private ItemClickListener<OrderSettleDetailResult.OrderGoodBean> itemClickListener;

    public OrderGoodListAdapter(List<OrderSettleDetailResult.OrderGoodBean> data) {
        this.data = data;
    }

    public void setItemClickListener(ItemClickListener<OrderSettleDetailResult.OrderGoodBean> itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_good_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodListAdapter.ItemHolder holder, int position) {
        OrderSettleDetailResult.OrderGoodBean good = data.get(position);
        ImageViewKt.loadImage(holder.sdv_good_image, good.photo);
        holder.tv_good_num.setText("x" + good.num);
        // Exchange goods show the estimated price even without hasGetPrice. The VIP branch further
        // down may still blank this text.
        if(good.hasGetPrice() || good.isExchangeGoods()){
            holder.tv_get_good_price.setText("预估到手价" + good.get_price);
        }
        else{
            holder.tv_get_good_price.setText("");
        }
        // Holders are recycled, so these texts are cleared first. Without this, a row could keep a
        // pre-sale date or tip from an item bound earlier.
        holder.tv_pre_sale_time.setText("");
        holder.tv_tip_msg.setText("");
        // The flag starts visible, and only the final else branch hides it.
        holder.iv_goods_type.setVisibility(View.VISIBLE);
        // Leading spaces leave room for the type flag drawn over the start of the title
        if(good.isTakeGift()){
            holder.iv_goods_type.setImageResource(R.mipmap.ic_take_gift_flag);
            holder.tv_good_title.setText("            " + good.subject);
        }
        else if(good.isActivityPresent()){
            holder.iv_goods_type.setImageResource(R.mipmap.ic_order_activity_present);
            holder.tv_good_title.setText("                    " + good.subject);
        }
        else if(good.isGiftBagPresent()){
            holder.iv_goods_type.setImageResource(R.mipmap.ic_order_gift_bag_present);
            holder.tv_good_title.setText("                      " + good.subject);
        }
        else if(good.isPackage()){
            holder.iv_goods_type.setImageResource(R.mipmap.ic_order_tao_can);
            holder.tv_good_title.setText("            " + good.subject);
        }
        else if(good.isMaterialGood()){
            holder.iv_goods_type.setImageResource(R.mipmap.ic_cart_wu_liao);
            holder.tv_good_title.setText("            " + good.subject);
        }
        else if(good.isCleanGood()){
            holder.iv_goods_type.setImageResource(R.mipmap.ic_order_qing_cang);
            holder.tv_good_title.setText("            " + good.subject);
        }
        else if(good.isPreSale()){
            holder.iv_goods_type.setImageResource(R.mipmap.ic_order_good_yu_shou);
            holder.tv_good_title.setText("            " + good.subject);
            // Only the pre-sale branch fills the delivery-date line, which was cleared above for
            // every other type.
            holder.tv_pre_sale_time.setText("最晚发货时间 : " + good.latest_delivery_date + "前");
        }
        else if(good.isExchangeGoods()){
            holder.iv_goods_type.setImageResource(R.mipmap.ic_goods_exchange_flag);
            holder.tv_good_title.setText("          " + good.subject);
        }
        else{
            holder.iv_goods_type.setVisibility(View.GONE);
            holder.tv_good_title.setText(good.subject);
        }


        // Price priority: a non-empty purchase_price wins. Otherwise vip_card_price is used when
        // vip_card_goods_check is 1 and vip_card_price_used is not 0, and goods_price is used in
        // every other case. With check 1 and used 0, the price is goods_price and the row shows
        // the tip that the member price is not in effect.
        String price = good.goods_price;
        if (good.vip_card_goods_check == 1) {
            // Goods covered by a VIP card never show the estimated price, even if it was set
            // above.
            holder.tv_get_good_price.setText("");
            if (good.vip_card_price_used == 0) {
                price = good.goods_price;
                holder.tv_tip_msg.setText("未勾选品牌会员卡，会员价未生效");
                holder.ic_vip_card_flag.setVisibility(View.GONE);
            } else {
                price = good.vip_card_price;
                holder.ic_vip_card_flag.setVisibility(View.VISIBLE);
            }
        }else{
            holder.ic_vip_card_flag.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(good.purchase_price)) {
            price = good.purchase_price;
            holder.ic_purchase_card_flag.setVisibility(View.VISIBLE);
            // The purchase price overrides the VIP choice, so the VIP flag is hidden even when the
            // card price applied.
            holder.ic_vip_card_flag.setVisibility(View.GONE);
        } else {
            holder.ic_purchase_card_flag.setVisibility(View.GONE);
        }
        // This runs after both visibility decisions above and works on the same VIP flag view.
        VipUtils.setVipIcon(holder.ic_vip_card_flag,good.vip_card_member_type);

        // "¥ " is two characters, so the span over 0 to 2 shrinks the symbol and its space to 60%
        // while the number keeps full size, for example "¥ 19.90".
        SpannableString spannableString = new SpannableString("¥ " + price);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
        spannableString.setSpan(relativeSizeSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_good_price.setText(spannableString);

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row, plus the click handler that forwards
     * taps.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        ImageView sdv_good_image;
        ImageView iv_goods_type;
        TextView tv_good_title;
        TextView tv_good_price;
        TextView tv_get_good_price;
        TextView tv_good_num;
        TextView tv_pre_sale_time;
        ImageView ic_vip_card_flag;
        View ic_purchase_card_flag;
        TextView tv_tip_msg;

        public ItemHolder(View view) {
            super(view);
            sdv_good_image = view.findViewById(R.id.sdv_good_image);
            iv_goods_type =  view.findViewById(R.id.iv_goods_type);
            tv_good_title = view.findViewById(R.id.tv_good_title);
            tv_good_price = view.findViewById(R.id.tv_good_price);
            tv_get_good_price = view.findViewById(R.id.tv_good_get_price);
            tv_good_num = view.findViewById(R.id.tv_good_num);
            tv_pre_sale_time = view.findViewById(R.id.tv_pre_sale_time);
            ic_vip_card_flag = view.findViewById(R.id.ic_vip_card_flag);
            ic_purchase_card_flag = view.findViewById(R.id.ic_purchase_card_flag);
            tv_tip_msg = view.findViewById(R.id.tv_tip_msg);

            view.setOnClickListener(v -> {
                // The position is read at tap time, so it reflects moves since the bind. The
                // listener receives a null tag, that position and the bean from the shared list.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(null,position,data.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
