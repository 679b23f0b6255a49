/*
 * Requests one page of coupon usage records for a given year and month, sent as a GET with four
 * query parameters. The shared network helper passes the parsed CouponUsedLogListPo to the
 * caller's callback.
 */
package com.mall.trade.module_intersea_alliance.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_intersea_alliance.contract.WriteOffRecordContract;
import com.mall.trade.module_intersea_alliance.po.CouponUsedLogListPo;
import com.mall.trade.module_intersea_alliance.vo.CouponUsedLogListVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class WriteOffRecordModel implements WriteOffRecordContract.Model {
    @Override
    public void requestCouponUsedLogList(CouponUsedLogListVo couponUsedLogListVo, OnRequestCallBack<CouponUsedLogListPo> onRequestCallBack) {
        // A null request object returns without sending anything or calling back.
        if (couponUsedLogListVo == null) {
            return;
        }
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_COUPON_USED_LOG_LIST);
        requestParams.addQueryStringParameter("page", "" + couponUsedLogListVo.page);
        // The field perPage is sent under the lowercase key perpage.
        requestParams.addQueryStringParameter("perpage", "" + couponUsedLogListVo.perPage);
        requestParams.addQueryStringParameter("year", "" + couponUsedLogListVo.year);
        // Year and month are concatenated into text with no zero padding added here, so month 5
        // goes out as month=5.
        requestParams.addQueryStringParameter("month", "" + couponUsedLogListVo.month);
        EPNetUtils.get(requestParams, onRequestCallBack);
    }
}
