/*
 * Carries one cart line's quantity update: the goods id (empty string by default), the new count
 * and a price string.
 */
package com.mall.trade.module_main_page.vo;

public class CartUpdateNumVo {

    public String goodId = "";
    public int editNum;
    public String updatePrice;

}
