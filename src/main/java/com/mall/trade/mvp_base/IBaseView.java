/*
 * Contract a screen offers to presenters and request callbacks: its context, progress display,
 * string lookup and toasts. The loading-dialog methods do nothing by default, so implementers may
 * leave them out.
 */
package com.mall.trade.mvp_base;

import android.content.Context;

public interface IBaseView {
    Context getContext();

    /**
     * 显示加载动画
     */
    void showProgress();

    /**
     * 隐藏加载动画
     */
    void hideProgress();

    /**
     * 显示加载提示框
     */
    default void showLoadingDialog() {
    }

    /**
     * 隐藏加载提示框
     */
    default void hideLoadingDialog() {
    }

    /**
     * 获取字符串
     */
    String getStr(int id);

    /**显示Toast**/
    void showToast(CharSequence msg);

    /**显示Toast**/
    void showToast(int resId);
}
