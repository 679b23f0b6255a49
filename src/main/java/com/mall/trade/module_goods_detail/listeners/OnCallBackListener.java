/*
 * Generic callback carrying a message, a success flag and typed data.
 */
package com.mall.trade.module_goods_detail.listeners;

public interface OnCallBackListener<T> {
    public void callBack(String str,boolean isSucc,T data);
}
