/*
 * Shows the brands of a coin-return right, one row each with logo, name and rebate description.
 * The quick-adapter base class handles the list and calls convert for every row.
 */
package com.mall.trade.module_vip_member.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

/**
 * Brands of a coin-return right with their rebate description.
 */
public class EquityIntroduceAdapter extends BaseMultiItemQuickAdapter<MemberRightResp.BrandRebates, BaseViewHolder> {

    public EquityIntroduceAdapter(@Nullable List<MemberRightResp.BrandRebates> data) {
        super(data);
        // Only item type 0 is registered, so every row uses this one layout.
        addItemType(0, R.layout.item_rights_and_interests_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRightResp.BrandRebates item) {
        // getView returns a generic view, so it is cast to ImageView for the image loader.
        ImageViewKt.loadImage((ImageView) helper.getView(R.id.rights_and_interests_brand_logo), item.brand_logo);
        helper.setText(R.id.rights_and_interests_brand_name, item.brand_name);
        helper.setText(R.id.rights_and_interests_brand_desc, item.rebates_desc);
    }
}
