/*
 * Plain holder of one item's thumbnail, price, title and integer status.
 */
package com.mall.trade.module_main_page.vo;

public class CartLackPresentVo {
    public String goods_thumb;
    public String goods_price;
    public String title;
    public int status;
}
