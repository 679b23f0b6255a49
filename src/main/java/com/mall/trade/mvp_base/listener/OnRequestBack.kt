/*
 * Callback for xUtils string requests that parses the body into a BaseBackResult around the
 * payload bean given at construction. onSuccess formats the JSON, runs analysis, checks
 * TokenFileter and lets actionMeta act on the meta block. It calls the abstract onSuccess only
 * when status_code is 200. onFinished shows an error toast on failure and hides the loading UI
 * that start() showed, so start() belongs with sending the request.
 */
package com.mall.trade.mvp_base.listener

import android.util.Log
import android.view.View

import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil
import com.mall.trade.mvp_base.IBaseView
import com.mall.trade.util.actionMeta
import com.mall.trade.util.Logger
import com.mall.trade.util.ToastUtils
import com.mall.trade.util.TokenFileter
import com.mall.trade.zl.dismissProgressDialog
import com.mall.trade.zl.showProgressDialog

import org.json.JSONObject
import org.xutils.common.Callback

abstract class OnRequestBack<D : BaseBackBean> : Callback.CommonCallback<String> {
    /**
     * 是否被拦截
     */
    var filter = false
    var isSuccess = false
    var msg: String? = null
    var resultData = BaseBackResult<D>()
    protected var statusCode = 0
    protected var oldData: String? = null

    private var mBaseView: IBaseView? = null

    constructor(data: D, iBaseView: IBaseView?) {
        resultData.data = data
        oldData = ""
        mBaseView = iBaseView
    }


    private var mView: View? = null

    constructor(data: D, view: View?) {
        resultData.data = data
        oldData = ""
        mView = view
    }

    constructor(data: D) {
        resultData.data = data
        oldData = ""
    }

    abstract fun onSuccess(oldData: String, result: D?)

    /**
     * The finally block runs even when parsing throws, so a status_code of 200 read before the
     * exception still reaches the subclass. A body not starting with "{" is never analysed.
     */
    override fun onSuccess(baseResult: String) {
        try {
            oldData = baseResult
            Logger.v("response", " == $baseResult")
            val mbaseResult =
                PhpJsonFormatUtil.phpJsonFormatArrType(baseResult)
            if (mbaseResult.startsWith("{")) {
                resultData.analysis(JSONObject(mbaseResult))
                statusCode = resultData.statusCode
                msg = resultData.message
            }
            // When filter is true, both actionMeta and the subclass callback are skipped;
            // interrupt() reports the same flag.
            filter = TokenFileter.filter(mbaseResult)
            if (!filter) {
                actionMeta(resultData.meta, statusCode, msg)
            }
        } catch (e: Exception) {
            Log.e("response", " == " + e.message)
        } finally {
            if (!filter) {
                if (resultData.statusCode == 200) {
                    isSuccess = true
                    onSuccess(baseResult, resultData.data)
                }
            }
        }
    }


    override fun onError(ex: Throwable, isOnCallback: Boolean) {
    }

    override fun onCancelled(cex: Callback.CancelledException) {}
    /**
     * The toast shows only if meta asked for it. actionMeta clears showToast for status code
     * 70060, where a HintView is shown instead.
     */
    override fun onFinished() {
        if (!isSuccess) {
            if (resultData.meta != null) {
                if (resultData.meta!!.showToast == true){
                    ToastUtils.showToastShortError(msg)
                }
            }
        }
        if (mBaseView != null) {
            mBaseView!!.hideLoadingDialog()
        }
        mView?.let { dismissProgressDialog(it) }
    }

    fun start(): OnRequestBack<D> {
        if (mBaseView != null) {
            mBaseView!!.showLoadingDialog()
        }
        mView?.let { showProgressDialog(it) }
        return this
    }

    fun interrupt(): Boolean {
        return filter
    }
}
