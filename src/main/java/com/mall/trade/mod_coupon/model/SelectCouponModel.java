/*
 * Sends one request to the USER_COUPON_CASH endpoint with the coupon code and the opt value,
 * handing the caller's callback to EPNetUtils.get.
 */
package com.mall.trade.mod_coupon.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_coupon.contract.SelectCouponContract;
import com.mall.trade.mod_coupon.po.UserCouponCashRqResult;
import com.mall.trade.mod_coupon.vo.UserCouponCashRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

public class SelectCouponModel implements SelectCouponContract.IModel {
    @Override
    public void requestUserCouponCash(UserCouponCashRqParameter rqParameter, OnRequestCallBack<UserCouponCashRqResult> callBack) {
        // Returns without a request or a callback when the parameter object is null.
        if (rqParameter == null) return;
        NetParams params = new NetParams(NetConfigDefine.USER_COUPON_CASH);
        params.addParameter("code", rqParameter.code);
        // opt is converted to its decimal text before sending.
        params.addParameter("opt", rqParameter.opt + "");
        EPNetUtils.get(params, callBack);
    }
}
