/*
 * Parses one goods entry with id, image, subject, price, jump link and an optional partner price
 * tag, and tags the model with type 100601.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.module_main_page.po.HomeInfo;
import com.mall.trade.widget.PartnerMemberPriceTagView;

public class HomeItemInfo1006Goods extends HomeInfo.HomeBasicModel {

    public String gid = "";
    public String goods_img = "";
    public String subject = "";
    /**
     * Has no default, so it is null until analysis sets it.
     */
    public String jump_data;
    public PartnerMemberPriceTagView.MembersItemPartnerInfo partner = null;
    public String price = "";

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        // Assigned after super.analysis so it overrides the base type, even when data is null.
        type = 100601;
        if (data != null) {
            gid = data.getString("gid");
            goods_img = data.getString("goods_img");
            subject = data.getString("subject");
            jump_data = data.getString("jump_data");
            // parseObject yields null when the partner key is absent, leaving partner null.
            partner = JSON.parseObject(data.getString("partner"), PartnerMemberPriceTagView.MembersItemPartnerInfo.class);
            price = data.getString("price");
        }
    }

}
