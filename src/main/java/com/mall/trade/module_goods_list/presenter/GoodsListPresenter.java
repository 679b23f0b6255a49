/*
 * Runs the goods list screen's four requests and reports each result to the attached view. Three
 * of them use model callbacks whose onSuccess only records the outcome in isSuccess, msg and
 * resultData. Their onFinished, which xUtils calls after success, error or cancellation, shows a
 * toast on failure and passes the data, or null, to the view's matching finish method. The goods
 * list request reads every filter from the view at call time, and the cart count request parses
 * the raw JSON itself. Results that arrive when no view is attached are dropped.
 */
package com.mall.trade.module_goods_list.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.contract.GoodsListContract;
import com.mall.trade.module_goods_list.model.GoodsListModel;
import com.mall.trade.module_goods_list.po.GetGoodsListParamsPo;
import com.mall.trade.module_goods_list.po.GetGoodsListPo;
import com.mall.trade.module_goods_list.vo.GetGoodsListParamsVo;
import com.mall.trade.module_goods_list.vo.GetGoodsListVo;
import com.mall.trade.module_main_page.contract.BrandHallContract;
import com.mall.trade.module_main_page.model.BrandHallModel;
import com.mall.trade.module_main_page.po.BrandCategoryPo;
import com.mall.trade.module_main_page.vo.BrandCategoryVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Describe:(根据关键字查询商品）
 */

public class GoodsListPresenter extends GoodsListContract.Presenter {

    private GoodsListContract.Model mModel;
    private BrandHallContract.Model mBrandHallModel;

    /**
     * Both models are created here: the goods list model serves the list and parameter requests,
     * and the brand hall model serves the brand category request.
     */
    public GoodsListPresenter() {
        mModel = new GoodsListModel();
        mBrandHallModel = new BrandHallModel();
    }

    @Override
    public void requestGetGoodsListParams() {
        GetGoodsListParamsVo paramVo = new GetGoodsListParamsVo();
        paramVo.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestGetGoodsListParams(paramVo, new OnRequestCallBack<GetGoodsListParamsPo>() {
            @Override
            public void onSuccess(String oldData, GetGoodsListParamsPo result) {
                // A status of 1 marks success and keeps the response. Any other status leaves
                // isSuccess false and takes the server's error text. A missing error object throws
                // inside the try and is only printed, so msg stays empty.
                if (result != null) {
                    try {
                        if (result.getStatus() == 1) {
                            isSuccess = true;
                            resultData = result;
                        } else {
                            msg = result.getErrormsg().getErrmsg();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Nothing is needed here: isSuccess stays false and msg stays empty, so onFinished
            // shows the generic error toast.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // This runs last for every outcome. On failure it toasts the server message if
                // there is one, and otherwise the request_error string. The view is then told in
                // every case, with null data when no successful response was kept.
                GoodsListContract.View view = getView();
                if (view != null) {
                    if (!isSuccess) {
                        if (TextUtils.isEmpty(msg)) {
                            view.showToast(R.string.request_error);
                        } else {
                            view.showToast(msg);
                        }
                    }
                    view.requestGetGoodsListParamsFinish(isSuccess, resultData == null ? null : resultData.data);
                }

            }
        });
    }

    @Override
    public void requestGetBrandCategory() {
        BrandCategoryVo brandCategoryVo = new BrandCategoryVo();
        brandCategoryVo.setAccess_token(LoginCacheUtil.getToken());
        mBrandHallModel.requestGetBrandCategory(brandCategoryVo, new OnRequestCallBack<BrandCategoryPo>() {
            @Override
            public void onSuccess(String oldData, BrandCategoryPo result) {
                if (result != null) {
                    try {
                        // Status handling matches the parameter request, applied to the brand
                        // category response.
                        if (result.getStatus() == 1) {
                            isSuccess = true;
                            resultData = result;
                        } else {
                            msg = result.getErrormsg().getErrmsg();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Failure toasts and the finish call follow the same pattern as the parameter
                // request, reporting to the brand category finish method.
                GoodsListContract.View view = getView();
                if (view != null) {
                    if (!isSuccess) {
                        if (TextUtils.isEmpty(msg)) {
                            view.showToast(R.string.request_error);
                        } else {
                            view.showToast(msg);
                        }
                    }
                    view.requestGetBrandCategoryFinish(isSuccess, resultData == null ? null : resultData.data);
                }
            }
        });
    }

    @Override
    public void requestGetGoodsList() {
        // Nothing is requested when no view is attached, because every filter comes from the view.
        GoodsListContract.View view = getView();
        if (view != null) {
            GetGoodsListVo param = new GetGoodsListVo();
            param.setAccess_token(LoginCacheUtil.getToken());
            // Each filter is copied from the view as it stands now. The model then decides which
            // of these values reach the query string.
            param.sort = view.getSort();
            param.keyWord = view.getKeyWord();
            param.page = view.getPage();
            param.brandId = view.getBrandId();
            param.categoryId = view.getCategoryId();
            param.labelIds = view.getLabelIds();
            param.stock = view.getStock();
            param.isBuy = view.getIsBuy();
            param.minPrice = view.getMinPrice();
            param.maxPrice = view.getMaxPrice();
            param.country = view.getCountry();
            mModel.requestGetGoodsList(param, new OnRequestCallBack<GetGoodsListPo>() {
                @Override
                public void onSuccess(String oldData, GetGoodsListPo result) {
                    if (result != null) {
                        try {
                            if (result.getStatus() == 1) {
                                isSuccess = true;
                                resultData = result;
                            } else {
                                msg = result.getErrormsg().getErrmsg();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // The view is fetched again because it may have detached while the request was
                    // in flight.
                    GoodsListContract.View view = getView();
                    if (view != null) {
                        if (!isSuccess) {
                            if (TextUtils.isEmpty(msg)) {
                                view.showToast(R.string.request_error);
                            } else {
                                view.showToast(msg);
                            }
                        }
                        view.requestGetGoodsListFinish(isSuccess, resultData == null ? null : resultData.data);
                    }
                }
            });
        }
    }

    @Override
    public void requestGetCartNum() {
        // The cart count goes through xUtils directly, with no model and no typed response object.
        GoodsListContract.View view = getView();
        if (view != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_NUM);
            params.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // If the view has detached by the time the response arrives, the count is
                    // ignored.
                    GoodsListContract.View currentView = getView();
                    if (currentView == null) {
                        return;
                    }
                    JSONObject responseObj = JSON.parseObject(result);
                    // A status of 1 reads data.cart_num as the count. Any other status reports
                    // false with a count of 0.
                    if (responseObj.getInteger("status") == 1) {
                        currentView.requestGetCartNum(true, responseObj.getJSONObject("data").getInteger("cart_num"));
                    } else {
                        currentView.requestGetCartNum(false, 0);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A failed request reports false with a count of 0, the same as a non-1
                    // status.
                    GoodsListContract.View currentView = getView();
                    if (currentView != null) {
                        currentView.requestGetCartNum(false, 0);
                    }
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
}
