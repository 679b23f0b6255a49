/*
 * Called with the dismissed dialog, typed as the given DialogFragment subtype.
 */
package com.mall.trade.module_order.listeners;

import androidx.fragment.app.DialogFragment;

/**
 * 处理Dialog取消事件
 */
public interface OnDialogCancelListener<D extends DialogFragment> {
    void onDismiss(D dialog);
}
