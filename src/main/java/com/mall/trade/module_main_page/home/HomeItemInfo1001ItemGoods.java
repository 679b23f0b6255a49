/*
 * Holds one goods card: the nested "img" object goes through ImageBean.analysis into imageBean,
 * and the remaining fields are copied as strings from the same object.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_main_page.po.HomeInfo;

public class HomeItemInfo1001ItemGoods extends HomeInfo.HomeBasicModel {
    public String    gid;
    public String    goods_img;
    public ImageBean imageBean;
    public String    desc;
    public String    name;
    public String    price;
    public String    award_desc;
    public String    trial_price;
    /**
     * imageBean is pre-created so analysis can fill it in place; the string fields stay null until
     * analysis runs, and also when their key is missing.
     */
    public HomeItemInfo1001ItemGoods() {
        imageBean = new ImageBean();
    }

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        if (data != null) {
            JSONObject obj;
            obj = data.getJSONObject("img");
            imageBean.analysis(obj);
            name = data.getString("name");
            desc = data.getString("desc");
            award_desc = data.getString("award_desc");
            gid = data.getString("gid");
            goods_img = data.getString("goods_img");
            price = data.getString("price");
            trial_price = data.getString("trial_price");
        }
    }
}
