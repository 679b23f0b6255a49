/*
 * Loads the user's coupon lists and redeems exchange codes for the coupon list screen. The three
 * public list methods differ only in the coupon type they pass to requestCoupon. requestCoupon
 * posts page, perpage and coupon_type, appends the parsed rows to the single UserCouponModel and
 * hands that model to the view. All three types share that model's page counter, so a call with
 * isLoadMore false is what restarts paging when the list or its type changes. exchangeCoupon runs
 * on its own and is wrapped in the loading dialog.
 */
package com.mall.trade.mod_coupon.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_coupon.model.UserCouponModel;
import com.mall.trade.mod_coupon.view.IUserCouponListView;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import java.util.List;

import org.xutils.common.Callback;

public class UserCouponListPresenter extends BasePresenter<IUserCouponListView> {

    /**
     * 优惠券数据模型
     */
    private final UserCouponModel model = new UserCouponModel();

    /**
     * request the unused coupon
     * 请求未使用的优惠券列表
     *
     * @param isLoadMore 是否加载更多
     */
    public void requestUnusedCoupon(boolean isLoadMore) {
        if (!isLoadMore) {
            // The reset comes before nextPage(), so a fresh load starts from the beginning instead
            // of continuing the previous list.
            model.resetPage();
        }
        requestCoupon(model.nextPage(), model.defaultPageSize(), UserCouponModel.COUPON_TYPE_UNUSED);
    }

    /**
     * request the used coupon
     * 请求已使用的优惠券列表
     *
     * @param isLoadMore 是否加载更多
     */
    public void requestUsedCoupon(boolean isLoadMore) {
        if (!isLoadMore) {
            model.resetPage();
        }
        // Same reset-then-page rule as the unused list, on the shared model.
        requestCoupon(model.nextPage(), model.defaultPageSize(), UserCouponModel.COUPON_TYPE_USED);
    }

    /**
     * request the expire coupon
     * 请求已过失效优惠券列表
     *
     * @param isLoadMore 是否加载更多
     */
    public void requestExpireCoupon(boolean isLoadMore) {
        if (!isLoadMore) {
            model.resetPage();
        }
        // Same reset-then-page rule, with the expired type constant.
        requestCoupon(model.nextPage(), model.defaultPageSize(), UserCouponModel.COUPON_TYPE_EXPIRE);
    }

    /**
     * request coupon
     * 请求优惠券列表
     *
     * @param page       指定页
     * @param perPage    每页显示条数
     * @param couponType 优惠券类型 2：未使用 3：已使用 4：已失效
     */
    private void requestCoupon(int page, int perPage, int couponType) {
        NetParams params = new NetParams(NetConfigDefine.USER_COUPON_LIST);
        params.addParameter("page", String.valueOf(page));
        params.addParameter("perpage", String.valueOf(perPage));
        // coupon_type carries one of the UserCouponModel constants, sent as a string.
        params.addParameter("coupon_type", String.valueOf(couponType));

        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result);
                if (object.getInteger("status") == 1) {
                    List<UserCouponModel.UserCoupon> data = JSON.parseObject(object.getJSONArray("data").toString(),
                            new TypeReference<List<UserCouponModel.UserCoupon>>() {
                            });
                    // Rows are appended, so on load more the view receives the earlier pages plus
                    // this one inside the same model.
                    model.appendData(data);
                    getView().requestUserCouponSuccess(model);
                } else {
                    // A status other than 1 toasts the server message and then reports failure.
                    ToastUtils.showToast(object.getJSONObject("errormsg").getString("errmsg"));
                    getView().requestUserCouponFail();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Cancel and error both report failure, but only when a view is still attached.
                IUserCouponListView view = getView();
                if (null != view) {
                    view.requestUserCouponFail();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                IUserCouponListView view = getView();
                if (null != view) {
                    view.requestUserCouponFail();
                }
            }

            // No dialog is shown for list loads, so onFinished has nothing to undo.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * request to exchange coupon
     * 请求兑换优惠券
     *
     * @param exchangeAction true 立即兑换 false 放弃兑换
     * @param code           兑换码
     */
    public void exchangeCoupon(boolean exchangeAction, String code) {
        getView().showLoadingDialog();
        NetParams params = new NetParams(NetConfigDefine.USER_COUPON_EXCHANGE);
        params.addParameter("code", code);
        // opt is 1 to redeem the code now and 0 to give it up.
        params.addParameter("opt", exchangeAction ? "1" : "0");

        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result);
                if (object.getInteger("status") == 1) {
                    // Only the give-up path reads data.msg, and a redeem passes null as the
                    // message. For example, exchangeCoupon(false, code) with status 1 sends opt 0
                    // and forwards data.msg to the view.
                    getView().requestExchangeCouponSuccess(exchangeAction,
                            exchangeAction ? null : object.getJSONObject("data").getString("msg"));
                } else {
                    ToastUtils.showToast(object.getJSONObject("errormsg").getString("errmsg"));
                    getView().requestExchangeCouponFail();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            // Errors and cancels give no view callback. Only the dialog is closed, in onFinished.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                getView().hideLoadingDialog();
            }
        });
    }
}
