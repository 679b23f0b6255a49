/*
 * Sends the request to apply as a league seller. The URL is the configured base address plus an
 * endpoint constant, and it goes out as a GET through the shared network helper, which hands the
 * parsed ApplyLeagueSalerPo to the caller's callback.
 */
package com.mall.trade.module_intersea_alliance.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_intersea_alliance.contract.ApplyOpeningContract;
import com.mall.trade.module_intersea_alliance.po.ApplyLeagueSalerPo;
import com.mall.trade.module_intersea_alliance.vo.ApplyLeagueSalerVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class ApplyOpeningModel implements ApplyOpeningContract.Model {
    @Override
    public void requestApplyLeagueSaler(ApplyLeagueSalerVo applyLeagueSalerVo, OnRequestCallBack<ApplyLeagueSalerPo> onRequestCallBack) {
        // A null request object ends the call: nothing is sent and the callback is never invoked.
        // Otherwise none of its fields are read, so the URL carries no query parameters.
        if (applyLeagueSalerVo == null) {
            return;
        }
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.APPLY_LEAGUE_SALER);
        EPNetUtils.get(requestParams, onRequestCallBack);
    }
}
