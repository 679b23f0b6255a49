package com.mall.trade.module.market.store.need;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.util.ImageViewKt;

/**
 * Grid of category images shown in the "more" popup; position matches the tab index.
 */
public class CategoryListAdapter extends BaseQuickAdapter<StoreEssentialNeedPo.CategoryBean, BaseViewHolder> {

    public CategoryListAdapter() {
        super(R.layout.item_category_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEssentialNeedPo.CategoryBean item) {
        ImageViewKt.loadImage((ImageView) helper.getView(R.id.imageView), item.photo);
    }
}
