package com.mall.trade.module_personal_center.ui.user_center

import com.drew.netlib.NetConfigDefine
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import org.xutils.http.RequestParams

class UserCenterPresenter : UserCenterContract.IPresenter() {

    override fun requestUserInfo() {
        getView().showLoadingDialog()

        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_USER_PERSONAL_CENTER)
        EPNetUtils.post(params, object : OnRequestCallBack<UserAccountResult>(getView()) {
            override fun onSuccess(oldData: String, result: UserAccountResult?) {
                result?.data?.let { this@UserCenterPresenter.getView().requestUserInfoFinish(oldData, it) }
            }

        })
    }
}
