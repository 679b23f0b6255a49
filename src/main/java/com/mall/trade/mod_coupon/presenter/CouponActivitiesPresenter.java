/*
 * Backs a coupon activity screen. Each request method reads its inputs, such as coupon code, page
 * or keyword, from the attached view, builds a parameter object and hands it to
 * CouponActivitiesModel with a new callback. The callbacks all follow one pattern. onSuccess
 * stores the result, marks success when status is 1 and otherwise keeps the server error text.
 * onFinished then passes the success flag and the result's data to the matching view method. Every
 * method returns at once when no view is attached.
 */
package com.mall.trade.mod_coupon.presenter;

import android.util.Log;

import com.mall.trade.mod_coupon.contract.CouponActivitiesContract;
import com.mall.trade.mod_coupon.model.CouponActivitiesModel;
import com.mall.trade.mod_coupon.po.GetCartSubtotalByCouponRqResult;
import com.mall.trade.mod_coupon.po.GetCouponMsgRqResult;
import com.mall.trade.mod_coupon.po.GetGoodsListByCouponRqResult;
import com.mall.trade.mod_coupon.vo.GetCartSubtotalByCouponRqParameter;
import com.mall.trade.mod_coupon.vo.GetCouponMsgRqParameter;
import com.mall.trade.mod_coupon.vo.GetGoodsListByCouponRqParameter;
import com.mall.trade.module_goods_detail.vos.AddCartParameter;
import com.mall.trade.module_personal_center.contract.FxGoodsContract;
import com.mall.trade.module_personal_center.model.FxGoodsModel;
import com.mall.trade.module_personal_center.vo.GoodsMoreRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

public class CouponActivitiesPresenter extends CouponActivitiesContract.IPresenter {
    /**
     * Model that performs the three coupon requests. Each call gets its own anonymous callback, so
     * the results of separate requests never share state.
     */
    private final CouponActivitiesContract.IModel mModel = new CouponActivitiesModel();
    private FxGoodsContract.Model mFxGoodsModel = new FxGoodsModel();

    @Override
    public void requestGetGoodsListByCoupon() {
        CouponActivitiesContract.IView view = getView();
        // With no view there are no inputs to read, so nothing is sent and no callback will fire.
        if (view == null) return;
        GetGoodsListByCouponRqParameter mRqParameter = new GetGoodsListByCouponRqParameter();
        // The token comes from the login cache, not from the view. Of the three model requests,
        // only the goods-list request carries it.
        mRqParameter.setAccess_token(LoginCacheUtil.getToken());
        mRqParameter.page = view.getPage();
        mRqParameter.perPage = view.getPerPage();
        mRqParameter.code = view.getCouponCode();
        mRqParameter.keyword = view.getKeyWord();

        mModel.requestGetGoodsListByCoupon(mRqParameter, new OnRequestCallBack<GetGoodsListByCouponRqResult>() {
            @Override
            public void onSuccess(String url, GetGoodsListByCouponRqResult resultData) {
                // A null result leaves resultData, isSuccess and msg as the callback already held
                // them, so onFinished still runs but reports nothing from this response.
                if (resultData == null) return;
                try {
                    this.resultData = resultData;
                    // Status 1 is the only success value, and for any other status the server's
                    // error text is kept in msg. If getErrormsg() returns null, the catch below
                    // logs the exception. resultData is already set by then, so onFinished still
                    // hands its data to the view with isSuccess not set here.
                    if (this.resultData.getStatus() == 1) {
                        isSuccess = true;
                    } else {
                        msg = this.resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("CouponActivitiesPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The view is fetched again because it may have been detached while the request
                // was in flight, and the earlier reference is not reused.
                CouponActivitiesContract.IView view = getView();
                if (view == null) return;
                // Data is passed whatever the flag says, so the view must check isSuccess before
                // trusting it. A null result becomes null data.
                view.requestGetGoodsListByCouponFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestGetCartSubtotalByCoupon() {
        CouponActivitiesContract.IView view = getView();
        if (view == null) return;
        GetCartSubtotalByCouponRqParameter mRqParameter = new GetCartSubtotalByCouponRqParameter();
        // Only the coupon code is sent. This request and requestGetCouponMsg take no page, keyword
        // or token.
        mRqParameter.couponCode = view.getCouponCode();

        mModel.requestGetCartSubtotalByCoupon(mRqParameter, new OnRequestCallBack<GetCartSubtotalByCouponRqResult>() {
            @Override
            public void onSuccess(String url, GetCartSubtotalByCouponRqResult resultData) {
                if (resultData == null) return;
                try {
                    this.resultData = resultData;
                    if (this.resultData.getStatus() == 1) {
                        isSuccess = true;
                    } else {
                        msg = this.resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("CouponActivitiesPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                CouponActivitiesContract.IView view = getView();
                if (view == null) return;
                // Same completion rule as the goods-list request: the flag and the result's data
                // go to the view, or null data when no result was stored.
                view.requestGetCartSubtotalByCouponFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestGetCouponMsg() {
        CouponActivitiesContract.IView view = getView();
        if (view == null) return;
        GetCouponMsgRqParameter mRqParameter = new GetCouponMsgRqParameter();
        mRqParameter.couponCode = view.getCouponCode();

        mModel.requestGetCouponMsg(mRqParameter, new OnRequestCallBack<GetCouponMsgRqResult>() {
            @Override
            public void onSuccess(String url, GetCouponMsgRqResult resultData) {
                if (resultData == null) return;
                try {
                    this.resultData = resultData;
                    if (this.resultData.getStatus() == 1) {
                        isSuccess = true;
                    } else {
                        msg = this.resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("CouponActivitiesPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                CouponActivitiesContract.IView view = getView();
                if (view == null) return;
                // The coupon message data reaches the view through the same null-guarded hand-off
                // as the other two requests.
                view.requestGetCouponMsgFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestGoodsMore() {
        CouponActivitiesContract.IView view = getView();
        if (view == null) return;
        GoodsMoreRqParameter mGoodsMoreParam = new GoodsMoreRqParameter();
        mGoodsMoreParam.setAccess_token(LoginCacheUtil.getToken());//访问令牌
        mGoodsMoreParam.goodsId = view.getGoodsId();//商品ID
    }

    @Override
    public void requestAddCart() {
        CouponActivitiesContract.IView view = getView();
        if (view == null) return;
        AddCartParameter mAddCartParam = new AddCartParameter();
        mAddCartParam.setAccess_token(LoginCacheUtil.getToken());
        mAddCartParam.setGoods_id(view.getGoodsId());
        mAddCartParam.setNum(view.getNum());
        mAddCartParam.setAdv_id(view.getAdvId());
    }
}
