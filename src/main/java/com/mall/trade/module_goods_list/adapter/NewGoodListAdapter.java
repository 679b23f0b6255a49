/*
 * Binds product cards for a goods list, including a skeleton state. preHandleData fills the list
 * with ten null entries, which onBindViewHolder draws as grey placeholders through
 * ItemHolder.setBg. replaceData or appendData later supply real beans, and those are drawn after
 * ItemHolder.resetBg undoes the placeholder styling. A real card shows image, HTML title, country
 * flag, price with unit, tags, a badge, stock state and either a cart button or a coupon-cart
 * button. Cart-button taps go to the listener set by setOnGwcClickListener; card taps go to the
 * one set by setOnItemClickListener.
 */
package com.mall.trade.module_goods_list.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NewGoodListAdapter extends RecyclerView.Adapter<NewGoodListAdapter.ItemHolder> {
    /**
     * Public, and may hold null entries, which stand for placeholder rows.
     */
    public List<CommonGoodBean> goodList = new ArrayList<>();
    private ItemClickListener<CommonGoodBean> listener;
    private ItemClickListener<CommonGoodBean> itemClickListener;

    public void setOnGwcClickListener(ItemClickListener<CommonGoodBean> clickListener) {
        this.listener = clickListener;
    }

    public void setOnItemClickListener(ItemClickListener<CommonGoodBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Ten null rows make the list show skeleton cards until replaceData swaps in real items.
     */
    public void preHandleData(){
        goodList.clear();
        for (int i = 0; i < 10; i++) {
            goodList.add(null);
        }
        notifyDataSetChanged();
    }
    /**
     * A null list leaves the adapter empty rather than keeping the old rows.
     */
    public void replaceData(List<CommonGoodBean> list) {
        goodList.clear();
        if (list != null) {
            goodList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike replaceData, a null list is ignored and no refresh happens. A non-null list is
     * appended, and then the whole list is redrawn, not just the new range.
     */
    public void appendData(List<CommonGoodBean> list){
        if (list==null){
            return;
        }
        goodList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        CommonGoodBean goodBean = goodList.get(position);
        // Placeholder row: only the skeleton look is applied and nothing else is bound.
        if (goodBean==null){
            holder.setBg();
            return;
        }

        // Needed because a recycled holder may have been drawn as a placeholder before.
        holder.resetBg();

        // A missing photo becomes an empty URI, since Uri.parse needs a non-null string.
        holder.iv_good_image.setImageURI(Uri.parse(goodBean.photo==null?"":goodBean.photo));

        // The title gets 17 non-breaking spaces for pre-sale goods and 6 otherwise. Html.fromHtml
        // keeps them as visible leading spaces instead of collapsing them.
        String subject = goodBean.isPreSaleGood() ?
                ("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + goodBean.subject)
                : ("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + goodBean.subject);
        // Each <em> pair is rewritten as a font tag with a fixed color, which Html.fromHtml
        // renders as colored text.
        if (subject.contains("<em>")){
            subject = subject.replace("<em>","<font color=#eb4f38>").replace("</em>","</font>");
        }

        holder.tv_good_title.setText(Html.fromHtml(subject));

        Resources resources = holder.iv_country_image.getResources();
        // The flag is found by resource name: "z" plus the country name, looked up among this
        // package's drawables. getIdentifier returns 0 when no drawable has that name.
        String image = "z"+goodBean.brand_country_name;
        int imageId = resources.getIdentifier(image, "drawable", "com.mall.trade");
        holder.iv_country_image.setImageResource(imageId);

        String priceTemp = "";
        // Pre-sale goods show the pre-sale price, the pre-sale tag and a latest-delivery text.
        // Other goods use the normal price and hide both views.
        if (goodBean.isPreSaleGood()){
            priceTemp = goodBean.pre_price;
            holder.pre_sale_tag_view.setVisibility(View.VISIBLE);

            holder.tv_fa_huo_date.setVisibility(View.VISIBLE);
            holder.tv_fa_huo_date.setText(goodBean.latest_delivery_date+"前发货");
        }else {
            priceTemp = goodBean.price;
            holder.pre_sale_tag_view.setVisibility(View.GONE);

            holder.tv_fa_huo_date.setVisibility(View.GONE);
        }
        // Example: price "12.50" gives "¥ 12.50". The first span shrinks only the sign at index 0
        // to 80% size; the second bolds from index 1 (the space and the amount) to the end.
        SpannableString priceString = new SpannableString("¥ "+priceTemp);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
        priceString.setSpan(sizeSpan,0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        priceString.setSpan(styleSpan,1,priceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_price.setText(priceString);
        // Goods with stock 0 or below get one price color; goods in stock get another.
        holder.tv_price.setTextColor(goodBean.stock <= 0 ? Color.parseColor("#333333") : Color.parseColor("#FD4952"));

        // The unit text is cleared when absent, so a recycled holder does not keep the unit of an
        // earlier item.
        if (!TextUtils.isEmpty(goodBean.unit)) {
            holder.tv_price_unit.setText( "/ " + goodBean.unit);
        } else {
            holder.tv_price_unit.setText("");
        }

        holder.tv_price.setTextColor(goodBean.stock <= 0 ? Color.parseColor("#333333") : Color.parseColor("#FD4952"));

        holder.tv_tag_buy.setVisibility(goodBean.hasBuy()?View.VISIBLE:View.GONE);

        // Tags are rebuilt on every bind, since the FlexboxLayout may still hold views from the
        // item it showed before.
        holder.fl_tags.removeAllViews();
        boolean isHasCouponButton = false;
        if (goodBean.tag!=null){
            for (CommonGoodBean.Tag tag : goodBean.tag) {
                String tag_type = tag.tag_type;
                String tag_content = tag.tag_content;
                // Tags with empty content are skipped before their type is read.
                if (TextUtils.isEmpty(tag_content)){
                    continue;
                }
                // These five promotion types share one purple tag style. receive_coupon gets its
                // own style and also switches the card to the coupon-cart button. Any other type
                // adds nothing.
                if (tag_type.equals("goodsoff") ||
                        tag_type.equals("moneyoff") ||
                        tag_type.equals("coupon") ||
                        tag_type.equals("moneydiscount") ||
                        tag_type.equals("integralactivity")) {
                    addTag(holder.fl_tags, tag_content, R.drawable.item_good_tag_purple, R.color.color_0);
                }else if(tag_type.equals("receive_coupon")){
                    isHasCouponButton = true;
                    addCouponTag(holder.fl_tags,tag_content);
                }
            }
        }


        // Only one badge is shown, in priority order: hot, then new, then recommend. If none
        // applies, the image is cleared.
        if (goodBean.is_hot == 1) {
            holder.ic_flag_image.setImageResource(R.drawable.hot_good);
        } else if (goodBean.is_new == 1) {
            holder.ic_flag_image.setImageResource(R.drawable.ic_new_good);
        } else if (goodBean.is_recommend == 1) {
            holder.ic_flag_image.setImageResource(R.drawable.ic_recommend);
        } else {
            holder.ic_flag_image.setImageDrawable(null);
        }

        holder.ic_buhuo.setVisibility(goodBean.stock <= 0 ? View.VISIBLE : View.GONE);

        // At most one of the two cart buttons is visible, and goods with stock 0 or below hide
        // both. INVISIBLE rather than GONE keeps the hidden button's layout space.
        if (isHasCouponButton){

            holder.coupon_cart_button.setVisibility(goodBean.stock <= 0 ? View.INVISIBLE : View.VISIBLE);
            holder.iv_shopping_cart.setVisibility(View.INVISIBLE);

        }else {
            holder.coupon_cart_button.setVisibility(View.INVISIBLE);
            holder.iv_shopping_cart.setVisibility(goodBean.stock <= 0 ? View.INVISIBLE : View.VISIBLE);
        }

        holder.tv_sale_message.setText("已售" + goodBean.goods_sale_number + "件");

        // Both cart buttons report to the same listener, with a null view argument and the
        // position from this bind.
        holder.iv_shopping_cart.setOnClickListener(v -> {
            listener.onItemClick(null, position, goodBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.coupon_cart_button.setOnClickListener(v -> {
            listener.onItemClick(null, position, goodBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(null, position, goodBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    /**
     * The tag view is inflated without a parent, so its root layout_ attributes are not applied.
     * textColor is a color resource id that is resolved here, not a color value.
     */
    private void addTag(FlexboxLayout fl_tags, CharSequence text, int bg, int textColor) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        View inflate = LayoutInflater.from(fl_tags.getContext()).inflate(R.layout.item_tag1, null);
        TextView tv_tag = (TextView) inflate.findViewById(R.id.tv_tag);
        tv_tag.setText(text);
        tv_tag.setTextColor(fl_tags.getContext().getResources().getColor(textColor));
        tv_tag.setBackgroundResource(bg);
        fl_tags.addView(inflate);
    }


    /**
     * Unlike addTag, this also returns on a null layout. It keeps the color and background defined
     * in the coupon tag layout.
     */
    private void addCouponTag(FlexboxLayout fl_tags, CharSequence text) {
        if(fl_tags==null||TextUtils.isEmpty(text)){
            return;
        }
        View inflate = LayoutInflater.from(fl_tags.getContext()).inflate(R.layout.item_tag_good_coupon, null);
        TextView tv_tag = (TextView) inflate.findViewById(R.id.tv_tag);
        tv_tag.setText(text);
        fl_tags.addView(inflate);
    }


    /**
     * Counts placeholder rows too, the same as getItemCount.
     */
    public int getDataSize(){
        return goodList == null ? 0 : goodList.size();
    }

    @Override
    public int getItemCount() {
        return goodList == null ? 0 : goodList.size();
    }

    /**
     * Looks up each card's views once. The itemView field refers to the same view as the inherited
     * itemView.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        View itemView;
        SimpleDraweeView iv_good_image;
        View iv_logo_placeholder;
        View ic_buhuo;
        ImageView ic_flag_image;
        ImageView iv_country_image;
        TextView tv_good_title;
        TextView tv_price;
        TextView tv_price_unit;
        TextView tv_retail_price;
        FlexboxLayout fl_tags;
        TextView tv_tag_buy;
        TextView tv_sale_message;
        ImageView iv_shopping_cart;
        ImageView coupon_cart_button;
        View pre_sale_tag_view;
        TextView tv_fa_huo_date;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_good_image = (SimpleDraweeView) itemView.findViewById(R.id.iv_good_image);
            iv_logo_placeholder =  itemView.findViewById(R.id.iv_logo_placeholder);
            ic_buhuo = itemView.findViewById(R.id.ic_buhuo);
            ic_flag_image = (ImageView) itemView.findViewById(R.id.ic_flag_image);
            iv_country_image  = (ImageView) itemView.findViewById(R.id.iv_country_image);
            tv_good_title  = (TextView) itemView.findViewById(R.id.tv_good_title);
            tv_price  = (TextView) itemView.findViewById(R.id.tv_price);
            tv_price_unit  = (TextView) itemView.findViewById(R.id.tv_price_unit);
            tv_retail_price  = (TextView) itemView.findViewById(R.id.tv_retail_price);
            fl_tags  = itemView.findViewById(R.id.fl_tags);
            tv_tag_buy = itemView.findViewById(R.id.tv_tag_buy);
            tv_sale_message  = itemView.findViewById(R.id.tv_sale_message);
            iv_shopping_cart = itemView.findViewById(R.id.iv_shopping_cart);
            coupon_cart_button = itemView.findViewById(R.id.coupon_cart_button);
            pre_sale_tag_view = itemView.findViewById(R.id.pre_sale_tag_view);
            tv_fa_huo_date = itemView.findViewById(R.id.tv_fa_huo_date);
        }


        /**
         * Turns a placeholder card back into a normal one: clears the grey backgrounds, hides the
         * logo placeholder and restores the cart icon. Texts and images are left for
         * onBindViewHolder to set.
         */
        public void resetBg(){

            iv_good_image.setBackgroundColor(Color.TRANSPARENT);
            iv_logo_placeholder.setVisibility(View.GONE);
            tv_good_title.setBackgroundColor(Color.TRANSPARENT);

            tv_price.setBackgroundColor(Color.TRANSPARENT);
            tv_retail_price.setBackgroundColor(Color.TRANSPARENT);
            fl_tags.setBackgroundColor(Color.TRANSPARENT);
            tv_sale_message.setBackgroundColor(Color.TRANSPARENT);
            iv_shopping_cart.setImageResource(R.mipmap.icon_home_gwc);
        }


        /**
         * Skeleton look: grey backgrounds from shadow_block_bg and the logo placeholder shown.
         * Texts, image and tags are cleared, and the stock, bought and badge markers are hidden.
         */
        public void setBg(){

            iv_logo_placeholder.setVisibility(View.VISIBLE);

            int color = iv_good_image.getResources().getColor(R.color.shadow_block_bg);
            iv_good_image.setBackgroundColor(color);
            iv_good_image.setImageURI(Uri.parse(""));
            tv_good_title.setBackgroundColor(color);
            tv_good_title.setText("");

            tv_price.setBackgroundColor(color);
            tv_price.setText("");
            tv_retail_price.setBackgroundColor(color);
            tv_retail_price.setText("");
            fl_tags.removeAllViews();
            tv_sale_message.setBackgroundColor(color);
            tv_sale_message.setText("");
            iv_shopping_cart.setImageResource(R.drawable.shadow_block_circle_bg);
            ic_buhuo.setVisibility(View.GONE);
            tv_tag_buy.setVisibility(View.GONE);
            ic_flag_image.setImageDrawable(null);
        }
    }
}
