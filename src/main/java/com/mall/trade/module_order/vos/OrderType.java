/*
 * Maps order type keys to enum constants, types to numeric status codes, and status codes to
 * Chinese labels. of resolves a key through getEnumValues, getOrderType turns a type into its code
 * as a string, and the two status methods turn codes back into text; everything is static and
 * keeps no state.
 */
package com.mall.trade.module_order.vos;

import java.util.ArrayList;
import java.util.List;

public enum OrderType {
    ALL("ALL"),
    PAY("PAY"),
    DELIVERY("DELIVERY"),
    RECEIVE("RECEIVE"),
    FINISH("FINISH"),
    SEARCH("SEARCH");

    /**
     * Equals the constant's own identifier for every constant, so of matches the same strings
     * valueOf would, but returns ALL instead of throwing.
     */
    private String name;
    private OrderType(String name) {
        this.name = name;
    }

    /**
     * Matches the key exactly and case-sensitively against each constant's name field; null, empty
     * or unknown keys all give ALL, e.g. "pay" gives ALL.
     */
    public static OrderType of(String key) {
        if (key != null && key.length() > 0) {
            List<OrderType> orderTypes = getEnumValues();
            for (OrderType orderType : orderTypes) {
                if (key.equals(orderType.name)) {
                    return orderType;
                }
            }
        }
        return ALL;
    }

    public static final int ORDER_PAY = 100; // 待付款
    public static final int ORDER_TRANSFER_ACCOUNTS = 101; // 转账中
    public static final int ORDER_DELIVERY = 200; // 待发货
    public static final int ORDER_RECEIVE = 300;// 待收货
    public static final int ORDER_FINISH = 400;// 已完成
    public static final int ORDER_CANCEL = 500;// 已取消

    /**
     * ALL and SEARCH give null, and a null argument throws when the switch reads it; PAY gives
     * "100".
     */
    public static String getOrderType(OrderType orderType) {
        String mOrderType = null;
        switch (orderType) {
            case PAY:
                mOrderType = String.valueOf(ORDER_PAY);
                break;
            case DELIVERY:
                mOrderType = String.valueOf(ORDER_DELIVERY);
                break;
            case RECEIVE:
                mOrderType = String.valueOf(ORDER_RECEIVE);
                break;
            case FINISH:
                mOrderType = String.valueOf(ORDER_FINISH);
                break;
            default:
                mOrderType = null;
                break;
        }
        return mOrderType;
    }

    /**
     * Builds a new list on every call, in declaration order, so callers may change it freely.
     */
    public static List<OrderType> getEnumValues() {
        List<OrderType> orderTypes = new ArrayList<>();
        orderTypes.add(ALL);
        orderTypes.add(PAY);
        orderTypes.add(DELIVERY);
        orderTypes.add(RECEIVE);
        orderTypes.add(FINISH);
        orderTypes.add(SEARCH);
        return orderTypes;
    }

    /**
     * Covers all six codes, including 101; any other value returns null.
     */
    public static String getOrderStatus(int orderStatus) {
        String result = null;
        switch (orderStatus) {
            case ORDER_PAY:// 待付款
                result = "待付款";
                break;
            case ORDER_TRANSFER_ACCOUNTS:// 转账中
                result = "转账中";
                break;
            case ORDER_DELIVERY:// 待发货
                result = "待发货";
                break;
            case ORDER_RECEIVE: // 待收货
                result = "待收货";
                break;
            case ORDER_FINISH:// 已完成
                result = "已完成";
                break;
            case ORDER_CANCEL:// 已取消
                result = "已取消";
                break;
        }

        return result;
    }

    /**
     * Unlike getOrderStatus, 101 has no case and returns null, and 400 reads 已收货 instead of 已完成.
     */
    public static String getDetailOrderStatus(int orderStatus) {
        String result = null;
        switch (orderStatus) {
            case ORDER_PAY:// 待付款
                result = "待付款";
                break;
            case ORDER_DELIVERY:// 待发货
                result = "待发货";
                break;
            case ORDER_RECEIVE: // 待收货
                result = "待收货";
                break;
            case ORDER_FINISH:// 已完成
                result = "已收货";
                break;
            case ORDER_CANCEL:// 已取消
                result = "已取消";
                break;
        }

        return result;
    }
}
