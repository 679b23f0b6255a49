/*
 * Renders a mixed list of section titles and brand cells from one flat list, choosing the layout
 * from each item's own item type. Title rows show only a name, while brand rows show a name and a
 * logo image.
 */
package com.mall.trade.module_main_page.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_main_page.activity.CateItemBean;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class MaterialZoneMoreBrandAdapter extends BaseMultiItemQuickAdapter<CateItemBean, BaseViewHolder> {
    /**
     * The item type values must match what CateItemBean.getItemType returns, because the base
     * adapter uses them to pick the registered layout.
     */
    public static final int ITEM_TYPE_HEAD = 1;
    public static final int ITEM_TYPE_GRID = 2;

    public MaterialZoneMoreBrandAdapter(List<CateItemBean> data) {
        super(data);
        addItemType(ITEM_TYPE_HEAD, R.layout.item_material_more_brand_title);
        addItemType(ITEM_TYPE_GRID, R.layout.item_material_more_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateItemBean item) {
        // Any type other than the head type is bound as a brand cell, so an unregistered type
        // would still look up the brand views.
        if (item.getItemType() == ITEM_TYPE_HEAD) {
            TextView mTvTitle = (TextView) helper.getView(R.id.tv_title);
            mTvTitle.setText(item.getName());
        } else {
            TextView mTvBrandName = (TextView) helper.getView(R.id.tv_brand_name);
            ImageView mBrandImageIv = (ImageView) helper.getView(R.id.sv_brand_image);
            mTvBrandName.setText(item.getName());
            ImageViewKt.loadImage(mBrandImageIv,item.getLogo());
        }
    }
}
