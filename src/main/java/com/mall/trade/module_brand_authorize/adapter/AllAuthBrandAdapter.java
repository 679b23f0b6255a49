/*
 * Binds each brand item into a row with its condition text, logo and apply button, styling the
 * button by whether the condition is met. Taps on the apply button go to the adapter's child-click
 * listener rather than being handled here.
 */
package com.mall.trade.module_brand_authorize.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.po.BrandsList;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class AllAuthBrandAdapter extends BaseQuickAdapter<BrandsList.BrandItem, BaseViewHolder> {

    public AllAuthBrandAdapter(List<BrandsList.BrandItem> items) {
        super(R.layout.item_all_brand_auth_adapter, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandsList.BrandItem item) {

        helper.setText(R.id.tv_msg, item.condition);
        ImageViewKt.loadImage(helper.getView(R.id.iv), item.logo);
        // An isCondition of 1 gets the highlighted background and colour, and any other value,
        // including 0, gets the muted pair. Because both branches set both properties, a recycled
        // row never keeps the previous item's style.
        if(item.isCondition == 1){
            helper.setBackgroundRes(R.id.tv_apply, R.drawable.empty_brand_authorize_to_apply_bg);
            helper.setTextColor(R.id.tv_apply,0xffea5859);
        }else{
            helper.setBackgroundRes(R.id.tv_apply, R.drawable.no_pre_empty_brand_authorize_to_apply_bg);
            helper.setTextColor(R.id.tv_apply,0xff666666);
        }
        helper.addOnClickListener(R.id.tv_apply);
    }
}
