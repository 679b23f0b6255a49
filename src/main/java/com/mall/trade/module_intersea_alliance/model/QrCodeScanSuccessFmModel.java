/*
 * Sends a GET request to the coupon-use endpoint carrying one coupon id. The shared network helper
 * passes the parsed UseLeagueCouponPo to the caller's callback.
 */
package com.mall.trade.module_intersea_alliance.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_intersea_alliance.contract.QrCodeScanSuccessFmContract;
import com.mall.trade.module_intersea_alliance.po.UseLeagueCouponPo;
import com.mall.trade.module_intersea_alliance.vo.UseLeagueCouponVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class QrCodeScanSuccessFmModel implements QrCodeScanSuccessFmContract.Model {
    @Override
    public void requestUseLeagueCoupon(UseLeagueCouponVo useLeagueCouponVo, OnRequestCallBack<UseLeagueCouponPo> onRequestCallBack) {
        // Null input sends nothing and never calls back.
        if (useLeagueCouponVo == null) {
            return;
        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.USE_LEAGUE_COUPON);
        // %s formatting yields the text null for a null id, so the request still goes out, as
        // coupon_id=null.
        params.addQueryStringParameter("coupon_id", String.format("%s", useLeagueCouponVo.couponId));
        EPNetUtils.get(params, onRequestCallBack);
    }
}
