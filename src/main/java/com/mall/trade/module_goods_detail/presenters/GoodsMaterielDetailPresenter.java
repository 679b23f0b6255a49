/*
 * Drives the goods materiel detail screen by sending its network requests and routing the results
 * back. Most request methods read their inputs from the attached view, add the cached login token
 * and call GoodsMaterielDetailModel with an xUtils CommonCallback. Each callback holds its own
 * message and success flag. onSuccess normalizes and parses the JSON body to fill them, and
 * onFinished, which xUtils runs after success, error or cancel, reports the outcome. All callbacks
 * share the mView reference, which onDestroy clears, so responses arriving later skip the UI
 * through null checks.
 */
package com.mall.trade.module_goods_detail.presenters;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.AddCartResult;
import com.mall.trade.module_goods_detail.beans.AddFavResult;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.beans.BrowsingHistoryResult;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.models.GoodsMaterielDetailModel;
import com.mall.trade.module_goods_detail.models.IGoodsMaterielDetailModel;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_goods_detail.views.IGoodsMaterielDetailView;
import com.mall.trade.module_goods_detail.vos.AddCartParameter;
import com.mall.trade.module_goods_detail.vos.CollectionParameter;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailParameter;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ToastUtils;

import org.xutils.common.Callback;

/**
 * Function：产品物料详情业务处理类
 */
public class GoodsMaterielDetailPresenter extends BasePresenter implements IGoodsMaterielDetailPresenter{

    /**
     * Created in the constructor and never reassigned afterwards; every request in this class goes
     * through it.
     */
    private IGoodsMaterielDetailModel mModel;

    /**
     * Source of request inputs and target of results. The request methods dereference it without a
     * null check, so they must be called before onDestroy. The callbacks do check it.
     */
    private IGoodsMaterielDetailView mView;

    public GoodsMaterielDetailPresenter(IGoodsMaterielDetailView mView) {
        this.mView = mView;
        mModel = new GoodsMaterielDetailModel();
    }

    /**
     * 请求商品物料详情
     */
    @Override
    public void requestGoodsMaterielDetail() {
        // Nothing is sent, and no toast appears, when the id is null or empty.
        String goodsId = mView.getGoodsMaterielId();
        if (!TextUtils.isEmpty(goodsId)) {
            GoodsMaterielDetailParameter parameter = new GoodsMaterielDetailParameter(goodsId);
            parameter.setAccess_token(LoginCacheUtil.getToken());
            mModel.requestGoodsMaterielDetail(parameter, new Callback.CommonCallback<String>() {
                // Per-request state, new for each call: onSuccess fills it and onFinished reads it
                // after onSuccess, onError or onCancelled.
                private String mMsg;
                private boolean mIsSuccess = false;
                @Override
                public void onSuccess(String result) {
                    // Set optimistically; each failure path below resets it to false so that
                    // onFinished shows a toast.
                    mIsSuccess = true;

                    try {
                        result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                        GoodsMaterielDetailResult goodsMaterielDetailResult
                                = JSON.parseObject(result, GoodsMaterielDetailResult.class);
                        // A null parse result counts as failure. mMsg stays empty, so the generic
                        // failure toast appears.
                        if (goodsMaterielDetailResult == null){
                            mIsSuccess = false;
                            return;
                        }

                        // With no view attached, the flag stays true and the response is dropped
                        // without any toast.
                        if (mView != null){
                            // Only status 1 reaches the view. For example, status 0 leaves the
                            // view untouched and marks failure, so the server's error text, if
                            // any, is toasted.
                            if (goodsMaterielDetailResult.getStatus() == 1){
                                mView.showDetailData(goodsMaterielDetailResult);
                            } else {
                                mIsSuccess = false;
                            }

                            // The error text is captured whenever the server sends it, even with
                            // status 1, but onFinished only shows it when the request failed.
                            GoodsMaterielDetailResult.ErrormsgBean errormsgBean = goodsMaterielDetailResult.getErrormsg();
                            if (errormsgBean != null){
                                mMsg = errormsgBean.getErrmsg();
                            }
                        }

                    } catch (Exception e) {
                        // Parse or view exceptions are logged and turned into a failure toast.
                        e.printStackTrace();
                        mIsSuccess = false;
                    }

                }

                // On a network error onSuccess never runs, so mIsSuccess stays false and
                // onFinished shows the generic failure text.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // There is no view check here, so the toast call is made through ToastUtils
                    // even after onDestroy. Server text wins over the fixed message when present.
                    if (!mIsSuccess) {
                        if(TextUtils.isEmpty(mMsg)) {
                            ToastUtils.showToastShort("请求或者处理失败!");
                        } else {
                            ToastUtils.showToastShort(mMsg);
                        }
                    }
                }
            });
        }
    }

    /**
     *  请求产品物料的收藏
     */
    @Override
    public void requestAddFav() {
        // The add request takes the goods ids from the view; origin is always the literal "0".
        CollectionParameter parameter = new CollectionParameter();
        parameter.setAccessToken(LoginCacheUtil.getToken());
        parameter.setGoodsIds(mView.getGoodsIds());
        parameter.setOrigin("0");
        mModel.requestAddFav(parameter, new Callback.CommonCallback<String>() {
            // Stays null unless the server supplies a success or error message; onFinished
            // substitutes the request_error string for null or empty.
            private String mMsg;
            private boolean mIsSuccess = false;
            @Override
            public void onSuccess(String s) {
                try {
                    String result = PhpJsonFormatUtil.phpJsonFormatArrType(s);
                    // An empty normalized body leaves mMsg null and mIsSuccess false, which ends
                    // as a failure report with the fallback text.
                    if (!TextUtils.isEmpty(result)){
                        AddFavResult addFavResult = JSON.parseObject(result, AddFavResult.class);
                        if (addFavResult.getStatus() == 1){
                            mIsSuccess = true;
                            mMsg = addFavResult.getSuccessmsg();
                        } else {
                            // If the error object is absent, the resulting NullPointerException is
                            // caught below and the fallback message is used.
                            mMsg = addFavResult.getErrormsg().getErrmsg();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Reports every outcome, success or failure, to the view. The first argument true
                // marks this as an add, while requestCancelFav passes false.
                if (mView != null){
                    mMsg = TextUtils.isEmpty(mMsg) ? mView.getStr(R.string.request_error) : mMsg;
                    mView.showCollectionInfo(true, mIsSuccess, mMsg);
                }
            }
        });
    }

    /**
     * 请求产品物料的取消收藏
     */
    @Override
    public void requestCancelFav() {
        // Same flow as requestAddFav, but without an origin and parsed into a plain BaseResult.
        CollectionParameter parameter = new CollectionParameter();
        parameter.setAccessToken(LoginCacheUtil.getToken());
        parameter.setGoodsIds(mView.getGoodsIds());
        mModel.requestCancelFav(parameter, new Callback.CommonCallback<String>() {
            private String mMsg;
            private boolean mIsSuccess = false;
            @Override
            public void onSuccess(String s) {
                try {
                    String result = PhpJsonFormatUtil.phpJsonFormatArrType(s);
                    if (!TextUtils.isEmpty(result)){
                        BaseResult baseResult = JSON.parseObject(result, BaseResult.class);
                        if (baseResult.getStatus() == 1){
                            mIsSuccess = true;
                            mMsg = baseResult.getSuccessmsg();
                        } else {
                            mMsg = baseResult.getErrormsg().getErrmsg();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                if (mView != null){
                    mMsg = TextUtils.isEmpty(mMsg) ? mView.getStr(R.string.request_error) : mMsg;
                    mView.showCollectionInfo(false, mIsSuccess, mMsg);
                }
            }
        });
    }

    /**
     * 请求产品物料收藏（根据isCollection，来添加还是取消收藏）
     * @param isCollection 根据收藏状态选择是添加还是取消收藏
     */
    @Override
    public void requestCollection(boolean isCollection) {
        // true adds the favourite and false removes it. Both paths report back through
        // showCollectionInfo with the matching first argument.
        if (isCollection){
            requestAddFav();
        } else {
            requestCancelFav();
        }
    }

    /**
     * 请求添加购物车
     */
    @Override
    public void requestAddCart() {
        // Goods id, adv id and quantity are all read from the view at call time.
        AddCartParameter parameter = new AddCartParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setGoods_id(mView.getGoodsMaterielId());
        parameter.setAdv_id(mView.getAdvId());
        parameter.setNum(mView.getNum());
        mModel.requestAddCart(parameter, new Callback.CommonCallback<String>() {
            private String mMsg;
            // Cart count returned by the server. It stays 0 when the request fails or the response
            // carries no data.
            private int mNum;
            private boolean mIsSuccess = false;
            @Override
            public void onSuccess(String result) {
                try {
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(result)){
                        AddCartResult addCartResult = JSON.parseObject(result, AddCartResult.class);
                        if (addCartResult != null){
                            if (addCartResult.getStatus() == 1){
                                mIsSuccess = true;
                                mMsg = addCartResult.getSuccessmsg();

                                // A missing data block still counts as success, with mNum left at
                                // 0.
                                AddCartResult.DataBean dataBean = addCartResult.getData();
                                if (dataBean != null){
                                    mNum = dataBean.getNum();
                                }
                            } else {
                                // A missing error object throws here, is caught, and leaves mMsg
                                // null for the fallback text.
                                mMsg = addCartResult.getErrormsg().getErrmsg();
                            }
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
                if (mView != null){
                    mMsg = TextUtils.isEmpty(mMsg) ? mView.getStr(R.string.request_error) : mMsg;
                    // For example, a failure with no server text calls showCartNum(false, 0,
                    // request_error text).
                    mView.showCartNum(mIsSuccess, mNum, mMsg);
                }
            }
        });
    }

    /**
     * 请求浏览记录
     */
    @Override
    public void requestBrowsingHistory() {
        // Only the token is sent; unlike the other requests, no view input is needed.
        mModel.requestBrowsingHistory(LoginCacheUtil.getToken(), new Callback.CommonCallback<String>() {
            private String mMsg;
            private boolean mIsSuccess = false;
            @Override
            public void onSuccess(String result) {
                try {
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(result)){
                        BrowsingHistoryResult dataBean = JSON.parseObject(result, BrowsingHistoryResult.class);
                        if (dataBean != null){
                            if (dataBean.getStatus() == 1){
                                mIsSuccess = true;
                                BrowsingHistoryResult.DataBean data = dataBean.getData();

                                // History is pushed to the view inside onSuccess, before
                                // onFinished runs.
                                if (mView != null) {
                                    mView.showHistoryInfo(data);
                                }
                                mMsg = dataBean.getSuccessmsg();
                            } else {
                                mMsg = dataBean.getErrormsg().getErrmsg();
                            }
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
                if (mView != null) {
                    // Only failures are surfaced, through the view's own toast, with the
                    // request_error resource as the fallback when there is no server text.
                    if (!mIsSuccess) {
                        if (TextUtils.isEmpty(mMsg)) {
                            mView.showToast(R.string.request_error);
                        } else {
                            mView.showToast(mMsg);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dropping the view makes callbacks still in flight skip their UI work through their null
        // checks.
        this.mView = null;
    }
}
