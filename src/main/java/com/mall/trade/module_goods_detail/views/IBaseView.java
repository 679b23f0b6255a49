/*
 * Contract for a view that looks up string resources and shows toasts by text or by resource id.
 */
package com.mall.trade.module_goods_detail.views;

public interface IBaseView {
    String getStr(int strRes);
    void showToast(String msg);
    void showToast(int strRes);
}
