/*
 * Fetches a page of coupons for the select-coupon fragment. It collects page number, page size,
 * usage type, goods ids and already selected codes from the view and sends them through
 * SelectCouponFmModel. onSuccess records the result and whether status was 1. onFinished then
 * reports both through requestGetCouponListByBalanceFinish if a view is still attached.
 */
package com.mall.trade.mod_coupon.presenter;

import android.util.Log;

import com.mall.trade.mod_coupon.contract.SelectCouponFmContract;
import com.mall.trade.mod_coupon.model.SelectCouponFmModel;
import com.mall.trade.mod_coupon.po.GetCouponListByBalanceRqResult;
import com.mall.trade.mod_coupon.vo.GetCouponListByBalanceRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public class SelectCouponFmPresenter extends SelectCouponFmContract.IPresenter {
    private final SelectCouponFmContract.IModel mModel = new SelectCouponFmModel();

    @Override
    public void requestGetCouponListByBalance() {
        SelectCouponFmContract.IView view = getView();
        // Without a view there are no inputs, so no request is made.
        if (view == null) return;
        GetCouponListByBalanceRqParameter mRqParameter = new GetCouponListByBalanceRqParameter();
        mRqParameter.pageNo = view.getPageNo();
        mRqParameter.pageSize = view.getPageSize();
        mRqParameter.canUsedType = view.getCanUsedType();
        mRqParameter.goodsIds = view.getGoodsIds();
        // The codes already chosen are sent along with the goods ids.
        mRqParameter.selectedCodes = view.getSelectedCodes();
        mModel.requestGetCouponListByBalance(mRqParameter, new OnRequestCallBack<GetCouponListByBalanceRqResult>() {
            @Override
            public void onSuccess(String url, GetCouponListByBalanceRqResult resultData) {
                if (resultData == null) return;
                try {
                    this.resultData = resultData;
                    if (this.resultData.getStatus() == 1) {
                        isSuccess = true;
                    } else {
                        // A status other than 1 keeps the server error text in msg. If errormsg is
                        // missing, the exception is logged, and resultData is already stored by
                        // then.
                        msg = this.resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("SelectCouponFmPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                SelectCouponFmContract.IView view = getView();
                if (view == null) return;
                // The view gets null data when no result was stored, and gets data even when
                // isSuccess is false.
                view.requestGetCouponListByBalanceFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
