/*
 * Drives the first goods detail page. Each request method reads its inputs from the attached view
 * and the cached login token, hands a parameter object to the model, and reports back to the view
 * once the request ends. Each callback keeps its own result, success flag and message. onSuccess
 * only fills them in; onFinished, which xUtils calls after the outcome callbacks, does all the
 * view work. A failed request shows the server's error text, or a generic error string if there is
 * none, and the view's data method is still called, with null when nothing was parsed. Every
 * method except requestUserAddressList does nothing when no view is attached at call time.
 */
package com.mall.trade.module_goods_detail.presenters;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.AddPresentResult;
import com.mall.trade.module_goods_detail.beans.AddressListResult;
import com.mall.trade.module_goods_detail.beans.ChooseDistributionWarehouseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_goods_detail.contract.GoodsDetailFirstContract;
import com.mall.trade.module_goods_detail.models.GoodsDetailMaterielFirstModel;
import com.mall.trade.module_goods_detail.po.GetCouponListByGoodsRqResult;
import com.mall.trade.module_goods_detail.po.ReceivedCouponRqResult;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_goods_detail.vos.ChooseDistributionWarehouseParameter;
import com.mall.trade.module_goods_detail.vos.GetCouponListByGoodsRqParameter;
import com.mall.trade.module_goods_detail.vos.ReceiveGiftsParameter;
import com.mall.trade.module_goods_detail.vos.ReceivedCouponRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

public class GoodsDetailFirstPresenter extends GoodsDetailFirstContract.IPresenter {
    private GoodsDetailFirstContract.IModel mModel;

    public GoodsDetailFirstPresenter() {
        mModel = new GoodsDetailMaterielFirstModel();
    }

    //获取地址列表
    @Override
    public void requestUserAddressList() {
        // Needs no input from the view, so unlike the other methods it sends the request even when
        // no view is attached; the view is checked only once the reply has ended.
        String accessToken = LoginCacheUtil.getToken();
        mModel.requestUserAddressList(accessToken, new Callback.CommonCallback<String>() {
            AddressListResult mResultData;
            boolean mIsSuccess = false;
            private String mMsg;

            @Override
            public void onSuccess(String result) {
                try {
                    // The body passes through PhpJsonFormatUtil.phpJsonFormatArrType before
                    // fastjson parses it. An empty result leaves mResultData null, so onFinished
                    // shows the generic error and passes null.
                    String s = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if(!TextUtils.isEmpty(s)){
                        mResultData = JSON.parseObject(s, AddressListResult.class);
                        // Status 1 is the only success value; any other status takes the server's
                        // error text. If that error object is missing, the exception is caught,
                        // mMsg stays empty and the generic error string is shown instead.
                        if(mResultData.getStatus() == 1){
                            mIsSuccess = true;
                        }else {
                            mMsg = mResultData.getErrormsg().getErrmsg();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors and cancellations leave mIsSuccess false, so onFinished still shows
            // the generic error; the same holds for every callback in this class.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // The view is fetched again when the reply ends, and all view work is skipped if
                // none is attached at that moment.
                GoodsDetailFirstContract.IView view = getView();
                if (view != null) {
                    if(!mIsSuccess){
                        if(TextUtils.isEmpty(mMsg)){
                            view.showToast(R.string.request_error);
                        }else{
                            view.showToast(mMsg);
                        }
                    }

                    // The address list is delivered even after a failure: null when nothing
                    // parsed, or the parsed data of a reply whose status was not 1, so the view
                    // must handle both.
                    view.showAddressList(mResultData == null ? null : mResultData.getData());
                }
            }
        });
    }

    @Override
    public void requestGoodsMore() {
        GoodsDetailFirstContract.IView view = getView();
        if(view != null){
            String goodsId = view.getGoodsId();
            String accessToken = LoginCacheUtil.getToken();
            mModel.requestGoodsMore(goodsId, accessToken, new Callback.CommonCallback<String>() {
                private GoodsDetailSelectionResult mResultData;
                private String mMsg;
                private boolean mIsSuccess = false;

                @Override
                public void onSuccess(String result) {
                    try{
                        // Parses without first testing for an empty string. A null parse makes
                        // getStatus throw, the catch absorbs it, and onFinished then shows the
                        // generic error and passes null.
                        mResultData = JSON.parseObject(PhpJsonFormatUtil.phpJsonFormatArrType(result),GoodsDetailSelectionResult.class);
                        if(mResultData.getStatus() == 1){
                            mIsSuccess = true;
                        }else{
                            mMsg = mResultData.getErrormsg().getErrmsg();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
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
                    GoodsDetailFirstContract.IView view = getView();
                    if(view != null){
                        if(!mIsSuccess){
                            if(TextUtils.isEmpty(mMsg)){
                                view.showToast(R.string.request_error);
                            }else {
                                view.showToast(mMsg);
                            }
                        }

                        // Join info is passed with whatever was parsed, even when the status
                        // marked a failure.
                        view.showJoinInfoData(mResultData == null ? null : mResultData.getData());
                    }
                }
            });
        }
    }

    //选择配送仓库-请求接口
    @Override
    public void requestChooseDistributionWarehouse() {
        GoodsDetailFirstContract.IView view = getView();
        if(view != null){
            // The province, city, dist and address ids are read from the view when the call is
            // made, not when the reply arrives.
            ChooseDistributionWarehouseParameter parameter = new ChooseDistributionWarehouseParameter();
            parameter.setAccess_token(LoginCacheUtil.getToken());
            parameter.setProvince_id(view.getProvinceId());
            parameter.setCity_id(view.getCityId());
            parameter.setDist_id(view.getDistId());
            parameter.setAddress_id(view.getAddressId());

            mModel.requestChooseDistributionWarehouse(parameter, new Callback.CommonCallback<String>() {
                private String mMsg;
                private ChooseDistributionWarehouseResult mResultData;
                private boolean mIsSuccess = false;

                @Override
                public void onSuccess(String result) {
                    try{
                        String resultStr = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                        if(!TextUtils.isEmpty(resultStr)){
                            mResultData = JSON.parseObject(resultStr, ChooseDistributionWarehouseResult.class);
                            if(mResultData.getStatus() == 1){
                                mIsSuccess = true;
                                // On success mMsg takes the server's success text, but onFinished
                                // shows a toast only on failure, so that text is never displayed.
                                mMsg = mResultData.getSuccessmsg();
                            }else{
                                mMsg = mResultData.getErrormsg().getErrmsg();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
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
                    GoodsDetailFirstContract.IView view = getView();
                    if(view != null){
                        if(!mIsSuccess){
                            if(TextUtils.isEmpty(mMsg)){
                                view.showToast(R.string.request_error);
                            }else{
                                view.showToast(mMsg);
                            }
                        }

                        view.showChooseDistributionWarehouseInfo(mResultData == null ? null : mResultData.getData());
                    }
                }
            });
        }
    }

    //取消赠品关联-请求接口
    @Override
    public void requestCancelPresent() {
        GoodsDetailFirstContract.IView view = getView();
        if(view != null){
            // Uses the same parameter as requestAddPresent: the token, plus activityId and
            // conditionId taken from the view.
            ReceiveGiftsParameter parameter = new ReceiveGiftsParameter();
            parameter.setAccess_token(LoginCacheUtil.getToken());
            parameter.activityId = view.getActivityId();
            parameter.conditionId = view.getConditionId();

            mModel.requestCancelPresent(parameter, new Callback.CommonCallback<String>() {
                private AddPresentResult mResultData;
                boolean mIsSuccess = false;
                String mMsg;

                @Override
                public void onSuccess(String result) {
                    try {
                        String s = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                        if (!TextUtils.isEmpty(s)) {
                            mResultData = JSON.parseObject(s, AddPresentResult.class);
                            if (mResultData.getStatus() == 1) {
                                mIsSuccess = true;
                            } else {
                                mMsg = mResultData.getErrormsg().getErrmsg();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
                    GoodsDetailFirstContract.IView view = getView();
                    if (view != null) {
                        if(!mIsSuccess){
                            if(TextUtils.isEmpty(mMsg)){
                                view.showToast(R.string.request_error);
                            }else{
                                view.showToast(mMsg);
                            }
                        }

                        // Reports through requestAddPresentFinish, the same view method
                        // requestAddPresent uses, so the view gets a single success flag for both
                        // adding and cancelling.
                        view.requestAddPresentFinish(mIsSuccess);
                    }
                }
            });
        }
    }

    //请求领取赠品-请求接口
    @Override
    public void requestAddPresent() {
        GoodsDetailFirstContract.IView view = getView();
        if(view != null){
            ReceiveGiftsParameter parameter = new ReceiveGiftsParameter();
            parameter.setAccess_token(LoginCacheUtil.getToken());
            parameter.activityId = view.getActivityId();
            parameter.conditionId = view.getConditionId();
            mModel.requestAddPresent(parameter, new Callback.CommonCallback<String>() {
                private AddPresentResult mResultData;
                boolean mIsSuccess = false;
                String mMsg;

                @Override
                public void onSuccess(String result) {
                    try {
                        String s = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                        if (!TextUtils.isEmpty(s)) {
                            mResultData = JSON.parseObject(s, AddPresentResult.class);
                            if (mResultData.getStatus() == 1) {
                                mIsSuccess = true;
                            } else {
                                mMsg = mResultData.getErrormsg().getErrmsg();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
                    GoodsDetailFirstContract.IView view = getView();
                    if (view != null) {
                        if(!mIsSuccess){
                            if(TextUtils.isEmpty(mMsg)){
                                view.showToast(R.string.request_error);
                            }else{
                                view.showToast(mMsg);
                            }
                        }

                        // Only the success flag reaches the view; the parsed AddPresentResult is
                        // not handed on.
                        view.requestAddPresentFinish(mIsSuccess);
                    }
                }
            });
        }
    }


    @Override
    public void requestGetCouponListByGoods() {
        GoodsDetailFirstContract.IView view = getView();
        if(view != null){
            GetCouponListByGoodsRqParameter parameter = new GetCouponListByGoodsRqParameter();
            parameter.setAccess_token(LoginCacheUtil.getToken());
            parameter.goodsId = view.getGoodsId();
            parameter.activityId = view.getActivityId();
            // This callback type delivers a result that is already parsed, so no JSON handling
            // happens here. The isSuccess, msg and resultData it fills are not declared inside
            // this anonymous class. The oldData argument is ignored.
            mModel.requestGetCouponListByGoods(parameter, new OnRequestCallBack<GetCouponListByGoodsRqResult>() {
                @Override
                public void onSuccess(String oldData, GetCouponListByGoodsRqResult result) {
                    // A null result skips every update, leaving isSuccess, msg and resultData as
                    // they were before onFinished reads them.
                    if(result != null){
                        try{
                            resultData = result;

                            if(resultData.getStatus() == 1){
                                isSuccess = true;
                            }else{
                                msg = resultData.getErrormsg().getErrmsg();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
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
                    GoodsDetailFirstContract.IView view = getView();
                    if (view != null) {
                        if(!isSuccess){
                            if(TextUtils.isEmpty(msg)){
                                view.showToast(R.string.request_error);
                            }else{
                                view.showToast(msg);
                            }
                        }

                        // The coupon list is read from the public data field rather than a getter,
                        // and null is passed when nothing was received.
                        view.requestGetCouponListByGoodsFinish(isSuccess,resultData == null ? null : resultData.data);
                    }
                }
            });
        }
    }

    @Override
    public void requestReceivedCoupon() {
        GoodsDetailFirstContract.IView view = getView();
        if(view != null){
            // No access token is set on this parameter, unlike every other request in this
            // presenter. activityId, batId and fromType all come from the view.
            ReceivedCouponRqParameter parameter = new ReceivedCouponRqParameter();
            parameter.activityId = view.getActivityId();
            parameter.batId = view.getBatId();
            parameter.fromType = view.getFromType();

            mModel.requestReceivedCoupon(parameter, new OnRequestCallBack<ReceivedCouponRqResult>() {
                @Override
                public void onSuccess(String oldData, ReceivedCouponRqResult result) {
                    if(result != null){
                        try{
                            resultData = result;
                            if(resultData.getStatus() == 1){
                                isSuccess = true;
                            }else{
                                msg = result.getErrormsg().getErrmsg();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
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
                    GoodsDetailFirstContract.IView view = getView();
                    if(view != null){
                        if(!isSuccess){
                            if(TextUtils.isEmpty(msg)){
                                view.showToast(R.string.request_error);
                            }else{
                                view.showToast(msg);
                            }
                        }

                        // The view gets the success flag and the parsed data, or null for the data
                        // when no result arrived.
                        view.requestReceivedCouponFinish(isSuccess,resultData == null ? null : resultData.data);
                    }
                }
            });
        }
    }
}
