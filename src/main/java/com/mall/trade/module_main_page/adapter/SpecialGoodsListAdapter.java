/*
 * BaseQuickAdapter that binds each SpecialGoodsListPo list entry into an item_special_subject_good
 * row. convert either shows placeholders for an entry without goodsId, or fills the image, title,
 * country flag, price, stock badges, promotion tags and sales text. Taps on the row and on the
 * cart icon pass the entry's goodsId to two callbacks supplied through setters. addTag inflates
 * one tag view per non-empty promotion label into a FlexboxLayout that convert clears on every
 * bind.
 */
package com.mall.trade.module_main_page.adapter;

import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.SpecialGoodsListPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SpecialGoodsListAdapter extends BaseQuickAdapter<SpecialGoodsListPo.DataBean.ListBean, BaseViewHolder> {
    /**
     * Supplied through setOnGwcClickListener and invoked from the cart icon click handler that
     * convert installs.
     */
    private OnGwcClickListener gwcClickListener;
    /**
     * Supplied through setOnDetailClickListener and invoked from the row click handler that
     * convert installs.
     */
    private OnDetailClickListener detailClickListener;


    public SpecialGoodsListAdapter(List<SpecialGoodsListPo.DataBean.ListBean> data) {
        // The layout id goes to BaseQuickAdapter, which inflates it for each row before calling
        // convert.
        super(R.layout.item_special_subject_good, data);


    }

    public void setOnDetailClickListener(OnDetailClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    public void setOnGwcClickListener(OnGwcClickListener gwcClickListener) {
        this.gwcClickListener = gwcClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, final SpecialGoodsListPo.DataBean.ListBean item) {
        View itemView = helper.getView(R.id.itemView);
        View imagePlaceholder = helper.getView(R.id.image_placeholder);
        View layoutPlaceholder = helper.getView(R.id.layout_placeholder);
        //为空，则显示空白占位图
        if (item == null || item.goodsId == null) {
            imagePlaceholder.setVisibility(View.VISIBLE);
            layoutPlaceholder.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(null);
            helper.getView(R.id.iv_shopping_cart).setOnClickListener(null);
            return;
        } else {
            // Hides placeholders that a recycled row may still show from an earlier empty entry.
            imagePlaceholder.setVisibility(View.GONE);
            layoutPlaceholder.setVisibility(View.GONE);
        }

        //初始化控件
        SimpleDraweeView ivGoodImage = helper.getView(R.id.iv_good_image);       //商品图片
        ImageView ivCountryImage = helper.getView(R.id.iv_country_image);        //国家图片
        TextView tvGoodTitle = helper.getView(R.id.tv_good_title);              //商品标题
        TextView tvPrice = helper.getView(R.id.tv_price);                       //价格
        TextView tvRetailPrice = helper.getView(R.id.tv_retail_price);          //最低零售价
        TextView tvSaleMessage = helper.getView(R.id.tv_sale_message);          //销售信息
        FlexboxLayout flTags = helper.getView(R.id.fl_tags);                    //标签布局
        View ivShoppingCart = helper.getView(R.id.iv_shopping_cart);            //购物车图标
        View icHot = helper.getView(R.id.ic_hot);
        View icBuHuo = helper.getView(R.id.ic_buhuo);

        ivGoodImage.setImageURI(Uri.parse(item.photo == null ? "" : item.photo));
        tvGoodTitle.setText("\t\t\t" + item.subject);
        // The flag drawable is found by name, "z" followed by brand_country_name, inside the
        // com.mall.trade package; getIdentifier returns 0 when no drawable has that name.
        String imageName = "z" + item.brand_country_name;
        Resources resources = ivCountryImage.getResources();
        ivCountryImage.setImageResource(resources.getIdentifier(imageName, "drawable", "com.mall.trade"));

        icHot.setVisibility(item.isHot == 1 ? View.VISIBLE : View.GONE);
        // With stock 0 or below, the ic_buhuo badge shows and the cart icon is hidden, so no cart
        // tap is possible for that row; with stock 3 the badge hides and the cart shows.
        icBuHuo.setVisibility(item.stock <= 0 ? View.VISIBLE : View.GONE);
        ivShoppingCart.setVisibility(item.stock <= 0 ? View.GONE : View.VISIBLE);

        SpannableString priceLocalStr1 = new SpannableString("¥ " + item.price);
        // Only the "¥" sign, index 0 to 1, is shrunk to 80%; the price digits keep the full text
        // size.
        priceLocalStr1.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(priceLocalStr1);
        tvRetailPrice.setText("最低零售价 ：¥" + item.marketPrice);

        //创建促销标签
        flTags.removeAllViews();
        if (item.tag != null) {
            for (SpecialGoodsListPo.DataBean.ListBean.TagBean tagBean : item.tag) {
                String tagType = tagBean.tagType;
                String tagContent = tagBean.tagContent;
                // The six listed tag types get the purple background with color_0 text; any other
                // type gets the red background and tag_bg_red text.
                if (tagType.equals("goodsoff") || tagType.equals("moneyoff") || tagType.equals("coupon")
                        || tagType.equals("moneydiscount") || tagType.equals("integralactivity") || tagType.equals("receive_coupon")) {
                    addTag(flTags, tagContent, R.drawable.item_good_tag_purple, R.color.color_0);
                } else {
                    addTag(flTags, tagContent, R.drawable.item_goods_tag_red, R.color.tag_bg_red);
                }
            }
        }

        tvSaleMessage.setText("已售" + item.goodsSaleNum + "件（覆盖" + item.storeSaleNum + "家店）");

        //详情点击事件
        itemView.setOnClickListener(v -> {
                detailClickListener.onGoodDetailClick(item.goodsId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        //购物车图标点击事件
        ivShoppingCart.setOnClickListener(v -> {
                gwcClickListener.onGwcClick(item.goodsId);
             SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 动态增加标签，文字为空时不添加
     *
     * @param layout           标签布局
     * @param goodsTagName     标签文字
     * @param backgroundResId0 背景图片id
     * @param textColor0       文字颜色id
     */
    private void addTag(FlexboxLayout layout, CharSequence goodsTagName, int backgroundResId0, int textColor0) {
        // Null or empty text adds nothing, so tags with a blank tagContent never appear.
        if (TextUtils.isEmpty(goodsTagName)) {
            return;
        }

        // Inflating with a null root means the item_tag1 root's layout attributes are not applied;
        // addView gives the view the FlexboxLayout's default parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag1, null);
        TextView tv_tag = view.findViewById(R.id.tv_tag);

        tv_tag.setText(goodsTagName);
        // textColor0 is a color resource id and is resolved through the layout's Resources, not
        // used as a raw color value.
        tv_tag.setTextColor(layout.getResources().getColor(textColor0));
        tv_tag.setBackgroundResource(backgroundResId0);

        layout.addView(view);
    }

    /**
     * 购物车点击回调
     */
    public interface OnGwcClickListener {
        /**
         * Called with the goodsId of the row whose cart icon was tapped; placeholder rows and
         * out-of-stock rows never trigger it.
         */
        void onGwcClick(String goodsId);
    }

    /**
     * 详情点击回调
     */
    public interface OnDetailClickListener {
        /**
         * Called with the goodsId of the tapped row; rows without a goodsId have their click
         * listener cleared, so they never trigger it.
         */
        void onGoodDetailClick(String goodsId);
    }
}
