/*
 * Turns a response's meta block into UI on the current activity. A non-empty jump_data is opened,
 * store_violation and enterprise_wechat each open a dialog, and status codes 70060, 70061 and
 * 70062 each show an authentication hint. The checks are independent, so several can fire for one
 * response. Nothing happens when meta is null.
 */
package com.mall.trade.util

import android.text.TextUtils

import com.mall.trade.entity.MetaBean
import com.mall.trade.module_main_page.dialog.HelperDialog
import com.mall.trade.module_main_page.dialog.LiquidatedDamagesDialog
import com.mall.trade.view.HintView
import com.mall.trade.view.showAuthentication
import com.mall.trade.view.showAuthentication70061
import com.mall.trade.view.showAuthentication70062

import org.json.JSONException

/**
 * @Description: Meta的处理
 */

@Throws(JSONException::class)
fun actionMeta(meta: MetaBean?, statusCode: Int, message: String?) {
    if (meta != null) {
        if (!TextUtils.isEmpty(meta.jump_data)) {
            UrlHandler.handleJumpUrl(
                AppManager.getInstance().currentActivity(),
                meta.jump_data,
                ""
            )
        }
        meta.store_violation?.let {
            LiquidatedDamagesDialog(AppManager.getInstance().currentActivity()).show(it)
        }
        meta.enterprise_wechat?.let {
            HelperDialog(AppManager.getInstance().currentActivity()).show(it)
        }
        // Clearing showToast here keeps OnRequestBack.onFinished from also toasting the same
        // message.
        if (statusCode == 70060) {
            meta.showToast = false
            showAuthentication(HintView(AppManager.getInstance().currentActivity()), message ?: "")
        }
        if (statusCode == 70061) {
            showAuthentication70061(HintView(AppManager.getInstance().currentActivity()),meta.purchaseLimit)
        }
        if(statusCode == 70062){
            showAuthentication70062(HintView(AppManager.getInstance().currentActivity()),meta.purchaseLimit)
        }
    }
}
