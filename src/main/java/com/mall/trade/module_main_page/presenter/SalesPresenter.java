/*
 * Loads clearance goods, brands and categories for a sales screen. The goods request builds its
 * parameters from a SaleParamVo, adding each optional filter only when it is set and always adding
 * page and perpage; the brand and category requests carry no parameters. All three callbacks
 * record the status in onSuccess, then in onFinished toast any failure and pass the data or null
 * to the view. Their error and cancel hooks are empty overrides.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.SalesContract;
import com.mall.trade.module_main_page.po.SaleBrandPo;
import com.mall.trade.module_main_page.po.SaleCategoryPo;
import com.mall.trade.module_main_page.po.SaleGoodPo;
import com.mall.trade.module_main_page.vo.SaleParamVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * <p>
 * 清仓商品
 */

public class SalesPresenter extends SalesContract.Presenter {

    @Override
    public void requestGoodList(SaleParamVo vo) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_CLEARANCE_GOOD_LIST);
        // Null or empty strings are left out entirely, so the request carries no value for that
        // filter.
        if (!TextUtils.isEmpty(vo.brand_id)) {
            params.addBodyParameter("brand_id", vo.brand_id);
        }
        if (!TextUtils.isEmpty(vo.clear_type_new)) {
            params.addBodyParameter("clear_type_new", vo.clear_type_new);
        }
        if (!TextUtils.isEmpty(vo.sort)) {
            params.addBodyParameter("sort", vo.sort);
        }
        // stock is a boxed value: null or anything other than 1 sends nothing, so the only stock
        // filter that can be sent is the in-stock one.
        if (vo.stock != null && vo.stock == 1) {
            params.addBodyParameter("stock", "1");//1有货
        }
        if (!TextUtils.isEmpty(vo.keyword)) {
            params.addBodyParameter("keyword", vo.keyword);//关键词搜索
        }
        // page and perpage are sent on every call, turned into text by String.valueOf.
        params.addBodyParameter("page", String.valueOf(vo.page));
        params.addBodyParameter("perpage", String.valueOf(vo.perpage));
        Logger.v("requestGoodList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SaleGoodPo>() {
            @Override
            public void onSuccess(String result, SaleGoodPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Always called; data is null when no 200 response was stored.
                getView().requestGoodListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            // Overridden without calling super, so any handling OnRequestCallBack gives these
            // hooks is skipped for this request.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void requestBrandList() {
        // No parameters are sent; the full brand list comes from the endpoint alone.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_CLEARANCE_BRAND_LIST);
        EPNetUtils.get(params, new OnRequestCallBack<SaleBrandPo>() {
            @Override
            public void onSuccess(String result, SaleBrandPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Always called, with the brand data or null.
                getView().requestBrandListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void requestCategoryList() {
        // Like the brand list, this request carries no parameters.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_CLEARANCE_CATEGORY_LIST);
        EPNetUtils.get(params, new OnRequestCallBack<SaleCategoryPo>() {
            @Override
            public void onSuccess(String result, SaleCategoryPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Always called, with the category data or null.
                getView().requestCategoryListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            // Empty overrides again, so cancel and error skip any base handling.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }
}
