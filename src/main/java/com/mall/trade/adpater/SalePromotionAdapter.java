/*
 * Feeds a list view with promotion items, inflating each row once and keeping its child views in a
 * holder stored as the row's tag, so recycled rows skip the lookups. getView fills the image,
 * title, country flag, stock state, prices, sale counts and tags from the item at that position.
 * The current and clear prices show "￥?" instead of a number when userHasAuth is false. The cart
 * button passes clicks to the listener given by setShopCartListener, after tagging the button with
 * the item's goods id. updateDataChanged swaps the list and asks the view to redraw.
 */
package com.mall.trade.adpater;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SalePromotionAdapter extends BaseAdapter {

    private List<PromotionItem> data;
    private View.OnClickListener shopCartListener;
    /**
     * Fixed at construction; when false, the current price and the clear price show "￥?", while
     * market prices still show their numbers.
     */
    private boolean userHasAuth;

    /**
     * The click handler built in getView hands this listener the tapped cart button, whose tag
     * then holds the goods id.
     */
    public void setShopCartListener(View.OnClickListener shopCartListener) {
        this.shopCartListener = shopCartListener;
    }

    public SalePromotionAdapter(List<PromotionItem> data,boolean userHasAuth) {
        this.data = data;
        this.userHasAuth = userHasAuth;
    }

    /**
     * Keeps the given list reference rather than a copy, then triggers a redraw; a null list makes
     * getCount return 0.
     */
    public void updateDataChanged(List<PromotionItem> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        return position >= data.size() ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Reads the list directly, so a position out of range throws from List.get rather than
     * returning null as getItem does.
     */
    public String getItemGoodId(int position){
        return data.get(position).goods_id;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        // Only a freshly inflated row looks up its child views; a recycled row reuses the holder
        // kept in its tag.
        if(view == null){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_promotion,parent,false);
            viewHolder = new ViewHolder();
            viewHolder.goodsImage = (ImageView)view.findViewById(R.id.goodsImage);
            viewHolder.stockImage = view.findViewById(R.id.stockImage);
            viewHolder.countryImage = (ImageView)view.findViewById(R.id.countryImage);
            viewHolder.txTitle = (TextView)view.findViewById(R.id.txTitle);
            viewHolder.txPrice = (TextView)view.findViewById(R.id.txPrice);
            viewHolder.llUpPrice = view.findViewById(R.id.llUpPrice);
            viewHolder.txUpRetailPrice = (TextView)view.findViewById(R.id.txUpRetailPrice);
            viewHolder.llDownPrice = view.findViewById(R.id.llDownPrice);
            viewHolder.txClearPrice = (TextView)view.findViewById(R.id.txClearPrice);
            viewHolder.txDownRetailPrice = (TextView)view.findViewById(R.id.txDownRetailPrice);
            viewHolder.txSaleNum = (TextView)view.findViewById(R.id.txSaleNum);
            viewHolder.shopCartBtn = (ImageView)view.findViewById(R.id.shopCartBtn);
            viewHolder.tagLayout = (FlexboxLayout)view.findViewById(R.id.tagLayout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)view.getTag();
        }

        PromotionItem item = data.get(position);
        ImageLoaderL.getInstance().displayImage(item.photo,viewHolder.goodsImage, EpetTradeApp.getImageLoaderOption());

        // The subject is prefixed with three tab characters, leaving blank space at the start of
        // the title.
        viewHolder.txTitle.setText("\t\t\t" + item.subject);

        // Builds a drawable name by putting "z" before the brand country name and resolves it by
        // name in the app package; getIdentifier returns 0 when no drawable matches.
        int resId = parent.getResources().getIdentifier("z" + item.brand_country_name, "drawable", "com.mall.trade");
        viewHolder.countryImage.setImageResource(resId);

        // The two views are opposite: when isStock is true the stock image shows and the cart
        // button is hidden, otherwise the reverse.
        viewHolder.stockImage.setVisibility(item.isStock() ? View.VISIBLE : View.GONE);
        viewHolder.shopCartBtn.setVisibility(item.isStock() ? View.GONE : View.VISIBLE);

        SpannableString spannableString = new SpannableString(userHasAuth ? "￥" + item.goods_price : "￥?");
        // Shrinks only the first character, the currency sign, to 60% size; for "￥12.5" only "￥"
        // is smaller.
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.txPrice.setText(spannableString);

        // The string resource's "$num" and "$shop" placeholders are replaced with the goods and
        // store sale counts.
        viewHolder.txSaleNum.setText(parent.getContext().getString(R.string.sale_promotion_item_msg).replace("$num",item.goods_sale_num).replace("$shop",item.store_sale_num));

        // Clear-price items show the lower block with the struck-through original price and the
        // market price; other items show only the upper block with the market price.
        if(item.isClearPrice()){
            viewHolder.llUpPrice.setVisibility(View.GONE);
            viewHolder.llDownPrice.setVisibility(View.VISIBLE);

            viewHolder.txClearPrice.setText(userHasAuth ? "￥" + item.original_price : "￥?");
            // setFlags replaces every flag on this paint with strike-through alone.
            viewHolder.txClearPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            viewHolder.txDownRetailPrice.setText("￥" + item.market_price);

        } else {
            viewHolder.llUpPrice.setVisibility(View.VISIBLE);
            viewHolder.txUpRetailPrice.setText("￥" + item.market_price);
            viewHolder.llDownPrice.setVisibility(View.GONE);
        }



        // Cleared on every bind because a recycled row still holds the tags of the item it showed
        // before.
        viewHolder.tagLayout.removeAllViews();

        if(item.tag != null && item.tag.size() > 0){
            for(int i = 0; i < item.tag.size(); i++){
                View tagView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag4,null);
                TextView tvTag = tagView.findViewById(R.id.tv_tag);
                // Only the first tag is enabled, so the layout can style it apart from the others
                // by enabled state.
                tvTag.setEnabled(i == 0);
                tvTag.setText(item.tag.get(i).tag_content);

                viewHolder.tagLayout.addView(tagView);

            }
        }
        viewHolder.shopCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reads the item again from the current list at click time and stores its goods id
                // on the button for the listener to fetch with getTag.
                v.setTag(data.get(position).goods_id);
                shopCartListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    private TextView createTagText(Context ctx){
        View tagView = LayoutInflater.from(ctx).inflate(R.layout.item_tag4,null);
        TextView tvTag = tagView.findViewById(R.id.tv_tag);
        return tvTag;
    }

    /**
     * Child views of one row, filled once at inflation and reused each time the row is recycled.
     */
    static class ViewHolder {
        ImageView goodsImage;
        View stockImage;
        ImageView countryImage;
        TextView txTitle;
        TextView txPrice;
        View llUpPrice;
        TextView txUpRetailPrice;
        View llDownPrice;
        TextView txClearPrice;
        TextView txDownRetailPrice;
        TextView txSaleNum;
        ImageView shopCartBtn;
        FlexboxLayout tagLayout;
    }
}
