/*
 * Drives the home screen's network requests and hands each outcome to the attached view. League
 * seller status and home basic info go through the model created in the constructor, while the
 * recommend list, one-key registration, package info, customer binding and league coupon calls
 * build their own request params and go straight to EPNetUtils. Most callbacks record isSuccess,
 * resultData and msg on the callback object in onSuccess, then read them in onFinished to choose
 * between a toast and the view's matching *Finish method. The status request also writes the
 * opening-page picture and cooperation-guide URLs into the shared CachePicUrlUtil singleton.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.util.CachePicUrlUtil;
import com.mall.trade.module_main_page.contract.HomeFragmentContract;
import com.mall.trade.module_main_page.model.HomeFragmentModelNew;
import com.mall.trade.module_main_page.po.HomeInfo;
import com.mall.trade.module_main_page.po.LeagueSalerStatusPo;
import com.mall.trade.module_main_page.vo.LeagueSalerStatusVo;
import com.mall.trade.module_main_page.vo.ScanPackageInfoResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class HomeFragmentPresenterNew extends HomeFragmentContract.PresenterNew {


    /**
     * Created once per presenter and used only by the league seller status and home basic info
     * requests; the other methods here do not go through the model.
     */
    private final HomeFragmentContract.ModelNew mModel;

    public HomeFragmentPresenterNew() {
        mModel = new HomeFragmentModelNew();
    }

    @Override
    public void requestLeagueSalerStatus() {
        // The request object carries only the access token read from the login cache at call time.
        LeagueSalerStatusVo leagueSalerStatusVo = new LeagueSalerStatusVo();
        leagueSalerStatusVo.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestLeagueSalerStatus(leagueSalerStatusVo, new OnRequestCallBack<LeagueSalerStatusPo>() {

            @Override
            public void onSuccess(String resultStr, LeagueSalerStatusPo resultData) {
                // A null result returns before any callback state or cached URL is touched, so
                // onFinished later reports whatever state the callback already holds.
                if (resultData == null) {
                    return;
                }
                // An exception thrown here, for example by a missing errormsg object, is printed
                // and swallowed, so onFinished sees only the state set before the throw.
                try {
                    // A status of 1 counts as success; any other value takes its toast text from
                    // errormsg.errmsg.
                    if (resultData.getStatus() == 1) {
                        this.isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        this.msg = resultData.getErrormsg().getErrmsg();
                    }

                    // Both cached URLs are set to null unless a result with a data block is
                    // stored, so values cached by an earlier call are replaced on every pass.
                    if (this.resultData == null) {
                        CachePicUrlUtil.getInstance().setOpeningPagePicUrl(null);
                        CachePicUrlUtil.getInstance().setCooperationGuideUrl(null);
                    } else {
                        LeagueSalerStatusPo.DataBean data = this.resultData.data;
                        if (data == null) {
                            CachePicUrlUtil.getInstance().setOpeningPagePicUrl(null);
                            CachePicUrlUtil.getInstance().setCooperationGuideUrl(null);

                        } else {
                            CachePicUrlUtil.getInstance().setOpeningPagePicUrl(data.openingPagePic);
                            CachePicUrlUtil.getInstance().setCooperationGuideUrl(data.cooperationGuide);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinished() {
                HomeFragmentContract.ViewNew viewNew = getView();
                if (viewNew == null) {
                    return;
                }

                // A toast is shown only for a failure with a non-empty message, but the finish
                // call below runs in every case.
                if (!isSuccess && !TextUtils.isEmpty(msg)) {
                    viewNew.showToast(msg);
                }
                // The view receives only the inner data block, or null when no result was stored.
                viewNew.requestLeagueSalerStatusFinish(isSuccess,resultData == null? null : resultData.data);
            }
        });

    }

    @Override
    public void requestHomeBasicInfo(boolean isReset) {
        final HomeFragmentContract.ViewNew viewNew = getView();
        if (viewNew == null) {
            return;
        }
        realRequestHomeBasicInfo();
    }

    private void realRequestHomeBasicInfo() {
        // The view is captured here as a final local, and the callbacks use this reference rather
        // than calling getView again when the response arrives.
        final HomeFragmentContract.ViewNew viewNew = getView();
        if (viewNew == null) {
            return;
        }
        // An empty page type is passed; the page presenter uses the same model call with a real
        // page type.
        mModel.requestHomeBasicInfo("", new OnRequestCallBack<HomeInfo>() {

            @Override
            public void onSuccess(String resultStr, HomeInfo resultData) {
                if (resultData.status_code == 200) {
                    // The parsed raw response string is handed to the HomeInfo's analysis step
                    // before anything else reads it.
                    resultData.analysis(JSON.parseObject(resultStr));
                    // The callback base class has already set isSuccess on this path, so this
                    // toast is not shown.
                    if (!isSuccess && !TextUtils.isEmpty(msg)) {
                        viewNew.showToast(msg);
                    }
                } else {
                    // For a status code other than 200, the error text comes from errormsg.errmsg.
                    this.msg = resultData.getErrormsg().getErrmsg();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Unlike most finish calls in this file, the whole HomeInfo is passed on rather
                // than an inner data field.
                viewNew.requestHomeBasicInfoFinish(isSuccess,resultData == null? null : resultData);
            }
        });
    }

    @Override
    public void requestRecommendData(int page) {
        // Uses the same home-info endpoint with paging; for example, page 3 sends page=3 and
        // perpage=10.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_HOME_INFO);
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
                HomeFragmentContract.ViewNew viewNew = getView();
                if (viewNew == null) {
                    return;
                }

                if (!isSuccess && !TextUtils.isEmpty(msg)) {
                    viewNew.showToast(msg);
                }
                // resultData is passed as is, so the view receives null when no 200 response was
                // stored.
                viewNew.requestRecommendDataFinish(isSuccess,resultData);
            }
        });
    }

    @Override
    public void request1688() {
        final HomeFragmentContract.ViewNew viewNew = getView();
        if (viewNew == null) {
            return;
        }
        // The registration check sends no parameters beyond the base address and path.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ONEKEY_IS_REGISTER);
        // A plain string callback is used, so the JSON is parsed by hand instead of by the typed
        // OnRequestCallBack.
        EPNetUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSON.parse(result);
                Integer code = json.getInteger("status_code");
                // With code 200 the view is told only when data.url is non-empty; an empty URL
                // produces no view call at all.
                if (code == 200) {
                    JSONObject data = json.getJSONObject("data");
                    String url = data.getString("url");
                    if (!TextUtils.isEmpty(url)) {
                        viewNew.request1688Finish(true,url);
                    }
                } else {
                    // Any other code shows the server's message field as a toast before reporting
                    // failure.
                    ToastUtils.showToastShort(json.getString("message"));
                    viewNew.request1688Finish(false,null);
                }
            }

            // Network errors and cancellation report a failed finish call to the view; finish
            // does nothing here.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                viewNew.request1688Finish(false,null);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                viewNew.request1688Finish(false,null);
            }

            @Override
            public void onFinished() {

            }

        });

    }

    @Override
    public void requestPackageInfo(String packageNo) {
        // Looks up a package by its number with a GET request.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_GET_PACKAGE_INFO);
        params.addQueryStringParameter("package_no", packageNo);
        Logger.v("requestPackageInfo", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<ScanPackageInfoResult>() {
            @Override
            public void onSuccess(String resultStr, ScanPackageInfoResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    // The failure text comes from the top-level message field.
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                HomeFragmentContract.ViewNew viewNew = getView();
                if (viewNew == null) {
                    return;
                }

                // The toast is shown on every failure, with no check for an empty message.
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                }

                // Only the data block of the result is forwarded, or null if nothing was stored.
                viewNew.requestPackageInfoFinish(isSuccess,resultData == null? null : resultData.data);

            }

        });
    }

    @Override
    public void bindCustomer(String accessToken) {
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.BIND_CUSTOMER;
        RequestParams params = new RequestParams(url);
        // The access token is sent as a query parameter under the key api_url.
        params.addQueryStringParameter("api_url", accessToken);
        Logger.v("bindCustomer", " == " + params);
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            // Per-request state lives on this callback instance; if onSuccess never sets them,
            // onFinished reports false and null.
            boolean success = false;
            String msg = null;

            @Override
            public void onSuccess(String result) {
                JSONObject object = JSON.parseObject(result);
                // A status of 1 means success, and the message is read from data.success_msg;
                // otherwise it comes from errormsg.errmsg.
                int status = object.getInteger("status");
                if (status == 1) {
                    success = true;
                    JSONObject data = object.getJSONObject("data");
                    msg = data.getString("success_msg");
                } else {
                    success = false;
                    JSONObject errorMsgJson = object.getJSONObject("errormsg");
                    msg = errorMsgJson.getString("errmsg");

                }

            }

            @Override
            public void onFinished() {
                HomeFragmentContract.ViewNew viewNew = getView();
                if (viewNew == null) {
                    return;
                }
                // Both outcomes go to the view with their message, and no toast is shown here.
                viewNew.bindCustomerFinish(success, msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });

    }

    @Override
    public void requestLeagueCouponInfo(String couponId) {
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_LEAGUE_COUPON_INFO;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("coupon_id", couponId);
        // The coupon lookup is a POST that carries coupon_id as a query parameter.
        EPNetUtils.post(params, new OnRequestCallBack<LeagueCouponInfoPo>() {
            @Override
            public void onSuccess(String resultStr, LeagueCouponInfoPo resultData) {
                if (resultData == null) {
                    return;
                }
                try {
                    // Same status rule as the seller-status call: 1 means success, and anything
                    // else reads errormsg.errmsg.
                    if (resultData.getStatus() == 1) {
                        this.isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        this.msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinished() {
                HomeFragmentContract.ViewNew viewNew = getView();
                if (viewNew == null) {
                    return;
                }

                // On failure the message is shown even when it is null or empty.
                if (!isSuccess) {
                    viewNew.showToast(msg);
                }
                viewNew.requestLeagueCouponInfoFinish(isSuccess,resultData == null? null : resultData.data);
            }
        });
    }
}
