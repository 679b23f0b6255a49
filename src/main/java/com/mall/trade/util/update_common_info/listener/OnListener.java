/*
 * Callback told whether an info update request ended successfully.
 */
package com.mall.trade.util.update_common_info.listener;

public interface OnListener {

    void requestComplete(boolean isSuccess);

}
