/*
 * Extension functions that open a HintView dialog through show and fill it for three
 * store-authentication cases. The plain case uses fixed texts and sends confirm to the store-info
 * update screen. The two numbered cases parse content as JSON for the message, the tip and an
 * optional button. Each confirm block dismisses the dialog after its action. The renamed top-level
 * wrappers give Java callers distinct static names in HintViewKt.
 */
@file:JvmName("HintViewKt")

package com.mall.trade.view

import android.graphics.Color
import com.drew.netlib.NetConfigDefine
import com.mall.trade.module_personal_center.ui.ac.StoreInfoUpdateActivity
import com.mall.trade.mvp_base.listener.BaseBackBean
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.util.ToastUtils
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.zl.show
import org.json.JSONException
import org.json.JSONObject
import org.xutils.http.RequestParams

fun HintView.showAuthentication(content: String) {
    show { hintView, dialog ->
        hintView.initData(content)
        // The text is non-empty, so the cancel button shows and keeps its default dismiss
        // listener.
        hintView.setCancel("确定")
        hintView.setTip("每日18：00前提交认证的，当天审核完成。期间有工作人员电话联系您，请保持手机畅通。")
        hintView.setConfirm("重新认证"){
            StoreInfoUpdateActivity.launch(context, 0, "我的资料", "")
            dialog.dismiss()
        }
    }
}

@Throws(JSONException::class)
fun HintView.showAuthentication70062(content: String) {
    // Invalid JSON throws JSONException here, before any dialog is shown. optString returns "" for
    // a missing key, so a missing "tips" hides the tip view.
    val json = JSONObject(content)
    show { hintView, dialog ->
        hintView.initData(json.optString("content"))
        setTip(json.optString("tips"), Color.parseColor("#EA5959"))
        // With no "button" object, the confirm button keeps its layout text and gets no listener
        // from this code.
        json.optJSONObject("button")?.apply {
            hintView.setConfirm(optString("text")) {
                // jump_data is read when the button is clicked, not when the dialog is built.
                val jumpData = optString("jump_data")
                UrlHandler.handleJumpUrl(context, jumpData, "")
                dialog.dismiss()
            }
        }
    }
}

@Throws(JSONException::class)
fun HintView.showAuthentication70061(content: String) {
    val json = JSONObject(content)
    show { hintView, dialog ->
        hintView.initData(json.optString("content"))
        setTip(json.optString("tips"), Color.parseColor("#EA5959"))
        json.optJSONObject("button")?.apply {
            hintView.setConfirm(optString("text")) {
                // A new request is built on every click, with no extra parameters added here.
                val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_USER_APPLY_VERIFY_TYPE)
                EPNetUtils.post(
                    params,
                    object : OnRequestBack<BaseBackBean>(BaseBackBean(), this@showAuthentication70061) {
                        override fun onSuccess(oldData: String, result: BaseBackBean?) {
                            ToastUtils.showToast(result?.message)
                        }
                    }
                )
                // The dialog closes right after the post starts, without waiting for the response;
                // the toast shows the server message only on success.
                dialog.dismiss()
            }
        }
    }
}

/**
 * Each extension already compiles to a static showAuthentication(HintView, String) in HintViewKt.
 * The JvmName gives this wrapper a different JVM name so the two signatures do not clash.
 */
@JvmName("showAuthenticationOf")
fun showAuthentication(hintView: HintView, content: String) = hintView.showAuthentication(content)

@Throws(JSONException::class)
@JvmName("showAuthentication70062Of")
fun showAuthentication70062(hintView: HintView, content: String) = hintView.showAuthentication70062(content)

@Throws(JSONException::class)
@JvmName("showAuthentication70061Of")
fun showAuthentication70061(hintView: HintView, content: String) = hintView.showAuthentication70061(content)
