/*
 * Requests a paged list of coupons for the given goods and already selected coupons, passing the
 * caller's callback straight to EPNetUtils.get.
 */
package com.mall.trade.mod_coupon.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_coupon.contract.SelectCouponFmContract;
import com.mall.trade.mod_coupon.po.GetCouponListByBalanceRqResult;
import com.mall.trade.mod_coupon.vo.GetCouponListByBalanceRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

public class SelectCouponFmModel implements SelectCouponFmContract.IModel {
    @Override
    public void requestGetCouponListByBalance(GetCouponListByBalanceRqParameter rqParameter, OnRequestCallBack<GetCouponListByBalanceRqResult> callBack) {
        // A null parameter ends the call silently without invoking the callback.
        if (rqParameter == null) return;
        NetParams params = new NetParams(NetConfigDefine.GET_COUPON_LIST_BY_BALANCE);
        params.addParameter("page", rqParameter.pageNo + "");
        params.addParameter("perpage", rqParameter.pageSize + "");
        params.addParameter("goods_ids", rqParameter.goodsIds);
        // The selectedCodes field is sent under the key selected_coupon_ids.
        params.addParameter("selected_coupon_ids", rqParameter.selectedCodes);
        // canUsedType is turned into text like the paging values, e.g. 1 becomes "1".
        params.addParameter("can_used_type", rqParameter.canUsedType + "");
        EPNetUtils.get(params, callBack);
    }
}
