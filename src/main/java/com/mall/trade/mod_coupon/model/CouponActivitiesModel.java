/*
 * Builds the three coupon-activity requests of the contract's model: the goods list for a coupon,
 * the cart subtotal for a coupon, and the coupon message. Each method drops a null parameter
 * object and creates NetParams for its endpoint constant. It then copies the needed fields in as
 * string values and passes the params and the caller's callback to EPNetUtils.get. No state is
 * kept between calls.
 */
package com.mall.trade.mod_coupon.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_coupon.contract.CouponActivitiesContract;
import com.mall.trade.mod_coupon.po.GetCartSubtotalByCouponRqResult;
import com.mall.trade.mod_coupon.po.GetCouponMsgRqResult;
import com.mall.trade.mod_coupon.po.GetGoodsListByCouponRqResult;
import com.mall.trade.mod_coupon.vo.GetCartSubtotalByCouponRqParameter;
import com.mall.trade.mod_coupon.vo.GetCouponMsgRqParameter;
import com.mall.trade.mod_coupon.vo.GetGoodsListByCouponRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

public class CouponActivitiesModel implements CouponActivitiesContract.IModel {

    @Override
    public void requestGetGoodsListByCoupon(GetGoodsListByCouponRqParameter rqParameter, OnRequestCallBack<GetGoodsListByCouponRqResult> callBack) {
        // A null parameter returns at once, so this method neither sends a request nor reaches the
        // callback.
        if (rqParameter == null) return;
        NetParams params = new NetParams(NetConfigDefine.GET_GOODS_LIST_BY_COUPON);
        // Ints become decimal strings by concatenation, e.g. page 2 and perPage 20 are sent as "2"
        // and "20".
        params.addParameter("page", rqParameter.page + "");
        params.addParameter("perpage", rqParameter.perPage + "");
        params.addParameter("code", rqParameter.code);
        params.addParameter("keyword", rqParameter.keyword);
        EPNetUtils.get(params, callBack);
    }

    @Override
    public void requestGetCartSubtotalByCoupon(GetCartSubtotalByCouponRqParameter rqParameter, OnRequestCallBack<GetCartSubtotalByCouponRqResult> callBack) {
        if (rqParameter == null) return;
        NetParams params = new NetParams(NetConfigDefine.GET_CART_SUBTOTAL_BY_COUPON);
        // The couponCode field goes out under the same key, code, that the goods-list request
        // uses.
        params.addParameter("code", rqParameter.couponCode);
        EPNetUtils.get(params, callBack);
    }

    @Override
    public void requestGetCouponMsg(GetCouponMsgRqParameter rqParameter, OnRequestCallBack<GetCouponMsgRqResult> callBack) {
        if (rqParameter == null) return;
        NetParams params = new NetParams(NetConfigDefine.GET_COUPON_MSG);
        params.addParameter("code", rqParameter.couponCode);
        EPNetUtils.get(params, callBack);
    }
}
