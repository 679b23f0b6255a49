/*
 * A brand entry for the quick-buy menu that exposes its logo, name, item count and total price
 * through the QuickBuyMenuBean getters it overrides.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;

public class QuickBuyBrandBean extends QuickBuyMenuBean {

    @JSONField(name = "logo")
    public String logo;
    @JSONField(name = "brand_name")
    public String brand_name;
    @JSONField(name = "brand_id")
    public String brand_id;
    @JSONField(name = "is_can_use_brand_money")
    public int is_can_use_brand_money;  //品牌帮是否可以使用品牌金额抵扣: 1-是；0-否
    @JSONField(name = "usable_brand_money")
    public int usable_brand_money;      //品牌帮可用品牌金额
    @JSONField(name = "tapin_mini_jump_link")
    public String tapin_mini_jump_link; //品牌小程序跳转参数

    /**
     * Unlike the fields above, these carry no JSONField annotation; getNum and getPrice return
     * them.
     */
    public int goods_num;               //品牌帮-商品数量
    public float brand_price;           //品牌帮-商品总价

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public String getImageUrl() {
        return logo;
    }

    @Override
    public String getName() {
        return brand_name;
    }

    @Override
    public int getNum() {
        return goods_num;
    }

    @Override
    public float getPrice() {
        return brand_price;
    }

}
