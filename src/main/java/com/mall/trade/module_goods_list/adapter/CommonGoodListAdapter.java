/*
 * Binds a product list into RecyclerView rows from the item_good_list layout, with goodList as the
 * only backing store. preHandleData fills the list with ten nulls, and onBindViewHolder draws
 * those as grey skeleton rows through ItemHolder.setBg. replaceData and appendData then put in
 * real beans, which bindViewHolder renders: title with highlighted keywords, origin flag, price,
 * stock state, tags, sales line, goods box and click handlers. Because holders are recycled, every
 * bind first resets backgrounds and hides optional views before showing those the current bean
 * needs. Click listeners can be set at any time, since each handler reads its field only when
 * tapped.
 */
package com.mall.trade.module_goods_list.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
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

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.PartnerMemberPriceTagView;
import com.mall.trade.widget.PurchasePriceTagView;
import com.mall.trade.widget.VipPriceTagView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonGoodListAdapter<D extends CommonGoodBean> extends RecyclerView.Adapter<CommonGoodListAdapter.ItemHolder> {
    /**
     * Receives taps on the cart button; itemClickListener below receives taps on the whole row.
     */
    private ItemClickListener<D> listener;
    private ItemClickListener<D> itemClickListener;
    public List<D> goodList = new ArrayList<>();
    /**
     * Tag types drawn with the purple activity style; any type not listed here and not handled by
     * name in handleGoodTags is skipped.
     */
    private final List<String> activityTags = new ArrayList<>();
    /**
     * One builder reused for every bind to compose the sales line; it is emptied before each use.
     */
    private StringBuilder sb = new StringBuilder();

    public CommonGoodListAdapter() {
        activityTags.addAll(Arrays.asList("goodsoff", "moneyoff", "coupon", "moneydiscount", "integralactivity", "fixedpriceoff", "clearance_tag"));
    }

    public void setOnGwcClickListener(ItemClickListener<D> listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(ItemClickListener<D> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Ten null entries act as placeholders so the list shows skeleton rows before data arrives;
     * the next replaceData removes them.
     */
    public void preHandleData() {
        goodList.clear();
        for (int i = 0; i < 10; i++) {
            goodList.add(null);
        }
        notifyDataSetChanged();
    }

    /**
     * 替换數據
     */
    public void replaceData(List<D> effectGoods) {
        // Clearing first means that passing null leaves the list empty, and in that case a notify
        // is still sent.
        goodList.clear();
        if (effectGoods == null) {
            notifyDataSetChanged();
        }
        appendData(effectGoods);
    }

    /**
     * 在原先的數據上追加數據
     */
    public void appendData(List<D> effectGoods) {
        if (effectGoods == null) {
            return;
        }

        goodList.addAll(effectGoods);

        notifyDataSetChanged();
    }

    public void clear() {
        goodList.clear();
        notifyDataSetChanged();
    }

    /**
     * Same lookup as getItemByPosition but typed as the base bean; both throw for a position
     * outside goodList.
     */
    public CommonGoodBean getItem(int position) {
        return goodList.get(position);
    }

    public D getItemByPosition(int position) {
        return goodList.get(position);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_list, parent, false);
        ItemHolder holder = new ItemHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        D bean = goodList.get(position);

        // 占位数据显示骨架背景
        if (bean == null) {
            // Only the skeleton look is applied; no listeners are set, so taps on a placeholder
            // row reuse whatever the holder had from its last real bind.
            holder.setBg();
            return;
        }

        bindViewHolder(holder, bean, position);
    }

    public void bindViewHolder(@NonNull ItemHolder holder, D bean, int position) {
        // Clears skeleton backgrounds left by a placeholder bind of this recycled holder.
        holder.resetBg();

        // logo
        ImageViewKt.loadImage(holder.iv_good_image, bean.photo == null ? "" : bean.photo);

        // title
        String title;

        if (bean.isPreSaleGood() || bean.isTaCoinGoods()) {
            // Each &nbsp; becomes one space after Html.fromHtml. Pre-sale and ta-coin goods get 19
            // instead of 6, matching the cases where an extra tag view is shown before the title.
            title = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + bean.subject;
        } else {
            title = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + bean.subject;
        }

        // 高亮关键字显示为红色
        if (title.contains("<em>")) {
            // A subject of "<em>cream</em> set" becomes "<font color=#eb4f38>cream</font> set",
            // which fromHtml draws in red.
            title = title.replace("<em>", "<font color=#eb4f38>").replace("</em>", "</font>");
        }

        holder.tv_good_title.setText(Html.fromHtml(title));

        if (TextUtils.isEmpty(bean.brand_country_name) || bean.brand_country_name.equals("0")) {
            holder.iv_country_image.setImageResource(R.mipmap.ic_country_default);
        } else {
            // The flag is looked up by name as the drawable "z" plus the country value, so a value
            // of "12" resolves to z12; an empty value or "0" takes the default icon above.
            int c = holder.iv_country_image.getResources().getIdentifier("z" + bean.brand_country_name, "drawable", "com.mall.trade");
            holder.iv_country_image.setImageResource(c);
        }

        // ta币标签
        holder.exchange_tag_view.setVisibility(bean.isTaCoinGoods() ? View.VISIBLE : View.GONE);

        // 复位
        holder.pre_sale_tag_view.setVisibility(View.GONE);
        // These views are hidden on every bind so a recycled row never keeps a tag from an earlier
        // bean; the VIP tag views are never shown again here.
        holder.tv_fa_huo_date.setVisibility(View.GONE);
        holder.vip_price_tag_view.setVisibility(View.GONE);
        holder.vip_purchase_tag_view.setVisibility(View.GONE);
        holder.iv_sec_kill_flag.setVisibility(View.GONE);
        holder.tv_retail_price.setText("");
        // The text is set even when goods_num is 0, but the view is only visible for counts above
        // zero.
        holder.goodsNumView.setText("已加购" + bean.goods_num + "件");
        holder.goodsNumView.setVisibility(bean.goods_num > 0 ? View.VISIBLE : View.GONE);

        String price = bean.price;

        // Pre-sale wins over the seckill flag: the seckill icon is only considered for
        // non-pre-sale goods without a VIP price and with is_join_seckill equal to 1.
        if (bean.isPreSaleGood()) {
            price = bean.pre_price;

            // 预售标签
            holder.pre_sale_tag_view.setVisibility(View.VISIBLE);

            // 预售发货时间
            holder.tv_fa_huo_date.setVisibility(TextUtils.isEmpty(bean.latest_delivery_date) ? View.GONE : View.VISIBLE);
            // The date is formatted even when empty; visibility above decides whether it shows.
            holder.tv_fa_huo_date.setText(String.format("%s前发货", bean.latest_delivery_date));
        } else if (!bean.hasVipPrice()) { // 无会员价且加入秒杀时显示秒杀标签
            // 秒杀标签
            if (bean.is_join_seckill == 1) {
                holder.iv_sec_kill_flag.setVisibility(View.VISIBLE);
            }
        }

        // With price "59.00" the text is "¥ 59.00", and the span over characters 0 to 2 shrinks
        // just "¥ " to 60% size.
        SpannableString prices = new SpannableString("¥ " + price);

        // 缩小货币符号
        prices.setSpan(new RelativeSizeSpan(0.6f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.tv_price.setText(prices);
        // Out-of-stock goods (stock 0 or below) get a dark grey price in place of red; the same
        // test shows the restock badge and hides the cart button below.
        holder.tv_price.setTextColor(Color.parseColor(bean.stock <= 0 ? "#333333" : "#FD4952"));

        // 是否有领券标签
        boolean hasActivityTag = handleGoodTags(holder.fl_tags, bean);

        handleGoodFlag(holder.ic_flag_image, bean);

        holder.ic_buhuo.setVisibility(bean.stock <= 0 ? View.VISIBLE : View.GONE);

        // 购物车按钮图标
        holder.cart_button.setImageResource(hasActivityTag ? R.mipmap.ic_coupon_add_cart : R.mipmap.cart);
        // Tracking is recorded whether or not a listener is set; the listener gets a null view,
        // the position as of this bind and the bound bean.
        holder.cart_button.setOnClickListener(v -> {
            if (listener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                return;
            }

            listener.onItemClick(null, position, bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // INVISIBLE rather than GONE keeps the button's space in the layout for out-of-stock
        // goods.
        holder.cart_button.setVisibility(bean.stock <= 0 ? View.INVISIBLE : View.VISIBLE);
        // 销规
        sb.setLength(0);
        // With goods_sale_number 120 and hasBuy true this yields "已售120件  (历史购买过)".
        sb.append("已售")
                .append(bean.goods_sale_number)
                .append("件")
                .append(bean.hasBuy() ? "  (历史购买过)" : "");
        holder.tv_sale_message.setText(sb.toString());

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                return;
            }

            itemClickListener.onItemClick(null, position, bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 合伙人
        holder.partner_member_tag_view.setPartner(bean.partner);
        // 商品盒子
        holder.boxLayout.setVisibility(View.GONE);
        if (bean.goods_box != null) {
            holder.goodsBoxView.setText(bean.goods_box.desc);
            holder.boxLayout.setVisibility(TextUtils.isEmpty(bean.goods_box.desc) ? View.GONE : View.VISIBLE);
            holder.boxLayout.setOnClickListener(v -> {
                // Opens the goods detail page for the boxed item, passing its gid both in the path
                // and as a separate argument.
                UrlHandler.handleJumpUrl(v.getContext(), "app/good_detail.html?gid=" + bean.goods_box.gid, bean.goods_box.gid, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Rebuilds the tag row for one bean and reports whether a receive_coupon tag with content was
     * found. That result picks the cart icon even when the three-tag cap in the add methods keeps
     * the coupon tag from showing. Tags are added in list order, so the first three that pass
     * decide what is shown.
     */
    private boolean handleGoodTags(FlexboxLayout viewGroup, CommonGoodBean bean) {
        viewGroup.removeAllViews();

        boolean hasCoupon = false;

        if (bean.tag != null) {
            for (CommonGoodBean.Tag tag : bean.tag) {
                String tagType = tag.tag_type;
                String tagContent = tag.tag_content;

                if (TextUtils.isEmpty(tagContent)) {
                    continue;
                }

                // Activity types share one style; receive_coupon and the two coin types each
                // inflate their own layout, and any other type is dropped.
                if (activityTags.contains(tagType)) {
                    addTag(viewGroup, tagContent, R.drawable.item_good_tag_purple, R.color.color_0);
                } else if (tagType.equals("receive_coupon")) {
                    hasCoupon = true;
                    addCouponTag(viewGroup, tagContent);
                } else if (tagType.equals("brand_coin") || tagType.equals("ta_coin")) {
                    addCoinReturn(viewGroup, tagContent);
                }
            }
        }

        return hasCoupon;
    }

    private void handleGoodFlag(ImageView icon, CommonGoodBean bean) {
        // Only one flag shows, checked in the order hot, new, recommend; with none set the icon is
        // cleared so a recycled row loses its old flag.
        if (bean.is_hot == 1) {
            icon.setImageResource(R.drawable.hot_good);
        } else if (bean.is_new == 1) {
            icon.setImageResource(R.drawable.ic_new_good);
        } else if (bean.is_recommend == 1) {
            icon.setImageResource(R.drawable.ic_recommend);
        } else {
            icon.setImageDrawable(null);
        }
    }

    /**
     * Shared by all tag kinds: each add method refuses once three children exist. txtColor must be
     * a colour resource id, since it goes through getColor.
     */
    public void addTag(FlexboxLayout viewGroup, CharSequence text, int bg, int txtColor) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (viewGroup.getChildCount() >= 3) {//只显示前3个标签
            return;
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag1, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(text);
        textView.setTextColor(viewGroup.getContext().getResources().getColor(txtColor));
        textView.setBackgroundResource(bg);

        viewGroup.addView(view);
    }

    private void addCouponTag(FlexboxLayout viewGroup, CharSequence text) {
        if (viewGroup == null || TextUtils.isEmpty(text)) {
            return;
        }

        if (viewGroup.getChildCount() >= 3) {
            return;
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag_good_coupon, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(text);
        viewGroup.addView(view);
    }

    private void addCoinReturn(FlexboxLayout viewGroup, CharSequence text) {
        if (viewGroup == null || TextUtils.isEmpty(text)) {
            return;
        }

        if (viewGroup.getChildCount() >= 3) {
            return;
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag_good_return, null);
        TextView textView = view.findViewById(R.id.tv_coin_return_tag);
        textView.setText(text);
        viewGroup.addView(view);
    }

    public int getDataSize() {
        // Same count as getItemCount, which RecyclerView uses.
        return goodList == null ? 0 : goodList.size();
    }

    @Override
    public int getItemCount() {
        return goodList == null ? 0 : goodList.size();
    }

    public List<D> getData() {
        // Returns the live backing list; changes made through it reach the screen only after a
        // notify call.
        return goodList;
    }

    /**
     * Caches every row view once so binds avoid repeated lookups; resetBg and setBg switch the row
     * between its real look and its skeleton look.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public View itemView;

        ImageView iv_good_image;
        View iv_logo_placeholder;
        View ic_buhuo; // 补
        ImageView iv_country_image;
        TextView tv_good_title;
        ImageView ic_flag_image; // 热卖、新品、推荐标识
        TextView tv_price;
        public TextView tv_retail_price;
        public FlexboxLayout fl_tags;
        public TextView tv_sale_message;
        public ImageView cart_button;
        View pre_sale_tag_view;
        View exchange_tag_view;
        TextView tv_fa_huo_date;
        View iv_sec_kill_flag;
        VipPriceTagView vip_price_tag_view;
        PurchasePriceTagView vip_purchase_tag_view;
        PartnerMemberPriceTagView partner_member_tag_view;
        public TextView goodsNumView;
        public TextView goodsBoxView;
        public View boxLayout;
        public View iv_tuijian; // 推荐icon

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            iv_good_image = itemView.findViewById(R.id.iv_good_image);
            iv_logo_placeholder = itemView.findViewById(R.id.iv_logo_placeholder);
            ic_buhuo = itemView.findViewById(R.id.ic_buhuo);
            ic_flag_image = itemView.findViewById(R.id.ic_flag_image);
            iv_country_image = itemView.findViewById(R.id.iv_country_image);
            tv_good_title = itemView.findViewById(R.id.tv_good_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_retail_price = itemView.findViewById(R.id.tv_retail_price);
            fl_tags = itemView.findViewById(R.id.fl_tags);
            tv_sale_message = itemView.findViewById(R.id.tv_sale_message);
            cart_button = itemView.findViewById(R.id.cart_button);
            pre_sale_tag_view = itemView.findViewById(R.id.pre_sale_tag_view);
            exchange_tag_view = itemView.findViewById(R.id.exchange_tag_view);
            tv_fa_huo_date = itemView.findViewById(R.id.tv_fa_huo_date);
            iv_sec_kill_flag = itemView.findViewById(R.id.iv_sec_kill_flag);
            vip_price_tag_view = itemView.findViewById(R.id.vip_price_tag_view);
            vip_purchase_tag_view = itemView.findViewById(R.id.vip_purchase_tag_view);
            partner_member_tag_view = itemView.findViewById(R.id.partner_member_tag_view);
            goodsNumView = itemView.findViewById(R.id.goodsNumView);
            goodsBoxView = itemView.findViewById(R.id.goodsBoxView);
            boxLayout = itemView.findViewById(R.id.boxLayout);
            iv_tuijian = itemView.findViewById(R.id.iv_tuijian);

            // Applied once per holder, so the retail price is always drawn struck through; note
            // this replaces all paint flags.
            tv_retail_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public void resetBg() {
            // Undoes each background setBg applies and hides the logo placeholder; it does not
            // restore texts, which bindViewHolder sets again.
            iv_good_image.setBackgroundColor(Color.TRANSPARENT);
            iv_logo_placeholder.setVisibility(View.GONE);
            tv_good_title.setBackgroundColor(Color.TRANSPARENT);
            tv_price.setBackgroundColor(Color.TRANSPARENT);
            tv_retail_price.setBackgroundColor(Color.TRANSPARENT);
            fl_tags.setBackgroundColor(Color.TRANSPARENT);
            tv_sale_message.setBackgroundColor(Color.TRANSPARENT);
        }

        public void setBg() {
            // Paints the main views with the shadow block colour and empties their content so a
            // recycled row shows no stale data while it is a placeholder.
            iv_logo_placeholder.setVisibility(View.VISIBLE);
            int bg = iv_good_image.getResources().getColor(R.color.shadow_block_bg);
            iv_good_image.setBackgroundColor(bg);
            ImageViewKt.loadImage(iv_good_image, "");

            tv_good_title.setBackgroundColor(bg);
            tv_good_title.setText("");

            tv_price.setBackgroundColor(bg);
            tv_price.setText("");

            tv_retail_price.setBackgroundColor(bg);
            tv_retail_price.setText("");

            tv_sale_message.setBackgroundColor(bg);
            tv_sale_message.setText("");

            fl_tags.removeAllViews();

            ic_buhuo.setVisibility(View.GONE);
            ic_flag_image.setImageDrawable(null);
        }
    }
}
