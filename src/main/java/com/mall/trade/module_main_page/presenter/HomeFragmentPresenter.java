/*
 * Runs the home screen's network calls: a saler-status check routed through HomeFragmentModel,
 * plus the top menu, package lookup, customer binding and coupon lookup sent directly through
 * EPNetUtils. Each callback records the outcome when the reply arrives. Its onFinished returns
 * early if getView() is null and otherwise reports to the matching view method. The saler-status
 * reply also updates the cached opening-page and cooperation-guide URLs in CachePicUrlUtil.
 * bindCustomer parses the raw JSON string itself instead of using a typed callback.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.util.CachePicUrlUtil;
import com.mall.trade.module_main_page.contract.HomeFragmentContract;
import com.mall.trade.module_main_page.model.HomeFragmentModel;
import com.mall.trade.module_main_page.po.LeagueSalerStatusPo;
import com.mall.trade.module_main_page.vo.LeagueSalerStatusVo;
import com.mall.trade.module_main_page.vo.ScanPackageInfoResult;
import com.mall.trade.module_main_page.vo.TopMenuInfoResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class HomeFragmentPresenter extends HomeFragmentContract.Presenter {
    /**
     * Only requestLeagueSalerStatus goes through this model; it is created once in the constructor
     * and never replaced.
     */
    private final HomeFragmentContract.Model mModel;

    public HomeFragmentPresenter() {
        mModel = new HomeFragmentModel();
    }

    @Override
    public void requestLeagueSalerStatus() {
        LeagueSalerStatusVo vo = new LeagueSalerStatusVo();
        // The access token from the login cache is the only input sent.
        vo.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestLeagueSalerStatus(vo, new OnRequestCallBack<LeagueSalerStatusPo>() {
            @Override
            public void onSuccess(String result, LeagueSalerStatusPo po) {
                // A null parsed reply returns before any state or cache change, so the cached URLs
                // keep their earlier values and onFinished reports whatever isSuccess holds.
                if (po == null) {
                    return;
                }
                // Any exception while reading the reply, for instance from getErrormsg(), is only
                // logged, and it skips the cache update that follows.
                try {
                    // This endpoint marks success with status 1, not the status_code 200 checked
                    // by the other requests.
                    if (po.getStatus() == 1) {
                        isSuccess = true;
                        resultData = po;
                    } else {
                        msg = po.getErrormsg().getErrmsg();
                    }
                    // The cached URLs follow the reply: both are cleared when there is no
                    // successful result or no data, and both are set from data otherwise. For
                    // example, a reply with status 0 clears both.
                    if (resultData == null) {
                        CachePicUrlUtil.getInstance().setOpeningPagePicUrl(null);
                        CachePicUrlUtil.getInstance().setCooperationGuideUrl(null);
                    } else {
                        LeagueSalerStatusPo.DataBean data = resultData.data;
                        if (data == null) {
                            CachePicUrlUtil.getInstance().setOpeningPagePicUrl(null);
                            CachePicUrlUtil.getInstance().setCooperationGuideUrl(null);
                        } else {
                            CachePicUrlUtil.getInstance().setOpeningPagePicUrl(data.openingPagePic);
                            CachePicUrlUtil.getInstance().setCooperationGuideUrl(data.cooperationGuide);
                        }
                    }
                } catch (Exception e) {
                    Log.e("requestLeagueCouponInfo", " == " + e.getMessage());
                }
            }

            @Override
            public void onFinished() {
                HomeFragmentContract.View view = getView();
                if (view == null) {
                    return;
                }
                // A toast appears only for a failure that has a non-empty message, and it is shown
                // through the view rather than ToastUtils.
                if (!isSuccess && !TextUtils.isEmpty(msg)) {
                    view.showToast(msg);
                }
                view.requestLeagueSalerStatusFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestGetTopMenu(String menuId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_HOME_TOP_MENU);
        params.addQueryStringParameter("menu_id", menuId);
        EPNetUtils.get(params, new OnRequestCallBack<TopMenuInfoResult>() {
            @Override
            public void onSuccess(String json, TopMenuInfoResult po) {
                if (po.status_code == 200) {
                    isSuccess = true;
                    resultData = po;
                } else {
                    msg = po.message;
                }
            }


            @Override
            public void onFinished() {
                HomeFragmentContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                }
                // When the reply, its data or its menu list is missing or empty, a single default
                // tab is built. The view therefore always gets at least one menu entry, even
                // alongside isSuccess false.
                if (resultData == null || resultData.data == null || resultData.data.top_menu == null || resultData.data.top_menu.isEmpty()) {
                    List<TopMenuInfoResult.MenuBean> data = new ArrayList<>();
                    TopMenuInfoResult.MenuBean bean = new TopMenuInfoResult.MenuBean();
                    bean.name = "首页";
                    bean.page_type = "1";
                    data.add(bean);
                    view.requestGetTopMenuFinish(isSuccess, data);
                } else {
                    view.requestGetTopMenuFinish(isSuccess, resultData.data.top_menu);
                }
            }
        });
    }

    @Override
    public void requestPackageInfo(String mPackageNo) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_GET_PACKAGE_INFO);
        params.addQueryStringParameter("package_no", mPackageNo);
        Logger.v("requestPackageInfo", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<ScanPackageInfoResult>() {
            @Override
            public void onSuccess(String json, ScanPackageInfoResult po) {
                if (po.status_code == 200) {
                    isSuccess = true;
                    resultData = po;
                } else {
                    msg = po.message;
                }
            }


            @Override
            public void onFinished() {
                HomeFragmentContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                }
                // The package number goes in the query string, and the view gets the parsed
                // package data or null.
                view.requestPackageInfoFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void bindCustomer(String apiUrl) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BIND_CUSTOMER);
        params.addQueryStringParameter("api_url", apiUrl);
        Logger.v("bindCustomer", " == " + params);
        // This call uses a plain string callback, so it declares its own isSuccess and msg,
        // starting false and null, and parses the JSON itself.
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            boolean isSuccess = false;
            String msg = null;
            @Override
            public void onSuccess(String s) {
                // Status 1 means success, and msg takes data.success_msg, so the view receives a
                // message in both cases; any other status takes errormsg.errmsg instead.
                JSONObject object = JSON.parseObject(s);
                int status = object.getInteger("status");
                if (status == 1){
                    isSuccess = true;
                    JSONObject data = object.getJSONObject("data");
                    String successMsg = data.getString("success_msg");
                    msg = successMsg;
                }else {
                    isSuccess = false;
                    msg = object.getJSONObject("errormsg").getString("errmsg");
                }

            }

            // An error leaves isSuccess false and msg null, so the view is told of a failure with
            // no message; this call shows no toast itself.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Like the other handlers, nothing is shown when the view is already detached.
                HomeFragmentContract.View view = getView();
                if (view == null) {
                    return;
                }
                view.bindCustomerFinish(isSuccess, msg);
            }
        });
    }

    @Override
    public void requestLeagueCouponInfo(String couponId) {
        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_LEAGUE_COUPON_INFO);
        params.addQueryStringParameter("coupon_id", couponId);
        // The coupon id is added as a query-string parameter even though the request is sent as a
        // POST.
        EPNetUtils.post(params, new OnRequestCallBack<LeagueCouponInfoPo>() {
            @Override
            public void onSuccess(String result, LeagueCouponInfoPo po) {
                if (po == null) {
                    return;
                }
                try {
                    // As with saler status, status 1 marks success; an exception while reading the
                    // error is logged and leaves isSuccess and msg unchanged.
                    if (po.getStatus() == 1) {
                        isSuccess = true;
                        resultData = po;
                    } else {
                        msg = po.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("requestLeagueCouponInfo", " == " + e.getMessage());
                }
            }

            @Override
            public void onFinished() {
                HomeFragmentContract.View view = getView();
                if (view == null) {
                    return;
                }
                // Any failure calls showToast, even if msg was never set. The saler-status check,
                // by contrast, also requires a non-empty message.
                if (!isSuccess) {
                    view.showToast(msg);
                }
                view.requestLeagueCouponInfoFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
