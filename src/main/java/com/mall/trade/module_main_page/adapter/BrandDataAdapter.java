/*
 * Binds a mixed list of brand tabs and brand content rows, where each registered type code has its
 * own layout. convert reads the item's type code, casts the item to the bean class that goes with
 * that code, and fills that row's views. Type 1 is a brand cell with selection highlighting, 1001
 * is a header with text and image, 1002 is an image-only ad row that reuses the 1001 bean, and
 * 1003 is a content card with an HTML subtitle. Any other type code matches no case, so nothing is
 * bound for it.
 */
package com.mall.trade.module_main_page.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.MainBrandInfo;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class BrandDataAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    private Activity context;

    public BrandDataAdapter(Activity context, List<T> data) {
        super(data);
        this.context = context;
        // These codes must match what the beans return from getItemType. The casts in convert
        // depend on that pairing: a bean reporting 1002 must be a BrandContentItem1001, or the
        // cast throws ClassCastException.
        addItemType(1, R.layout.item_brand);
        addItemType(1001, R.layout.item_brand_content_head);//头部
        addItemType(1002, R.layout.item_brand_content_ad);//穿插广告
        addItemType(1003, R.layout.item_brand_content_item);//内容
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        switch (item.getItemType()) {
            case 1:
                initItemViewBrand(helper, (MainBrandInfo.BrandItemInfo) item);
                break;
            case 1001:
                initItemView1001(helper, (MainBrandInfo.BrandContentItem1001) item);
                break;
            case 1002:
                // The ad row has no bean class of its own. It is read as the header bean, and only
                // its img is used.
                initItemView1002(helper, (MainBrandInfo.BrandContentItem1001) item);
                break;
            case 1003:
                initItemView1003(helper, (MainBrandInfo.BrandContentItem) item);
                break;
        }
    }

    private void initItemViewBrand(BaseViewHolder helper, MainBrandInfo.BrandItemInfo item) {

        ImageView image = helper.getView(R.id.head_banner_view);
        // A null logo skips the image load, and the name and highlight are still bound.
        if (item.logo != null) {
            ImageViewKt.loadImage(image, item.logo.img_url);
        }
        // The three highlight views and the name colour all follow isChoice. Changing which brand
        // is chosen only shows after this item is bound again.
        helper.setVisible(R.id.bgView, item.isChoice);
        helper.setVisible(R.id.bottom_view, item.isChoice);
        helper.setVisible(R.id.top_view, item.isChoice);

        helper.setText(R.id.nameTextView, item.brand_name);
        // A chosen brand's name is drawn in #7B4490 and every other name in #333333.
        helper.setTextColor(R.id.nameTextView, Color.parseColor(item.isChoice ? "#7B4490" : "#333333"));
    }


    /**
     * 设置头部
     *
     * @param helper
     * @param item
     */
    private void initItemView1001(BaseViewHolder helper, MainBrandInfo.BrandContentItem1001 item) {
        helper.setText(R.id.tipView, item.jump_text);
        ImageView image = helper.getView(R.id.imageView);
        if (item.img != null) {
            ImageViewKt.loadImage(image, item.img.img_url);
        }
    }

    /**
     * 设置广告
     *
     * @param helper
     * @param item
     */
    private void initItemView1002(BaseViewHolder helper, MainBrandInfo.BrandContentItem1001 item) {
        ImageView image = helper.getView(R.id.imageView);
        if (item.img != null) {
            ImageViewKt.loadImage(image, item.img.img_url);
        }
    }

    private void initItemView1003(BaseViewHolder helper, MainBrandInfo.BrandContentItem item) {
        ImageView image = helper.getView(R.id.imageView);
        if (item.img != null) {
            ImageViewKt.loadImage(image, item.img.img_url);
        }
        helper.setText(R.id.titleView, item.title);
        helper.setText(R.id.descView, item.desc);
        // The subtitle is parsed as HTML in compact mode, so markup from the server becomes styled
        // text. The two-argument Html.fromHtml needs API level 24 or higher.
        helper.setText(R.id.subtitleView, Html.fromHtml(item.subtitle, Html.FROM_HTML_MODE_COMPACT));
    }
}
