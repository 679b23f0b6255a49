/*
 * Fetches one page of withdrawal-freeze records from the same endpoint as the wallet presenter and
 * passes the payload to the view.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.drew.netlib.NetConfigDefine
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import org.xutils.http.RequestParams

class WithdrawalFreezeListPresenter : WithdrawalFreezeListContract.Presenter() {
    override fun walletInfo(type: String, page: Int) {
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_USER_WALLET)
        params.addQueryStringParameter("type", type)
        params.addQueryStringParameter("page", page.toString())
        // Page size is fixed at 20, and no latest_time value is sent.
        params.addQueryStringParameter("perpage", "20")
        EPNetUtils.get(params, object : OnRequestCallBack<WithdrawalFreezeListPo>(view) {
            override fun onSuccess(oldData: String, result: WithdrawalFreezeListPo?) {
                // Nothing reaches the view when the result or its data is null.
                result?.data?.let { view.requestWalletFinish(it) }
            }
        })
    }
}
