/*
 * Breaks down the cart price, each amount kept as the decimal string the server sent: discounts by
 * activity type, the goods total, the total discount and the amount to pay.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;

public class PriceArrVo {

    /**
     * fav_money_for_moneyoff : 1016.00
     * fav_money_for_coupon : 198.40
     * fav_money_for_material : 463.00
     * fav_money_for_package : 0.00
     * fav_money_for_moneydiscount : 0.00
     * goods_total_price : 5267.80
     * total_fav_money : 1677.40
     * total_price : 3590.40
     */
    @JSONField(name = "fav_money_for_moneyoff")
    public String fav_money_for_moneyoff;
    @JSONField(name = "fav_money_for_coupon")
    public String fav_money_for_coupon;
    @JSONField(name = "fav_money_for_material")
    public String fav_money_for_material;
    @JSONField(name = "fav_money_for_package")
    public String fav_money_for_package;
    @JSONField(name = "fav_money_for_moneydiscount")
    public String fav_money_for_moneydiscount;
    @JSONField(name = "goods_total_price")
    public String goods_total_price;
    @JSONField(name = "total_fav_money")
    public String total_fav_money;
    /**
     * The sample figures agree: 1016.00 + 198.40 + 463.00 + 0 + 0 = 1677.40 total_fav_money, and
     * 5267.80 − 1677.40 = 3590.40 total_price. Nothing here computes or checks these sums.
     */
    @JSONField(name = "total_price")
    public String total_price;
}
