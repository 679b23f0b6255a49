/*
 * Head row of the details list describing a package: id and name, original and sale prices with
 * their tip texts, the coin-return flag and count, and the brand and package logos, all strings
 * defaulting to empty.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommonDetailsHeadBean implements MultiItemEntity {

    @JSONField(name = "package_id")
    public String package_id = "";//组合包ID
    @JSONField(name = "package_name")
    public String package_name = "";//组合包名称
    @JSONField(name = "origin_price")
    public String origin_price = "";//原价
    @JSONField(name = "sale_price")
    public String sale_price = "";//现价
    @JSONField(name = "origin_price_tips")
    public String origin_price_tips = "";//原价提示
    @JSONField(name = "sale_price_tips")
    public String sale_price_tips = "";//现价提示
    @JSONField(name = "is_return_ta_coin")
    public String is_return_ta_coin = "";//是否返币
    @JSONField(name = "return_ta_coin_num")
    public String return_ta_coin_num = "";//返币数量
    @JSONField(name = "brand_logo")
    public String brand_logo = "";//品牌logo
    @JSONField(name = "package_logo")
    public String package_logo = "";//包logo

    /**
     * Item type 1 sets the head apart from goods rows (0) and group rows (2) in a multi-type
     * adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
