/*
 * Drives the coupon center screen by posting requests through EPNetUtils and parsing the JSON
 * replies with fastjson. A reply counts as success only when its status is 1. Its data payload is
 * then turned into typed objects by re-serialising it and parsing it with a TypeReference.
 * Otherwise the text under errormsg.errmsg is toasted in most methods. Several requests show the
 * view's loading dialog first and hide it in onFinished, which xUtils calls after success, error
 * or cancel. Paging for the category list lives in the CouponCenterModel field, which also
 * collects the loaded coupons.
 */
package com.mall.trade.mod_coupon.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_coupon.model.CouponCategoryEntity;
import com.mall.trade.mod_coupon.model.CouponCenterModel;
import com.mall.trade.mod_coupon.view.ICouponCenterView;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import java.util.List;

import org.xutils.common.Callback;

public class CouponCenterPresenter extends BasePresenter<ICouponCenterView> {
    /**
     * 优惠券数据模型
     */
    private final CouponCenterModel model = new CouponCenterModel();

    /**
     * request coupon category 优惠券分类
     */
    public void requestCouponCategory() {
        // The dialog is shown before the post and closed only in onFinished, so it is cleared
        // however the request ends.
        getView().showLoadingDialog();
        EPNetUtils.post(new NetParams(NetConfigDefine.GET_COUPON_CATEGORY_LIST), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result);
                // On status 1 the category array is parsed into CouponCategoryEntity objects. Any
                // other status goes to requestCouponCategoryFail without a toast.
                if (object.getInteger("status") == 1) {
                    List<CouponCategoryEntity> data = JSON.parseObject(object.getJSONArray("data").toString(), new TypeReference<List<CouponCategoryEntity>>() {
                    });
                    getView().requestCouponCategorySuccess(data);
                } else {
                    getView().requestCouponCategoryFail();
                }
            }

            @Override
            public void onFinished() {
                getView().hideLoadingDialog();
            }

            // A network error gives no callback to the view here. The only visible effect is the
            // dialog closing in onFinished.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }
        });
    }

    /**
     * request coupon list by category id
     * 根据优惠券分类请求数据
     *
     * @param categoryId 优惠券分类ID
     * @param isLoadMore 是否加载更多
     */
    public void requestCouponByCategory(String categoryId, final boolean isLoadMore) {
        // A fresh load resets paging before the page number is taken, so numbering starts over. A
        // load-more call continues from the model's current position.
        if (!isLoadMore) {
            model.resetPage();
        }
        NetParams params = new NetParams(NetConfigDefine.GET_COUPON_LIST_BY_CATEGORY);
        // page comes from the model's counter and perpage from its default size, and both are sent
        // as strings.
        params.addParameter("page", String.valueOf(model.nextPage()));
        params.addParameter("perpage", String.valueOf(model.defaultPageSize()));
        params.addParameter("category_id", categoryId);
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result);
                if (object.getInteger("status") == 1) {
                    List<CouponCenterModel.CouponCenter> data = JSON.parseObject(object.getJSONArray("data").toString(),
                            new TypeReference<List<CouponCenterModel.CouponCenter>>() {
                            });
                    // New rows are appended to the model's data. The view then receives the model
                    // itself, which holds everything appended so far, not just this page.
                    model.appendData(data);
                    getView().requestCouponByCategorySuccess(model);
                } else {
                    // On a status other than 1, the server message is toasted before the view is
                    // told of the failure.
                    ToastUtils.showToast(object.getJSONObject("errormsg").getString("errmsg"));
                    getView().requestCouponByCategoryFail();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            // Here a network error reports failure to the view just as a bad status does.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                getView().requestCouponByCategoryFail();
            }

            // No loading dialog is shown for category pages, so nothing needs closing here.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * request coupon mobile
     * 请求用户手机号
     */
    public void requestCouponMobile() {
        // The dialog wraps the whole lookup and is closed in onFinished.
        getView().showLoadingDialog();
        EPNetUtils.post(new NetParams(NetConfigDefine.GET_MOBILE), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result);
                if (object.getInteger("status") == 1) {
                    // The number is read from data.mobile and handed to the view. A status other
                    // than 1 only shows the error toast, with no view callback.
                    JSONObject data = object.getJSONObject("data");
                    String mobile = data.getString("mobile");
                    getView().requestCouponMobile(mobile);
                } else {
                    ToastUtils.showToast(object.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                getView().hideLoadingDialog();
            }
        });
    }

    /**
     * request set coupon remind
     * 领取提醒
     *
     * @param mobile     手机号
     * @param batId      批次ID
     * @param activityId 活动ID
     */
    public void requestSetCouponRemind(String mobile, String batId, String activityId) {
        getView().showLoadingDialog();
        NetParams params = new NetParams(NetConfigDefine.COUPON_SET_REMIND);
        // A null mobile is left out of the request entirely, while activity_id and bat_id are
        // always added.
        if (mobile != null) {
            params.addParameter("mobile", mobile);
        }
        params.addParameter("activity_id", activityId);
        params.addParameter("bat_id", batId);
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result);
                // Success gives only a confirmation toast, and the view receives no callback
                // either way.
                if (object.getInteger("status") == 1) {
                    ToastUtils.showToast("成功创建提醒通知，到达领取时间将通过短信提醒您");
                } else {
                    ToastUtils.showToast(object.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                getView().hideLoadingDialog();
            }
        });
    }

    /**
     * request received coupon
     * 领劵
     *
     * @param batId      批次ID
     * @param activityId 活动ID
     */
    public void requestReceiveCoupon(String batId, String activityId) {
        getView().showLoadingDialog();
        NetParams params = new NetParams(NetConfigDefine.RECEIVED_COUPON);
        params.addParameter("bat_id", batId);
        params.addParameter("activity_id", activityId);
        // from_type is sent as the same fixed value on every claim made through this presenter.
        params.addParameter("from_type", "2");
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result);
                if (object.getInteger("status") == 1) {
                    ToastUtils.showToast("领取成功");
                    // After the success toast, the claimed coupon is parsed from data into one
                    // CouponCenter and passed to the view.
                    CouponCenterModel.CouponCenter data = JSON.parseObject(object.getString("data"), new TypeReference<CouponCenterModel.CouponCenter>() {
                    });
                    getView().requestCouponReceived(data);
                } else {
                    ToastUtils.showToast(object.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                getView().hideLoadingDialog();
            }
        });
    }

    /**
     * 优惠券详情
     *
     * @param batId      批次ID
     * @param activityId 活动ID
     */
    public void requestCouponInfoBy(String batId, String activityId) {
        // Loads the details quietly. There is no loading dialog, and a status other than 1, an
        // error or a cancel produces no callback or toast.
        NetParams params = new NetParams(NetConfigDefine.GET_COUPON_INFO);
        params.addParameter("bat_id", batId);
        params.addParameter("activity_id", activityId);

        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result);
                if (object.getInteger("status") == 1) {
                    // The data object is re-serialised and parsed into a single CouponCenter for
                    // the view.
                    JSONObject data = object.getJSONObject("data");
                    CouponCenterModel.CouponCenter coupon = JSON.parseObject(data.toString(), new TypeReference<CouponCenterModel.CouponCenter>() {
                    });
                    getView().requestCouponInfoSuccess(coupon);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
