/*
 * Binds valid authorizations into the same row layout as MyAuthListAdapter. It sets the logo,
 * authorization number, date range and channel badge but never touches the remaining-days view.
 * Copy, view-image and reapply clicks go to the adapter's child-click listener.
 */
package com.mall.trade.module_brand_authorize.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.po.HomeAuthInfoItem;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class ValidAuthorizeAdapter extends BaseQuickAdapter<HomeAuthInfoItem, BaseViewHolder> {

    public ValidAuthorizeAdapter(List<HomeAuthInfoItem> items) {
        super(R.layout.item_valid_authorize_adapter, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAuthInfoItem item) {

        ImageViewKt.loadImage(helper.getView(R.id.brand_image), item.brandLogo);
        helper.setText(R.id.tv_authorize_number, "授权编号 :" + item.authBookSn);
        // Start and end are joined with 至 exactly as given, so a null start prints as "null".
        helper.setText(R.id.tv_deadline, item.authDateStart + "至" + item.authDateEnd);
        if (item.channelState == 1) {
            helper.setBackgroundRes(R.id.tc_channel, R.drawable.bg_right_semicircle_yellow);
            helper.setText(R.id.tc_channel, "线下");
        } else if (item.channelState == 2) {
            helper.setBackgroundRes(R.id.tc_channel, R.drawable.bg_right_semicircle_violet);
            helper.setText(R.id.tc_channel, "线上");
        } else if (item.channelState == 3) {
            helper.setBackgroundRes(R.id.tc_channel, R.drawable.bg_right_semicircle_blue);
            helper.setText(R.id.tc_channel, "其他");
        }
        // Reapply appears only when state is not 1 and brandIsAuth is 1. For example, state 2 with
        // brandIsAuth 1 shows it, while state 1 hides it whatever brandIsAuth is.
        if (item.state == 1 || item.brandIsAuth != 1) {
            helper.getView(R.id.tv_again_apply).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_again_apply).setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.tv_copy, R.id.tv_check_auth_img, R.id.tv_again_apply);
    }
}
