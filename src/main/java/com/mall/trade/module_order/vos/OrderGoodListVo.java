/*
 * Plain value object for one order goods row; count and price are kept as strings.
 */
package com.mall.trade.module_order.vos;

public class OrderGoodListVo {
    public String good_id;
    public String good_num;
    public String good_thumb;
    public String price;
    public String subject;
    public boolean is_package;
}
