/*
 * Holds one goods tile with id, image, price text and jump link, filled either by analysis or,
 * inside HomeItemInfo1003, by fastjson field binding.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.module_main_page.po.HomeInfo;

public class HomeItemInfo1004Goods extends HomeInfo.HomeBasicModel {
    public String gid;
    public String goods_img;
    public String text;
    public String jump_data;

    public HomeItemInfo1004Goods() {
        gid = "";
        goods_img  = "";
        text = "";
        jump_data = "";
    }

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        if (data != null) {
            gid = data.getString("gid");
            goods_img = data.getString("goods_img");
            text = data.getString("text");
            jump_data = data.getString("jump_data");
        }
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
