/*
 * Loads brand categories for the brand hall screen. It builds a request with the cached login
 * token, shows progress, and asks the model to fetch. onSuccess records the success flag, the
 * data, or the server's error message. onFinished then hides progress, shows a toast for any
 * failure and passes the result to the view.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.mall.trade.R;
import com.mall.trade.module_main_page.contract.BrandHallContract;
import com.mall.trade.module_main_page.model.BrandHallModel;
import com.mall.trade.module_main_page.po.BrandCategoryPo;
import com.mall.trade.module_main_page.vo.BrandCategoryVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

public class BrandHallPresenter extends BrandHallContract.Presenter {

    private BrandHallContract.Model mModel;

    public BrandHallPresenter(){
        // Each presenter creates and keeps its own BrandHallModel instead of receiving one.
        this.mModel = new BrandHallModel();
    }

    @Override
    public void requestGetBrandCategory() {
        BrandCategoryVo reqPo = new BrandCategoryVo();
        reqPo.setAccess_token(LoginCacheUtil.getToken());
        // The view may be detached, so it is null-checked here and again in onFinished.
        if (getView() != null) {
            getView().showProgress();
        }
        mModel.requestGetBrandCategory(reqPo,new OnRequestCallBack<BrandCategoryPo>() {
            @Override
            public void onSuccess(String result, BrandCategoryPo data) {
                if (data != null) {
                    try {
                        int status = data.getStatus();
                        // Only status 1 counts as success; any other status takes the server's
                        // error text.
                        if (status==1) {
                            isSuccess = true;
                            resultData = data;
                        } else {
                            msg = data.getErrormsg().getErrmsg();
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
                // xUtils calls onFinished after success, error or cancel, so progress is hidden in
                // each case.
                BrandHallContract.View requestView = getView();
                if (requestView != null) {
                    requestView.hideProgress();
                    if(!isSuccess){
                        if(TextUtils.isEmpty(msg)){
                            requestView.showToast(R.string.request_error);
                        }else{
                            requestView.showToast(msg);
                        }
                    }
                    // The view gets the flag plus the category data, or null when no response was
                    // stored.
                    requestView.requestGetBrandCategoryFinish(isSuccess,
                            resultData == null ? null : resultData.data);
                }
            }
        });
    }
}
