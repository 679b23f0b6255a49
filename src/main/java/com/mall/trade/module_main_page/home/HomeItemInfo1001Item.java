/*
 * Holds one entry of that section: a left and right goods pair, each parsed by
 * HomeItemInfo1001ItemGoods, plus the jump link, watch count, purchase flag and tip text copied as
 * strings.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.module_main_page.po.HomeInfo;

public class HomeItemInfo1001Item extends HomeInfo.HomeBasicModel {
    public String jump_data;
    public String watch_num;
    public HomeItemInfo1001ItemGoods left;
    public HomeItemInfo1001ItemGoods right;
    public String allow_purchase;
    public String tips;

    /**
     * Empty-string defaults apply until analysis runs with a non-null object; after that a missing
     * key leaves the field null, since fastjson's getString returns null for absent keys.
     */
    public HomeItemInfo1001Item() {
        left = new HomeItemInfo1001ItemGoods();
        right = new HomeItemInfo1001ItemGoods();
        jump_data = "";
        watch_num = "";
        allow_purchase = "";
        tips = "";
    }

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        if (data != null) {
            JSONObject obj;
            obj = data.getJSONObject("left");
            left.analysis(obj);

            obj = data.getJSONObject("right");
            right.analysis(obj);

            jump_data = data.getString("jump_data");
            watch_num = data.getString("watch_num");
            allow_purchase = data.getString("allow_purchase");
            tips = data.getString("tips");
        }
    }
}
