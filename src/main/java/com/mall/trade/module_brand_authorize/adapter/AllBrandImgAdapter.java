/*
 * Shows brand logos, one image per BrandItem, with no text binding and no click wiring.
 */
package com.mall.trade.module_brand_authorize.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.po.BrandsList;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class AllBrandImgAdapter extends BaseQuickAdapter<BrandsList.BrandItem, BaseViewHolder> {

    public AllBrandImgAdapter(List<BrandsList.BrandItem> items) {
        super(R.layout.item_authorize_all_brand_img_adapter, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandsList.BrandItem item) {
        // Only the logo view is set, so any other view in the row layout stays as inflated.
        ImageViewKt.loadImage(helper.getView(R.id.brand_image), item.logo);
    }
}
