/*
 * Binds a user's authorization entries with the logo, authorization number, validity range and a
 * channel badge. It also sets a state-dependent remaining-days note and a reapply button. The
 * copy, view-image and reapply controls forward clicks to the adapter's child-click listener. It
 * shares its row layout with ValidAuthorizeAdapter but, unlike it, also fills the remaining-days
 * view.
 */
package com.mall.trade.module_brand_authorize.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.po.HomeAuthInfoItem;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class MyAuthListAdapter extends BaseQuickAdapter<HomeAuthInfoItem, BaseViewHolder> {

    public MyAuthListAdapter(List<HomeAuthInfoItem> data) {
        super(R.layout.item_valid_authorize_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAuthInfoItem item) {

        ImageViewKt.loadImage(helper.getView(R.id.brand_image), item.brandLogo);
        // State 1 hides both the days note and reapply. Every other state shows the note, and
        // shows reapply only when brandIsAuth is 1.
        if (item.state == 1) {
            helper.getView(R.id.tv_again_apply).setVisibility(View.GONE);
            helper.setVisible(R.id.tv_surplus_day, false);
        } else {
            helper.setVisible(R.id.tv_surplus_day, true);
            if (item.brandIsAuth == 1) {
                helper.getView(R.id.tv_again_apply).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_again_apply).setVisibility(View.GONE);
            }
            // For example, state 3 with surplusDate 12 shows "(剩12天)". A state above 4 keeps the
            // note visible with whatever text it last held.
            if (item.state == 2) {
                helper.setText(R.id.tv_surplus_day, "(已过期)");
            } else if (item.state == 3) {
                helper.setText(R.id.tv_surplus_day, "(剩" + item.surplusDate + "天)");
            } else if (item.state == 4) {
                helper.setText(R.id.tv_surplus_day, "(已失效)");
            }
        }
        helper.setText(R.id.tv_authorize_number, "授权编号 :" + item.authBookSn);
        helper.setText(R.id.tv_deadline, item.authDateStart + "至" + item.authDateEnd);
        // Channel values 1, 2 and 3 each set a badge colour and label. Any other value leaves the
        // badge as previously bound.
        if (item.channelState == 1) {
            helper.setBackgroundRes(R.id.tc_channel, R.drawable.bg_right_semicircle_yellow);
            helper.setText(R.id.tc_channel, "线下");
        } else if (item.channelState == 2) {
            helper.setBackgroundRes(R.id.tc_channel, R.drawable.bg_right_semicircle_violet);
            helper.setText(R.id.tc_channel, "线上");
        } else if(item.channelState == 3){
            helper.setBackgroundRes(R.id.tc_channel, R.drawable.bg_right_semicircle_blue);
            helper.setText(R.id.tc_channel, "其他");
        }

        helper.addOnClickListener(R.id.tv_copy, R.id.tv_check_auth_img, R.id.tv_again_apply);
    }
}
