/*
 * Works like the home presenter's basic-info and recommend requests, but each one is scoped by a
 * page type string. Basic info goes through a model created in the constructor, and the recommend
 * list is a direct paged GET on the home-info endpoint. Each callback stores success, result and
 * message, then reports them to the attached page view when the request finishes.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.HomeFragmentContract;
import com.mall.trade.module_main_page.model.HomeFragmentModelNew;
import com.mall.trade.module_main_page.po.HomeInfo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class HomeFragmentPresenterPage extends HomeFragmentContract.PresenterPage {


    /**
     * The model is used only for the basic-info request; recommend data bypasses it.
     */
    private final HomeFragmentContract.ModelNew mModel;

    public HomeFragmentPresenterPage() {
        mModel = new HomeFragmentModelNew();
    }

    @Override
    public void requestHomeBasicInfo(String pageType, boolean isReset) {
        final HomeFragmentContract.ViewPage viewPage = getView();
        if (viewPage == null) {
            return;
        }
        realRequestHomeBasicInfo(pageType);
    }

    private void realRequestHomeBasicInfo(String pageType) {
        // The view captured here is the one the callbacks report to, even if the view has changed
        // by the time the response arrives.
        final HomeFragmentContract.ViewPage viewPage = getView();
        if (viewPage == null) {
            return;
        }
        // pageType is forwarded to the model, which distinguishes this request from the home
        // presenter's empty page type.
        mModel.requestHomeBasicInfo(pageType, new OnRequestCallBack<HomeInfo>() {

            @Override
            public void onSuccess(String resultStr, HomeInfo resultData) {
                if (resultData.status_code == 200) {
                    // The raw response is parsed again and passed to HomeInfo's analysis step
                    // before any view call.
                    resultData.analysis(JSON.parseObject(resultStr));
                    if (!isSuccess && !TextUtils.isEmpty(msg)) {
                        viewPage.showToast(msg);
                    }
                } else {
                    // For a non-200 status, the message is taken from errormsg.errmsg.
                    this.msg = resultData.getErrormsg().getErrmsg();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The full HomeInfo, or null, goes to the view.
                viewPage.requestHomeBasicInfoFinish(isSuccess,resultData == null? null : resultData);
            }
        });
    }

    @Override
    public void requestRecommendData(String pageType, int page) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_HOME_INFO);
        // page_type is added before the paging values; for example, page 2 sends page_type, page=2
        // and perpage=10.
        params.addQueryStringParameter("page_type", pageType);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", "10");
        Logger.v("requestRecommendData", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<HomeInfo>() {
            @Override
            public void onSuccess(String resultStr, HomeInfo resultData) {
                if (resultData.status_code == 200) {
                    resultData.analysis(JSON.parseObject(resultStr));
                    this.isSuccess = true;
                    this.resultData = resultData;
                } else {
                    // On a non-200 status, the toast text is taken from the success message field.
                    this.msg = resultData.getSuccessmsg();
                }
            }

            @Override
            public void onFinished() {
                HomeFragmentContract.ViewPage viewPage = getView();
                if (viewPage == null) {
                    return;
                }

                // The toast is shown only when the request failed and the message is non-empty.
                if (!isSuccess && !TextUtils.isEmpty(msg)) {
                    viewPage.showToast(msg);
                }
                viewPage.requestRecommendDataFinish(isSuccess,resultData);
            }
        });
    }


}
