/*
 * Serves the overseas alliance main screen with five requests: main page data, one coupon's info,
 * a paged shop coupon list, a coupon update and the banner list. The first two go through
 * InterseaAllianceModel with token-bearing value objects, and they toast failures before reporting
 * to the view. The other three build RequestParams from NetConfigDefine addresses and send them
 * through EPNetUtils. They parse JSON with fastjson or a typed callback, and pass success, message
 * and data to the view without toasting. Every request notifies the view only from onFinished, and
 * only if a view is still attached.
 */
package com.mall.trade.module_intersea_alliance.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.contract.InterseaAllianceContract;
import com.mall.trade.module_intersea_alliance.model.InterseaAllianceModel;
import com.mall.trade.module_intersea_alliance.model.ShopCouponModel;
import com.mall.trade.module_intersea_alliance.po.BannerListPo;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.po.LeagueMainPageDataPo;
import com.mall.trade.module_intersea_alliance.vo.LeagueCouponInfoVo;
import com.mall.trade.module_intersea_alliance.vo.LeagueMainPageDataVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.net_util.EPNetUtils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 海淘联盟主界面 Presenter
 */
public class InterseaAlliancePresenter extends InterseaAllianceContract.Presenter {
    /**
     * Used only by the main page and coupon info requests; the list, update and banner requests
     * call EPNetUtils directly.
     */
    private final InterseaAllianceContract.Model mModel;

    public InterseaAlliancePresenter() {
        mModel = new InterseaAllianceModel();
    }

    /**
     * Loads the main page data. The callback fields set in onSuccess decide in onFinished whether
     * a toast appears and what the view receives.
     */
    @Override
    public void requestLeagueMainPageData() {
        LeagueMainPageDataVo vo = new LeagueMainPageDataVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestLeagueMainPageData(vo, new OnRequestCallBack<LeagueMainPageDataPo>() {
            @Override
            public void onSuccess(String message, LeagueMainPageDataPo resultData) {
                // A null result leaves isSuccess false, so the generic request_error toast is
                // shown.
                if (resultData == null) {
                    return;
                }
                // A missing errormsg object throws inside this block and is only logged, which
                // leaves msg empty and leads to the generic toast.
                try {
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("InterseaAlliancePresenter", "onSuccess: " + e);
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
                InterseaAllianceContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                // Reached on failure as well; the view gets null data unless status was 1.
                view.requestLeagueMainPageDataFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestLeagueCouponInfo() {
        LeagueCouponInfoVo vo = new LeagueCouponInfoVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        // The coupon id is read from the view when the call is made, so a view must be attached.
        vo.couponId = getView().getCouponId();
        mModel.requestLeagueCouponInfo(vo, new OnRequestCallBack<LeagueCouponInfoPo>() {
            @Override
            public void onSuccess(String message, LeagueCouponInfoPo resultData) {
                if (resultData == null) {
                    return;
                }
                try {
                    // Status 1 keeps the coupon data. Other statuses take the server's errmsg as
                    // toast text.
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("InterseaAlliancePresenter", "onSuccess: " + e);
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
                InterseaAllianceContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                view.requestLeagueCouponInfoFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Fetches one page of shop coupons. The page number comes from the argument, not the view, and
     * is sent as a query parameter.
     */
    @Override
    public void requestLeagueCouponList(int page) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOP_COUPON_LIST);
        params.addQueryStringParameter("page", String.valueOf(page));
        Logger.v("couponList", " == " + params.toString());
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {

            // Callback-local state that onSuccess sets and onFinished reads; xUtils calls
            // onFinished after onSuccess, onError or onCancelled.
            boolean isSuccess = false;
            String msg = null;
            ShopCouponModel model = null;

            @Override
            public void onSuccess(String result) {
                JSONObject object = JSON.parseObject(result);
                // Status 1 means data holds a list array and a page number; any other status means
                // errormsg holds the text.
                if (object.getInteger("status") == 1) {
                    isSuccess = true;
                    model = new ShopCouponModel();
                    JSONObject jsonObject = object.getJSONObject("data");
                    // The list array is serialized back to a string and parsed through a
                    // TypeReference, which yields typed ShopCoupon objects rather than generic
                    // JSON objects.
                    model.data = JSON.parseObject(jsonObject.getJSONArray("list").toString(),
                            new TypeReference<List<ShopCouponModel.ShopCoupon>>() {
                            });
                    // The page returned by the server is stored on the model alongside the list.
                    model.setPage(jsonObject.getInteger("page"));
                } else {
                    // On failure msg carries the server text and model stays null. No toast is
                    // shown here; the view receives the text directly.
                    msg = object.getJSONObject("errormsg").getString("errmsg");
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
                // A detached view is skipped here; on failure model stays null.
                InterseaAllianceContract.View view = getView();
                if (view == null) {
                    return;
                }
                // For example, status 0 with errmsg "x" gives (false, "x", null). An error or
                // cancel gives (false, null, null), since onSuccess never ran.
                view.requestLeagueCouponListFinish(isSuccess, msg, model);
            }
        });
    }

    /**
     * Updates one shop coupon's valid days and added value. position is not sent to the server; it
     * is passed unchanged to updateCouponFinish.
     */
    @Override
    public void updateShopCoupon(int position, String id, String validDay, String shopAddValue) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.UPDATE_SHOP_COUPON);
        params.addQueryStringParameter("id", id);
        params.addQueryStringParameter("valid_day", validDay);
        params.addQueryStringParameter("shop_add_value", shopAddValue);
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {

            boolean isSuccess = false;
            String msg = null;

            @Override
            public void onSuccess(String result) {
                JSONObject object = JSON.parseObject(result);
                // Only status 1 matters. Any response data is ignored, so on success the view
                // receives a null message.
                if (object.getInteger("status") == 1) {
                    isSuccess = true;
                } else {
                    msg = object.getJSONObject("errormsg").getString("errmsg");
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
                InterseaAllianceContract.View view = getView();
                if (view == null) {
                    return;
                }
                // On error or cancel, the view gets (false, null, position), because the fields
                // keep their initial values.
                view.updateCouponFinish(isSuccess, msg, position);
            }
        });
    }

    /**
     * Loads banners of type tapin_main with a GET, using the typed OnRequestCallBack rather than
     * raw JSON.
     */
    @Override
    public void requestBannerList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BANNER_LIST);
        params.addQueryStringParameter("type", "tapin_main");
        Logger.v("requestBannerList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BannerListPo>() {
            @Override
            public void onSuccess(String result, BannerListPo resultData) {
                // This endpoint signals success with status_code 200 and puts its error text in
                // message, unlike the status and errormsg fields used by the other requests.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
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
                InterseaAllianceContract.View view = getView();
                if (view == null) {
                    return;
                }
                // Banner data is null on failure, and msg is null on success.
                view.requestBannerListFinish(isSuccess, msg, resultData == null ? null : resultData.data);
            }
        });
    }
}
