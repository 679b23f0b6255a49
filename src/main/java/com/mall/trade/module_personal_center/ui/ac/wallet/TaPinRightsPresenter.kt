/*
 * Fetches platform rights: it shows the loading dialog, sends a GET request with month and
 * rights_type query parameters, and passes the parsed payload to the view.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.drew.netlib.NetConfigDefine
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import org.xutils.http.RequestParams

class TaPinRightsPresenter :TaPinRightsContract.Presenter(){

    /**
     * 平台权益信息
     */
    override fun platformRightsInfo(month:String?,rightsType:String?) {
        getView().showLoadingDialog()
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_USER_PLATFORM_RIGHTS)
        params.addQueryStringParameter("month",month)
        params.addQueryStringParameter("rights_type",rightsType)
        EPNetUtils.get(params,object :OnRequestCallBack<TaPinRightsPo?>(getView()){
            override fun onSuccess(oldData: String, result: TaPinRightsPo?) {
                // If the result or its data is null, the view callback is skipped, so
                // requestPlatformRightsFinish only ever receives a non-null payload.
                result?.data?.let {
                    getView().requestPlatformRightsFinish(it)
                }
            }
        })
    }
}
