/*
 * Renders authorization application records with the application number, status text, brand and
 * book type. It then shows or hides the opinion, reapply and details controls according to review
 * state. Taps on reapply and details are forwarded to the adapter's child-click listener for the
 * hosting screen to handle.
 */
package com.mall.trade.module_brand_authorize.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.po.HomeAuthInfoItem;

import java.util.List;

public class ApplyAuthRecordListAdapter extends BaseQuickAdapter<HomeAuthInfoItem, BaseViewHolder> {

    public ApplyAuthRecordListAdapter(List<HomeAuthInfoItem> items) {
        super(R.layout.item_apply_auth_record_adapter, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAuthInfoItem item) {
        helper.setText(R.id.tv_apply_number, item.id);
        helper.setText(R.id.tv_status, item.checkStateCn);
        helper.setText(R.id.tv_brand, "品牌:" + item.brandName);
        helper.setText(R.id.tv_auth_type, "授权书类型:" + item.authBookTypeCn);

        // A checkState of 1 hides all three controls, and 2 shows only details. A 3 shows the
        // opinion, plus the reapply button when brandIsAuth is 1. Any other value changes none of
        // the three visibilities, so they stay as the row's previous binding left them.
        if (item.checkState == 1) {
            helper.getView(R.id.tv_opinion).setVisibility(View.GONE);
            helper.getView(R.id.tv_again_apply).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_dateils).setVisibility(View.GONE);
        } else if (item.checkState == 2) {
            helper.getView(R.id.tv_opinion).setVisibility(View.GONE);
            helper.getView(R.id.tv_again_apply).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_dateils).setVisibility(View.VISIBLE);
        } else if (item.checkState == 3) {

            helper.getView(R.id.tv_opinion).setVisibility(View.VISIBLE);
            if(item.brandIsAuth == 1){
                helper.getView(R.id.tv_again_apply).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.tv_again_apply).setVisibility(View.GONE);
            }
            helper.getView(R.id.tv_check_dateils).setVisibility(View.GONE);
            // The opinion text is written only in state 3, which is the only state that makes it
            // visible.
            helper.setText(R.id.tv_opinion, "审核意见:" + item.checkDesc);
        }

        helper.addOnClickListener(R.id.tv_again_apply, R.id.tv_check_dateils);
    }
}
