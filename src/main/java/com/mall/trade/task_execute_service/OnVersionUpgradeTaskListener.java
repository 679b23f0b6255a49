/*
 * Callback that reports whether requested permissions were granted, as a boolean.
 */
package com.mall.trade.task_execute_service;

public interface OnVersionUpgradeTaskListener {
    void requestPermissionsResult(boolean isGranted);
}
