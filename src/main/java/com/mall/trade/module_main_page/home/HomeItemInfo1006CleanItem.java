/*
 * Holds one goods entry with id, image, underline and buy prices and jump link, reporting item
 * type 100603 for multi-type lists.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.module_main_page.po.HomeInfo;

public class HomeItemInfo1006CleanItem extends HomeInfo.HomeBasicModel {

    public String gid = "";
    public String goods_img = "";
    public String underline_price = "";
    public String buy_price = "";
    public String jump_data = "";

    @Override
    protected void analysis(JSONObject data) {
        // Fields keep their empty defaults only until analysis runs with a non-null object; absent
        // keys then become null.
        super.analysis(data);
        if (data != null) {
            gid = data.getString("gid");
            goods_img = data.getString("goods_img");
            underline_price = data.getString("underline_price");
            buy_price = data.getString("buy_price");
            jump_data = data.getString("jump_data");
        }
    }

    @Override
    public int getItemType() {
        return 100603;
    }
}
