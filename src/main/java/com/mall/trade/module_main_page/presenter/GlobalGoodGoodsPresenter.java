/*
 * Loads category data for the view with a cache-first policy. A refresh goes straight to the
 * network. Otherwise the category list comes from CacheDataService and each category's goods from
 * GoodCategoryHandler's in-memory map, with the network used on a miss. Network results are
 * written back to those same stores, so later non-refresh loads can skip the request. Each network
 * path shows progress, collects its outcome in the callback's isSuccess, resultData and msg, and
 * reports to the view from onFinished.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.GlobalGoodGoodsContract;
import com.mall.trade.module_main_page.model.GlobalGoodGoodsModel;
import com.mall.trade.module_main_page.po.GetCargoCategoryPo;
import com.mall.trade.module_main_page.po.GetCargoMenuOneResult;
import com.mall.trade.module_main_page.po.UnitGoodPropertyListPo;
import com.mall.trade.module_main_page.vo.GetCargoMenuOneRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.task_execute_service.CacheDataService;
import com.mall.trade.task_execute_service.GoodCategoryHandler;
import com.mall.trade.task_execute_service.RxCacheDataRequest;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GlobalGoodGoodsPresenter extends GlobalGoodGoodsContract.Presenter {

    /**
     * The model only builds and sends requests; every caching decision is made in this presenter.
     */
    private GlobalGoodGoodsContract.Model mModel = new GlobalGoodGoodsModel();

    @Override
    public void requestGetCargoMenu() {
        final GlobalGoodGoodsContract.View view = getView();
        if (view == null) {
            return;
        }

        // 刷新时，直接请求网络数据
        if (view.isRefreshing()) {
            realRequestGetCargoMenu();
            return;
        }

        // 非刷新，获取缓存数据
        RxCacheDataRequest<GetCargoCategoryPo> rxData = new RxCacheDataRequest<GetCargoCategoryPo>(view.getViewContext()) {
        };

        // 缓存有效，则使用缓存数据；否，则使用网络数据
        rxData.requestCache(CacheDataService.CACHE_CATEGORY_GOODS, po -> {
            // Only a cached response with status_code 200 counts as valid. A missing entry or any
            // other status falls through to the network request.
            if (po != null && po.status_code == 200) {
                view.requestGetCargoMenuFinish(true, po.data);
            } else {
                realRequestGetCargoMenu();
            }
        });
    }

    // 获取全球购商品分类数据（网络）
    private void realRequestGetCargoMenu() {
        final GlobalGoodGoodsContract.View view = getView();
        if (view == null) {
            return;
        }

        view.showProgress();
        // The callback carries state between its methods: onSuccess records the outcome, and
        // onFinished reports it, so the view is told only from onFinished.
        mModel.requestGetCargoMenu(new OnRequestCallBack<GetCargoCategoryPo>() {

            @Override
            public void onSuccess(String responseText, GetCargoCategoryPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    // The raw response text is stored under CACHE_CATEGORY_GOODS, the same key
                    // requestGetCargoMenu reads, so the next non-refresh load is served from
                    // cache.
                    CacheDataService.get(view.getViewContext()).cacheData(CacheDataService.CACHE_CATEGORY_GOODS, responseText);
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                // The view is fetched again because it may have been detached while the request
                // was in flight.
                final GlobalGoodGoodsContract.View view = getView();
                if (view == null) {
                    return;
                }

                view.hideProgress();
                // A toast appears only when the server answered with a non-200 status and a
                // message. Errors and cancellations do not set msg here, so the view just receives
                // isSuccess false and, with resultData unset, null data.
                if (!isSuccess && !TextUtils.isEmpty(msg)) {
                    view.showToast(msg);
                }
                view.requestGetCargoMenuFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    // 根据父分类id获取商品列表数据
    @Override
    public void requestGetCargoMenuOne() {
        final GlobalGoodGoodsContract.View view = getView();
        if (view == null) {
            return;
        }

        final String labelId = view.getLabelId();

        // 刷新时，直接请求网络数据
        if (view.isRefreshing()) {
            realRequestGetCargoMenuOne();
            return;
        }

        // 非刷新，获取缓存数据
        GetCargoMenuOneResult data = GoodCategoryHandler.getSecondCargoMenu(labelId);
        // The map is filled by GoodCategoryHandler's prefetch or by an earlier network load. A
        // null labelId or a category not yet fetched returns null and triggers the network
        // request.
        if (data != null && data.data != null) {
            view.requestGetCargoMenuOneFinish(true, data.data);
        } else {
            // 使用网络数据
            realRequestGetCargoMenuOne();
        }
    }

    // 根据父分类ID获取商品列表（网络）
    public void realRequestGetCargoMenuOne() {
        final GlobalGoodGoodsContract.View view = getView();
        if (view == null) {
            return;
        }

        final String labelId = view.getLabelId();
        final GetCargoMenuOneRqParameter param = new GetCargoMenuOneRqParameter();
        param.labelId = labelId;

        view.showProgress();
        mModel.requestGetCargoMenuOne(param, new OnRequestCallBack<GetCargoMenuOneResult>() {

            @Override
            public void onSuccess(String responseText, GetCargoMenuOneResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    // The result goes into the shared static map under labelId, which was captured
                    // before the request, so it is stored for the category that was actually asked
                    // for even if the view's id changes meanwhile.
                    GoodCategoryHandler.cacheSecondCargoMenu(labelId, resultData);
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                final GlobalGoodGoodsContract.View view = getView();
                if (view == null) {
                    return;
                }

                view.hideProgress();
                if (!isSuccess && !TextUtils.isEmpty(msg)) {
                    view.showToast(msg);
                }
                view.requestGetCargoMenuOneFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    // 查询属性列表
    @Override
    public void requestPropertyList() {
        // Unlike the other loads, this one has no cache, no progress indicator and no view check
        // before sending, and a failed status is toasted directly from onSuccess.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOODS_PROPERTY_LIST);
        Logger.v("requestPropertyList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<UnitGoodPropertyListPo>() {
            @Override
            public void onSuccess(String responseText, UnitGoodPropertyListPo resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    ToastUtils.showToastShortError(resultData.message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                final GlobalGoodGoodsContract.View view = getView();
                if (view == null) {
                    return;
                }
                // The whole response object is passed on, not just its data, and resultData is set
                // only when isSuccess() returned true.
                view.requestPropertyListFinish(isSuccess, resultData);
            }
        });
    }
}
