/*
 * Generic result callback: onSuccess delivers data of type T, and onFail carries no details.
 */
package com.mall.trade.mvp_base.listener;

/**数据回调**/
public interface OnResultCallback<T> {
    void onSuccess(T data);

    void onFail();
}
