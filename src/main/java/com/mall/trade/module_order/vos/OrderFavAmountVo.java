/*
 * Flattens an order's settlement result into one object holding its goods total, its total
 * discount and one discount amount per kind. copyFromOrderData reads
 * OrderSettleDetailResult.OrderBean and its order_fav_detail; every amount stays the string the
 * bean holds and is neither parsed nor summed here.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_order.beans.OrderSettleDetailResult;

public class OrderFavAmountVo {

    public String total_goods_price;
    public String total_fav_money;
    public String fav_money_for_material;
    public String fav_money_for_moneydiscount;
    public String fav_money_for_moneyoff;
    public String fav_money_for_fixed_price;
    public String fav_money_for_coupon;
    public String fav_money_for_tapincoupon;
    public String fav_money_for_tapincoin;
    public String fav_money_for_package;
    public String fav_money_for_vip_card;
    public String fav_money_for_mutex_coupon;
    public String fav_money_for_tacoin;
    public String fav_money_for_purchase_price;

    /**
     * Returns null for a null bean. When order_fav_detail is null only total_goods_price and
     * total_fav_money are filled and every per-kind field stays null, so readers must handle null
     * amounts; each value is the same String reference the bean holds.
     */
    public static OrderFavAmountVo copyFromOrderData(OrderSettleDetailResult.OrderBean orderData) {
        if (orderData == null) {
            return null;
        }
        OrderFavAmountVo orderFavAmountVo = new OrderFavAmountVo();
        // The bean's order_goods_price and order_total_fav land in differently named fields here.
        orderFavAmountVo.total_goods_price = orderData.order_goods_price;
        orderFavAmountVo.total_fav_money = orderData.order_total_fav;
        if (orderData.order_fav_detail != null) {
            orderFavAmountVo.fav_money_for_material = orderData.order_fav_detail.fav_money_for_material;
            orderFavAmountVo.fav_money_for_moneydiscount = orderData.order_fav_detail.fav_money_for_moneydiscount;
            orderFavAmountVo.fav_money_for_moneyoff = orderData.order_fav_detail.fav_money_for_moneyoff;
            orderFavAmountVo.fav_money_for_fixed_price = orderData.order_fav_detail.fav_money_for_fixed_price;
            orderFavAmountVo.fav_money_for_coupon = orderData.order_fav_detail.fav_money_for_coupon;
            orderFavAmountVo.fav_money_for_tapincoupon = orderData.order_fav_detail.fav_money_for_tapincoupon;
            orderFavAmountVo.fav_money_for_tapincoin = orderData.order_fav_detail.fav_money_for_tapincoin;
            orderFavAmountVo.fav_money_for_package = orderData.order_fav_detail.fav_money_for_package;
            orderFavAmountVo.fav_money_for_vip_card = orderData.order_fav_detail.fav_money_for_vip_card;
            orderFavAmountVo.fav_money_for_mutex_coupon = orderData.order_fav_detail.fav_money_for_mutex_coupon;
            orderFavAmountVo.fav_money_for_tacoin = orderData.order_fav_detail.fav_money_for_tacoin;
            orderFavAmountVo.fav_money_for_purchase_price = orderData.order_fav_detail.fav_money_for_purchase_price;

        }
        return orderFavAmountVo;
    }
}
