/*
 * Wraps one string payload, set through the constructor and read as a public field.
 */
package com.mall.trade.entity;

/**
 * 银联支付 支付成功
 */
public class UnionPaySuccess {

    public String data;

    public UnionPaySuccess(String data) {
        this.data = data;
    }
}
