/*
 * Sends the partner shop bind, unbind and bind-info requests through EPNetUtils and hands selected
 * response fields back through plain lambdas instead of the response objects. Set mBaseView before
 * calling bind or unbind so that their progress dialog appears and their request callbacks get
 * that view; getPartnerShopBindInfo never uses it. Errors from bind and bind-info reach their
 * lambdas as two empty strings.
 */
package com.mall.trade.mod_user_register.model

import android.view.View
import com.drew.netlib.NetConfigDefine
import com.mall.trade.module_goods_detail.beans.BaseResult
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.zl.showProgressDialog
import org.xutils.http.RequestParams

/**
 * 合作商绑定相关请求
 */
class BindPartnerModel {
    /**
     * View used for the progress dialog and passed to the bind and unbind callbacks; while it is
     * null, those calls show no dialog.
     */
    var mBaseView: View? = null

    fun postPartnerShopBind(bindCode: String, isRegPage: String, block: (String?, String?) -> Unit) {
        mBaseView?.let { showProgressDialog(it) }
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_PARTNER_SHOP_BIND)
        params.addBodyParameter("bind_code", bindCode)
        params.addBodyParameter("is_reg_page", isRegPage)
        EPNetUtils.post(params, object : OnRequestCallBack<PartnerInfoPo>(mBaseView) {
            override fun onSuccess(oldData: String?, result: PartnerInfoPo?) {
                // The "成功" fallback applies only when result or data is null; a parsed data object
                // with no reward_desc keeps its default empty string, which is passed on as is.
                block(result?.data?.partnerName, result?.data?.rewardDesc ?: "成功")
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                // Runs the shared error handling first, then reports the failure as two empty
                // strings.
                block("", "")
            }
        })
    }

    /**
     * The callback runs only on success; on error the partner stays bound and shown.
     */
    fun postPartnerShopUnbind(block: (String) -> Unit) {
        mBaseView?.let { showProgressDialog(it) }
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_PARTNER_SHOP_UNBIND)
        EPNetUtils.post(params, object : OnRequestCallBack<BaseResult>(mBaseView) {
            override fun onSuccess(oldData: String?, result: BaseResult?) {
                block("")
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
            }
        })
    }


    fun getPartnerShopBindInfo(block: (String?, String?) -> Unit) {
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_PARTNER_SHOP_BIND_INFO)
        // No view is passed and no progress dialog is shown for this lookup.
        EPNetUtils.get(params, object : OnRequestCallBack<PartnerInfoPo>() {
            override fun onSuccess(oldData: String?, result: PartnerInfoPo?) {
                // hasBind arrives as a string from has_bind; both values are null only when the
                // response or its data is null.
                block(result?.data?.hasBind, result?.data?.partnerName)
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                block("", "")
            }
        })
    }
}
