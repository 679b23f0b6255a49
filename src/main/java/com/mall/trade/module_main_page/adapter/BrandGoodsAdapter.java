/*
 * Shows a brand's goods as a flat list of cards, all using the same layout. The adapter owns its
 * list: replaceData and appendData copy the caller's items in and then redraw every row. Binding
 * sets the price, the cart icon and price colour from stock, partner and VIP overrides, the
 * rounded image, a corner tag label and an optional goods-box link. Cart taps and card taps go to
 * two separate listeners, which the host must set before the user can tap.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.util.DisplayUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.PartnerMemberPriceTagView;
import com.mall.trade.zl.ViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BrandGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is final and owned here. getData returns this live list, so a caller that edits it
     * must also notify the adapter itself.
     */
    private final List<CommonGoodBean> data = new ArrayList<>();

    public List<CommonGoodBean> getData() {
        return data;
    }

    /**
     * A null argument just empties the list, and the list is redrawn either way.
     */
    public void replaceData(List<CommonGoodBean> data) {
        this.data.clear();
        if (data != null)
            this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored with no redraw. Otherwise the new items go on the end and the
     * whole list is redrawn rather than only the inserted range.
     */
    public void appendData(List<CommonGoodBean> data) {
        if (data == null) {
            return;
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    //  购物车 监听
    private ItemClickListener<CommonGoodBean> gwcClickListener;

    public void setGwcClickListener(ItemClickListener<CommonGoodBean> gwcClickListener) {
        this.gwcClickListener = gwcClickListener;
    }

    //  详情页 监听
    private ItemClickListener<CommonGoodBean> itemClickListener;

    public void setItemClickListener(ItemClickListener<CommonGoodBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 0, so onCreateViewHolder always inflates the goods card.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_good, parent, false);
        return new BrandGoodsAdapter.ItemHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandGoodsAdapter.ItemHolder itemHolder = (BrandGoodsAdapter.ItemHolder) holder;
        final CommonGoodBean good_bean = data.get(position);

        SpannableString price_span = new SpannableString("¥" + good_bean.price);
        itemHolder.tv_price.setText(price_span);
        // The colour follows stock, grey when stock is 0 or less and red otherwise. The partner
        // branch below may override it. The partner tag is reset to GONE on every bind so a
        // recycled row does not keep an old tag.
        itemHolder.tv_price.setTextColor(good_bean.stock <= 0 ? Color.parseColor("#333333") : Color.parseColor("#EA5858"));
        itemHolder.partner_member_tag_view.setVisibility(View.GONE);


        if (good_bean.stock > 0) {
            itemHolder.gwc_button.setImageResource(R.mipmap.cart);
        } else {
            itemHolder.gwc_button.setImageResource(R.mipmap.icon_home_gwc_3);
        }

        // Partner takes precedence over VIP. A partner good gets its tag filled and grey price
        // text even when in stock. A VIP-priced good without a partner has its price text blanked.
        if (good_bean.hasPartner()) {
            itemHolder.partner_member_tag_view.setPartner(good_bean.partner);
            itemHolder.tv_price.setTextColor(Color.parseColor("#333333"));
        } else if (good_bean.hasVipPrice()) {
            itemHolder.tv_price.setText("");
        }

        // The photo is loaded with fitCenter, and the image view is then given 8dp rounded
        // corners, converted to pixels for this device.
        Glide.with(itemHolder.sdv_good).load(good_bean.photo).fitCenter().into(itemHolder.sdv_good);
        ViewKt.round(itemHolder.sdv_good, DisplayUtil.dp2px(itemHolder.sdv_good.getContext(), 8));


        itemHolder.tv_good_title.setText(good_bean.subject);
        // The lambda captures the position from bind time. A tap on an out-of-stock good is only
        // tracked and does not reach gwcClickListener.
        itemHolder.gwc_button.setOnClickListener(view -> {
            if (good_bean.stock > 0) {//  not 缺货
                // 加入购物车
                gwcClickListener.onItemClick(null, position, good_bean);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // A card tap always calls itemClickListener with the bind-time position and bean, so this
        // listener must be set before the list is shown.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  点击跳详情页
                itemClickListener.onItemClick(null, position, good_bean);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The tag is made visible before the switch so that a row recycled from a hidden tag can
        // show again. A null tag is mapped to "" so that it lands in default.
        itemHolder.tv_tip.setVisibility(View.VISIBLE);
        // 左上角标签
        switch (good_bean.left_top_tag == null ? "" : good_bean.left_top_tag) {
            // Case "0" has no break and falls into case "1", so the hidden tag still gets the "1"
            // text and background. Unknown or null values hide the tag.
            case "0":
                itemHolder.tv_tip.setVisibility(View.GONE);
            case "1":
                itemHolder.tv_tip.setText("常买");
                itemHolder.tv_tip.setBackgroundResource(R.drawable.shape_round8_f4c66f_tl_br_bg);
                break;
            case "2":
                itemHolder.tv_tip.setText("主打");
                itemHolder.tv_tip.setBackgroundResource(R.drawable.shape_round8_ea5959_tl_br_bg);
                break;
            case "3":
                itemHolder.tv_tip.setText("新品");
                itemHolder.tv_tip.setBackgroundResource(R.drawable.shape_round8_5ec0b8_tl_br_bg);
                break;
            default:
                itemHolder.tv_tip.setVisibility(View.GONE);
                break;
        }

        // INVISIBLE keeps the box's space in the layout. It becomes visible only when goods_box
        // exists and its desc is non-empty.
        itemHolder.boxLayout.setVisibility(View.INVISIBLE);
        if (good_bean.goods_box != null) {
            itemHolder.goodsBoxView.setText(good_bean.goods_box.desc);
            itemHolder.boxLayout.setVisibility(TextUtils.isEmpty(good_bean.goods_box.desc) ? View.INVISIBLE : View.VISIBLE);
            itemHolder.boxLayout.setOnClickListener(v -> {
                // The tap opens the boxed good's detail page by its id. For example, a gid of 123
                // gives "app/good_detail.html?gid=123".
                UrlHandler.handleJumpUrl(v.getContext(), "app/good_detail.html?gid=" + good_bean.goods_box.gid, good_bean.goods_box.gid, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each card view once per inflated row, so binding only assigns values to the cached
     * fields.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_tip;
        ImageView sdv_good;// 商品图片
        View ic_buhuo;// 补货标签
        TextView tv_good_title;//  商品标题
        TextView tv_price;// 价格
        ImageView gwc_button;//  购物车按钮
        TextView limitBuyNumView;
        PartnerMemberPriceTagView partner_member_tag_view;

        public TextView goodsBoxView;
        public View boxLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_tip = itemView.findViewById(R.id.tv_tip);
            sdv_good = itemView.findViewById(R.id.sdv_good);
            ic_buhuo = itemView.findViewById(R.id.ic_buhuo);
            tv_good_title = itemView.findViewById(R.id.tv_good_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            gwc_button = itemView.findViewById(R.id.gwc_button);
            partner_member_tag_view = itemView.findViewById(R.id.partner_member_tag_view);
            limitBuyNumView = itemView.findViewById(R.id.limitBuyNumView);
            goodsBoxView = itemView.findViewById(R.id.goodsBoxView);
            boxLayout = itemView.findViewById(R.id.boxLayout);
        }
    }

    public static class HeadHolder extends RecyclerView.ViewHolder {
        public HeadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
