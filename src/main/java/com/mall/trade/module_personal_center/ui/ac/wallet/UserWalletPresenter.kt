/*
 * Fetches one page of wallet records over HTTP GET, sending latestLime as latest_time, and hands
 * the payload to the view together with the requested page number.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.drew.netlib.NetConfigDefine
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import org.xutils.http.RequestParams

class UserWalletPresenter : UserWalletContract.Presenter() {
    override fun walletInfo(type: String, latestLime: String, page: Int) {
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_USER_WALLET)
        params.addQueryStringParameter("type", type)
        params.addQueryStringParameter("latest_time", latestLime)
        params.addQueryStringParameter("page", page.toString())
        // Page size is fixed at 20 records.
        params.addQueryStringParameter("perpage", "20")
        EPNetUtils.get(params, object : OnRequestCallBack<UserWalletPo>(view) {
            override fun onSuccess(oldData: String, result: UserWalletPo?) {
                // When the result or its data is null, nothing is delivered to the view.
                result?.data?.let { view.requestWalletFinish(it, page) }
            }
        })
    }
}
