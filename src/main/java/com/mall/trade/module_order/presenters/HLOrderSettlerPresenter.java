/*
 * Loads the goods list for a composed order and submits that order, passing both results to the
 * settlement view. Each call writes the cached login token into the caller's parameter bean and
 * hands it to HLOrderSettleModel with an xUtils string callback. onSuccess first normalises the
 * JSON with PhpJsonFormatUtil, then parses it with fastjson and records the outcome in the
 * callback's own fields. xUtils then runs onFinished after success, error or cancel. There the
 * result is read back, a toast is shown on failure, and the matching view method is called.
 */
package com.mall.trade.module_order.presenters;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_order.beans.ComposeGoodsDataBean;
import com.mall.trade.module_order.beans.OrderStatusResult;
import com.mall.trade.module_order.constracts.HLOrderSettleConstract;
import com.mall.trade.module_order.models.HLOrderSettleModel;
import com.mall.trade.module_order.vos.ComposeOrderParamter;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ToastUtils;

import org.xutils.common.Callback;

public class HLOrderSettlerPresenter implements HLOrderSettleConstract.IHLOrderSettlementPresenter{

    /**
     * Created in the constructor and never replaced, so every request goes through the same
     * HLOrderSettleModel instance.
     */
    private HLOrderSettleConstract.IHLOrderSettlementModel mModel;
    private HLOrderSettleConstract.IHLOrderSettlementView mView;

    public HLOrderSettlerPresenter(HLOrderSettleConstract.IHLOrderSettlementView view) {
        this.mView = view;
        mModel = new HLOrderSettleModel();
    }

    // 组货商品列表
    @Override
    public void requestComposeGoodsList(final ComposeOrderParamter bean) {
        // Mutates the caller's bean, so the token travels with whatever else the caller already
        // set on it.
        bean.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestComposeGoodsList(bean, new Callback.CommonCallback<String>() {

            // State lives in the anonymous callback, so each request starts clean and overlapping
            // requests cannot overwrite each other's outcome.
            private boolean mIsSuccess = false;
            private String mMsg = null;
            private ComposeGoodsDataBean.ComposeGoodsData data;

            @Override
            public void onSuccess(String result) {
                // Normalised before parsing so fastjson sees the shape ComposeGoodsDataBean
                // expects; an empty result after this returns early and leaves mIsSuccess false.
                result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                if (TextUtils.isEmpty(result)) return;
                ComposeGoodsDataBean composeOrderDataBean
                        = JSON.parseObject(result, ComposeGoodsDataBean.class);
                if (composeOrderDataBean == null) return;
                if (composeOrderDataBean.isSuccess()) {
                    mIsSuccess = true;
                    data = composeOrderDataBean.data;
                } else {
                    // The server's error text is kept so onFinished can toast it instead of the
                    // generic fallback.
                    mMsg = composeOrderDataBean.getErrormsg().getErrmsg();
                }
            }

            // Error and cancel are left empty on purpose: the defaults stay in place and
            // onFinished reports a failure with the fallback message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Without a view there is nobody to notify, so neither the toast nor the callback
                // happens.
                if (mView == null) return;
                if (!mIsSuccess) {
                    // Fallback used when the response was empty, unparseable or carried no
                    // message.
                    if (TextUtils.isEmpty(mMsg)) mMsg = "请求或者处理失败!";
                    ToastUtils.showToast(mMsg);
                }
                mView.requestComposeGoodsListFinish(mIsSuccess, data);
            }
        });

    }
    // 创建订单
    @Override
    public void submitComposeOrder(final ComposeOrderParamter bean) {

        bean.setAccess_token(LoginCacheUtil.getToken());
        mModel.submitComposeOrder(bean,new Callback.CommonCallback<String>() {

            private boolean mIsSuccess = false;
            // oldJson carries the normalised response text to the view alongside the parsed
            // DataBean.
            private String mMsg = null, oldJson = null;
            private OrderStatusResult.DataBean data;

            @Override
            public void onSuccess(String result) {
                result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                if (TextUtils.isEmpty(result)) return;
                OrderStatusResult statusResult
                        = JSON.parseObject(result, OrderStatusResult.class);
                if (statusResult == null) return;
                if (statusResult.isSuccess()) {
                    mIsSuccess = true;
                    data = statusResult.getData();
                    // Stores the normalised string, not the raw network response.
                    oldJson = result;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (mView == null) return;
                // onSuccess never assigns mMsg here, so any failure shows the fallback text.
                if (!mIsSuccess) {
                    if (TextUtils.isEmpty(mMsg)) mMsg = "请求或者处理失败!";
                    ToastUtils.showToast(mMsg);
                }
                mView.submitComposeOrderFinish(mIsSuccess, data, oldJson);
            }


        });
    }
}
