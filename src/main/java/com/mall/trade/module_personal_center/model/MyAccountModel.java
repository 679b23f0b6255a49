/*
 * Implements the my-account model with a single GET for account information, whose URL comes from
 * NetConfigDefine.getCompleteUrl2 rather than from NETADDRESS concatenation.
 */
package com.mall.trade.module_personal_center.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.contract.MyAccountContract;
import com.mall.trade.module_personal_center.rq_result.GetAccountInfoRqResult;
import com.mall.trade.module_personal_center.vo.GetAccountInfoRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

/**
 * 我的账户   Model层
 */
public class MyAccountModel implements MyAccountContract.IModel {
    /**
     * 获取账号信息
     *
     * @param param
     * @param callback
     */
    @Override
    public void requestGetAccountInfo (GetAccountInfoRqParam param, OnRequestCallBack<GetAccountInfoRqResult> callback) {
        // param is never read, so the request carries no parameters and a null param is accepted.
        RequestParams request = new RequestParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.GET_ACCOUNT_INFO));
        EPNetUtils.get(request, callback);
    }
}
