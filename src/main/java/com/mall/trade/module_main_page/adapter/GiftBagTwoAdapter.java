/*
 * Renders a list that mixes HTML text rows (itemType 1) and gift bag rows (itemType 0), and uses
 * itemType directly as the view type. A gift row shows labels and descriptions, and the first two
 * goods go into an embedded list built by RecycleViewCustomDataUtils. Goods from index 2 onward
 * appear as a row of small icons, capped at index 4 in the cart and index 5 elsewhere. inCart
 * switches the presentation: in the cart the top layout is hidden and more_view expands the
 * embedded list. Elsewhere more_text is shown, and tapping it dismisses the dialog and opens
 * GWCActivity.
 */
package com.mall.trade.module_main_page.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.module_main_page.dialog.GiftBagDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.module_main_page.po.HomePopOutResult;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.RecycleViewCustomDataUtils;
import com.mall.trade.view.ListCustomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GiftBagTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until the first non-empty replaceData; getItemCount reports 0 until then.
     */
    private List<HomePopOutResult.GiftContentBean> data;
    //是否在购物车使用
    boolean inCart = false;
    /**
     * Optional: when set, it is dismissed before the cart activity is opened.
     */
    GiftBagDialog dialog;

    /**
     * A null or empty list is ignored, and the previous data stays on screen.
     */
    public void replaceData(List<HomePopOutResult.GiftContentBean> data) {
        if (data != null && !data.isEmpty()) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void setDialog(GiftBagDialog dialog) {
        this.dialog = dialog;
    }

    public void setInCart(boolean inCart) {
        this.inCart = inCart;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 1 gets the text layout; every other value gets the gift layout.
        if (i == 1) {
            return new ItemTextHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_bag_two_text, viewGroup, false));
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_bag_two, viewGroup, false);
        return new ItemHolder(view);
    }

    private void bindingText(ItemTextHolder holder, HomePopOutResult.GiftContentBean item) {
        // The text is parsed as HTML in compact mode, so tags in it are rendered rather than
        // shown.
        holder.contentTextView.setText(Html.fromHtml(item.text, Html.FROM_HTML_MODE_COMPACT));
    }

    private void bindingGift(ItemHolder holder, HomePopOutResult.GiftContentBean item) {
        Context context = holder.goods_layout.getContext();
        holder.gift_desc_label.setText(item.gift_desc.label);
        holder.gift_desc_content.setText(item.gift_desc.content);
        holder.gift_list_label.setText(item.gift_list.label);
        holder.gift_list_text.setText(item.gift_list.text);
        holder.more_text.setText(item.gift_list.more_text);
        //购物车弹窗隐藏顶部布局
        holder.top_layout.setVisibility(inCart ? View.GONE : View.VISIBLE);
        // These visibilities are reset on every bind because a recycled holder may carry another
        // bag's state. INVISIBLE keeps the space of the more text and the dots.
        holder.more_view.setVisibility(View.GONE);
        holder.moreLayout.setVisibility(View.GONE);
        holder.more_text.setVisibility(View.INVISIBLE);
        holder.more_dian_view.setVisibility(View.INVISIBLE);
        //礼包商品,购物车5个，订单6个
        int maxViewCount = inCart ? 5 : 6;
        if (item.gift_list.goods_list != null) {
            //少于2个的时候固定高度
            LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) holder.cart_gift_list.getLayoutParams();

            // An empty list also gets the fixed 65dp height, since 0 is less than 2.
            if (item.gift_list.goods_list.size() < 2) {
                params.height = DensityUtil.dipToPx(context, 65);
            } else {
                params.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            }
            holder.cart_gift_list.setLayoutParams(params);

            //加载礼包里面的数据，和更多列表
            RecycleViewCustomDataUtils<HomePopOutResult.GoodsBean, BaseViewHolder> recycleViewCustomDataUtils = RecycleViewCustomDataUtils.initRecyclerView(holder.cart_gift_list);
            // The icon row below starts at index 2, matching the count of 2 given here. The
            // more_view click later passes 0.
            recycleViewCustomDataUtils.setMaxItemCount(2)
                    .initItemType(R.layout.item_gift_bag_new_gitf_item)
                    .setListCustomListener((holder1, item1) -> {
                        ImageView goodsImageView = (ImageView) holder1.getView(R.id.goodsImageView);
                        ImageViewKt.loadImage(goodsImageView, item1.photo.img_url);
                        holder1.setText(R.id.goodsTitle, item1.title);
                        holder1.setText(R.id.goodsPriceView, item1.price);
                        holder1.setText(R.id.goodsNumView, item1.num);
                    }).initData(item.gift_list.goods_list);

            // Dots appear only when some goods have neither a list slot nor an icon.
            if (item.gift_list.goods_list.size() > maxViewCount) {
                holder.more_dian_view.setVisibility(View.VISIBLE);
            }
            if (item.gift_list.goods_list.size() > 2) {
                //添加一排小图标
                holder.moreLayout.setVisibility(View.VISIBLE);
                // Only one of the two more controls becomes visible, depending on inCart.
                if (inCart) {
                    holder.more_view.setVisibility(View.VISIBLE);
                } else {
                    holder.more_text.setVisibility(View.VISIBLE);
                }

                // Cleared before adding because the holder may keep icons from an earlier bind.
                holder.goods_layout.removeAllViews();
                //从第3个起，最多显示到maxViewCount个
                for (int index = 2; index < maxViewCount; index++) {
                    if (index >= item.gift_list.goods_list.size()) {
                        break;
                    }
                    HomePopOutResult.GoodsBean goodsItem = item.gift_list.goods_list.get(index);
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    // Each icon is a vertical cell: a 35dp square image with a 7dp bottom margin,
                    // the quantity text under it, and 6dp of space to the right of the cell.
                    int imageWidth = DensityUtil.dipToPx(context, 35);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                    params1.setMargins(0, 0, 0, DensityUtil.dipToPx(context, 7));

                    ImageView imageView = new ImageView(context);
                    ImageViewKt.loadImage(imageView, goodsItem.photo.img_url);
                    linearLayout.addView(imageView, params1);

                    TextView textView = new TextView(context);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setTextSize(11);
                    textView.setText(goodsItem.num);
                    textView.setGravity(Gravity.CENTER);
                    linearLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


                    int dip = DensityUtil.dipToPx(context, 6);
                    LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    itemParams.setMargins(0, 0, dip, 0);
                    holder.goods_layout.addView(linearLayout, itemParams);
                }


            }
            //查看更多
            holder.more_view.setOnClickListener(v -> {
                recycleViewCustomDataUtils.setMaxItemCount(0);
                holder.moreLayout.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // Attached on every bind, even when goods_list is null. The dialog is dismissed before the
        // cart activity starts.
        holder.more_text.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            Intent intent = new Intent(context, GWCActivity.class);
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomePopOutResult.GiftContentBean item = data.get(position);
        // Rows whose itemType is neither 0 nor 1 are left as inflated, with nothing bound.
        if (item.itemType == 1) {
            bindingText((ItemTextHolder) holder, item);
        } else if (item.itemType == 0) {
            bindingGift((ItemHolder) holder, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Passing itemType through unchanged is why onCreateViewHolder compares its type argument
        // with 1.
        return data.get(position).itemType;
    }

    /**
     * Shows every good of the bag in a centred list dialog, using the same fields as the embedded
     * list but a different item layout.
     */
    private void showMoreList(HomePopOutResult.GiftContentBean item, Context context) {
        new ListCustomDialog<HomePopOutResult.GoodsBean>(context)
                .initItemType(R.layout.item_gift_bag_two_item)
                .setListCustomListener((holder, item1) -> {
                    ImageView goodsImageView = (ImageView) holder.getView(R.id.goodsImageView);
                    ImageViewKt.loadImage(goodsImageView, item1.photo.img_url);
                    holder.setText(R.id.goodsTitle, item1.title);
                    holder.setText(R.id.goodsPriceView, item1.price);
                    holder.setText(R.id.goodsNumView, item1.num);
                }).initData(item.gift_list.goods_list).showCenter();
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    /**
     * Static, so it holds only view references; all state is read from the bound item.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView gift_desc_content;
        TextView gift_desc_label;
        TextView gift_list_label;
        TextView gift_list_text;
        LinearLayout goods_layout;
        TextView more_text;
        View top_layout;
        RecyclerView cart_gift_list;
        View more_view;
        View moreLayout;
        View more_dian_view;


        public ItemHolder(View itemView) {
            super(itemView);
            gift_desc_content = itemView.findViewById(R.id.gift_desc_content);
            gift_desc_label = itemView.findViewById(R.id.gift_desc_label);
            gift_list_label = itemView.findViewById(R.id.gift_list_label);
            gift_list_text = itemView.findViewById(R.id.gift_list_text);
            goods_layout = itemView.findViewById(R.id.goods_layout);
            more_text = itemView.findViewById(R.id.more_text);
            top_layout = itemView.findViewById(R.id.top_layout);
            cart_gift_list = itemView.findViewById(R.id.cart_gift_list);
            more_view = itemView.findViewById(R.id.more_view);
            moreLayout = itemView.findViewById(R.id.moreLayout);
            more_dian_view = itemView.findViewById(R.id.more_dian_view);

        }
    }

    static class ItemTextHolder extends RecyclerView.ViewHolder {
        TextView contentTextView;
        public ItemTextHolder(View itemView) {
            super(itemView);
            contentTextView = itemView.findViewById(R.id.contentTextView);
        }
    }
}
