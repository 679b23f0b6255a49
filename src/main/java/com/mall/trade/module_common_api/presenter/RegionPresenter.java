/*
 * Runs the two region requests for a RegionContract view. requestProvince and requestGetNextPlace
 * each check that a view is attached, call RegionModel with an anonymous callback, and let that
 * callback carry state from onSuccess to onFinished. Unlike the picture and WeChat presenters,
 * this one shows no toast on failure. The view receives the success flag and the result object and
 * decides what to display.
 */
package com.mall.trade.module_common_api.presenter;

import android.util.Log;

import com.mall.trade.module_common_api.contract.RegionContract;
import com.mall.trade.module_common_api.model.RegionModel;
import com.mall.trade.module_common_api.po.GetNextPlaceResult;
import com.mall.trade.module_common_api.po.ProvinceRqResult;
import com.mall.trade.module_common_api.vo.GetNextPlaceRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.common.Callback;

public class RegionPresenter extends RegionContract.IPresenter {

    private final RegionContract.IModel mModel;

    public RegionPresenter() {
        mModel = new RegionModel();
    }

    @Override
    public void requestProvince() {

        RegionContract.IView view = getView();
        // Without an attached view, the request is skipped entirely.
        if (view == null) {
            return;
        }
        mModel.requestProvince(new OnRequestCallBack<ProvinceRqResult>() {

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String sourceResult, ProvinceRqResult resultData) {
                if (resultData == null) {
                    return;
                }

                try {
                    // resultData is stored only when status_code is 200. On any other status, the
                    // view receives whatever the callback already held, not the failed response.
                    if (resultData.status_code == 200) {
                        this.resultData = resultData;
                        isSuccess = true;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    Log.e("RegionPresenter", "onSuccess: " + e.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // The base onFinished runs before the view check, so it still runs when the view
                // is gone.
                super.onFinished();
                RegionContract.IView view = RegionPresenter.this.getView();
                if (view == null) {
                    return;
                }
                view.requestProvinceFinish(isSuccess, resultData);
            }
        });
    }

    @Override
    public void requestGetNextPlace() {
        RegionContract.IView view = getView();
        if (view == null) {
            return;
        }

        GetNextPlaceRqParam rqParam = new GetNextPlaceRqParam();
        // The id is copied from the view at call time; changing it later does not affect a request
        // already sent.
        rqParam.placeId = view.getPlaceId();

        mModel.requestGetNextPlace(rqParam, new OnRequestCallBack<GetNextPlaceResult>() {

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String sourceResult, GetNextPlaceResult resultData) {
                if (resultData == null) {
                    return;
                }

                try {
                    // Same rule as the province request: only status 200 stores the result and
                    // sets the flag.
                    if (resultData.status_code == 200) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    Log.e("RegionPresenter", "onSuccess: " + e.getMessage());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                RegionContract.IView view = RegionPresenter.this.getView();
                if (view == null) {
                    return;
                }
                // No toast is shown on failure, so the view must handle isSuccess false itself.
                view.requestGetNextPlaceFinish(isSuccess, resultData);
            }

        });
    }
}
