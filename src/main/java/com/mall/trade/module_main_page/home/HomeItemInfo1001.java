/*
 * Reads a home section holding two entries, lucky_turntable and trial_goods, from the nested
 * "data" object into HomeItemInfo1001Item instances.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.module_main_page.po.HomeInfo;

public class HomeItemInfo1001 extends HomeInfo.HomeBasicModel {
    public HomeItemInfo1001Item lucky_turntable;
    public HomeItemInfo1001Item trial_goods;

    /**
     * Created up front so both fields are non-null even when the response lacks them.
     */
    public HomeItemInfo1001() {
        lucky_turntable = new HomeItemInfo1001Item();
        trial_goods = new HomeItemInfo1001Item();
    }

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        if (data != null) {
            JSONObject items = data.getJSONObject("data");

            if (items != null) {
                JSONObject obj = items.getJSONObject("lucky_turntable");
                // A missing key passes null, which the item's own analysis skips.
                lucky_turntable.analysis(obj);
                obj = items.getJSONObject("trial_goods");
                trial_goods.analysis(obj);
            }
        }
    }
}
