/*
 * Binds authorizations near expiry into horizontal rows with the logo, remaining days, channel
 * badge and reapply button. Only the reapply button reports clicks, through the child-click
 * listener.
 */
package com.mall.trade.module_brand_authorize.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.po.HomeAuthInfoItem;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class SoonEndHorizontalAdapter extends BaseQuickAdapter<HomeAuthInfoItem, BaseViewHolder> {

    public SoonEndHorizontalAdapter(List<HomeAuthInfoItem> items) {
        super(R.layout.item_authoriza_soon_end_horizontal_adapter, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAuthInfoItem item) {

        ImageViewKt.loadImage(helper.getView(R.id.brand_image), item.brandLogo);
        // surplusDate is concatenated as given without checking the item's state, so 7 gives
        // "剩7天".
        helper.setText(R.id.tv_term, "剩" + item.surplusDate + "天");
        // Channel values outside 1 to 3 leave the badge text and background from the previously
        // bound item.
        if (item.channelState == 1) {
            helper.setBackgroundRes(R.id.tv_authorize_type, R.drawable.bg_right_semicircle_yellow);
            helper.setText(R.id.tv_authorize_type, "线下");
        } else if (item.channelState == 2) {
            helper.setBackgroundRes(R.id.tv_authorize_type, R.drawable.bg_right_semicircle_violet);
            helper.setText(R.id.tv_authorize_type, "线上");
        } else if (item.channelState == 3) {
            helper.setBackgroundRes(R.id.tv_authorize_type, R.drawable.bg_right_semicircle_blue);
            helper.setText(R.id.tv_authorize_type, "其他");
        }
        // Unlike the other authorization adapters here, reapply visibility depends only on
        // brandIsAuth, with no state check.
        if (item.brandIsAuth == 1) {
            helper.getView(R.id.tv_again_apply).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_again_apply).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.tv_again_apply);
    }
}
