/*
 * Drives the goods detail screen's server calls: each public method builds NetParams for one
 * endpoint, sends it with EPNetUtils as GET or POST (coupon receiving goes through mModel
 * instead), and passes an anonymous callback that records the success flag, message and parsed
 * result in onSuccess and then reports to the view, mostly from onFinished. Success is judged per
 * endpoint: status_code 200 for most, isSuccess() for favourites, cart adds and cart count, and
 * getStatus() == 1 for the two coupon endpoints that read getErrormsg(). Per-request state lives
 * only in each new callback object, so requests started together do not overwrite each other's
 * results; mModel is the only state the presenter keeps. Failures surface as a ToastUtils toast, a
 * view showToast, or no toast at all, depending on the method.
 */
package com.mall.trade.module_goods_detail.presenters;

import android.text.TextUtils;
import android.util.Log;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.mod_coupon.po.GoodCouponListResult;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.beans.HasCouponReceiveResult;
import com.mall.trade.module_goods_detail.contract.GoodsDetailFirstContract;
import com.mall.trade.module_goods_detail.contract.NewGoodsDetailContract;
import com.mall.trade.module_goods_detail.models.GoodsDetailMaterielFirstModel;
import com.mall.trade.module_goods_detail.po.CartNumResult;
import com.mall.trade.module_goods_detail.po.CheckStoreBrandMemberBuyLimitResp;
import com.mall.trade.module_goods_detail.po.GetCouponListByGoodsRqResult;
import com.mall.trade.module_goods_detail.po.GoodAddCartCheckResult;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.module_goods_detail.po.PackageListPo;
import com.mall.trade.module_goods_detail.po.ReceivedCouponRqResult;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_detail.vos.ReceivedCouponRqParameter;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.mall.trade.view.RestrictedPurchaseDialog;
import com.mall.trade.view.StoreReportingNoticeDialog;

import org.xutils.common.Callback;

/**
 * Each public method starts one independent request; nothing here queues or cancels earlier
 * requests, so repeated calls each deliver their own result to the view.
 */
public class NewGoodDetailPresenter extends NewGoodsDetailContract.IPresenter {

    /**
     * Used only by requestReceivedCoupon; every other request goes straight through EPNetUtils.
     */
    private final GoodsDetailFirstContract.IModel mModel = new GoodsDetailMaterielFirstModel();

    @Override
    public void requestGoodDetail(String goodsId, String brandId, String utmSource, GoodDetailParameter goodDetailParameter, boolean isClearVersion) {
        // A null goodsId drops the call silently, so the view gets no requestGoodDetailFinish at
        // all; an empty string is still sent.
        if (goodsId == null) {
            return;
        }
        NetParams params = new NetParams(NetConfigDefine.GOOD_DETAIL_INFO_V3);
        params.addParameter("goods_id", goodsId);
        // Sent as "true" on every call, while the isClearVersion flag is expressed separately
        // through resource below.
        params.addParameter("fromClearVersion", "true");
        params.addParameter("utm_source", utmSource);
        params.addParameter("activity_version", "3.0.0");
        // resource carries the flag as a digit: isClearVersion true gives "1", false gives "0".
        params.addParameter("resource", isClearVersion ? "1" : "0");
        // goodDetailParameter is dereferenced unconditionally, so callers must pass a non-null
        // instance.
        params.addParameter("purchase_mode_id", goodDetailParameter.getPurchaseModeId());
        // brand_id is optional: null or "" omits the parameter instead of sending an empty value.
        if (!TextUtils.isEmpty(brandId)) {
            params.addParameter("brand_id", brandId);
        }
        Logger.v("requestGoodDetail", " == " + params.toString());
        // Unlike the other requests this uses a cache-aware callback, so onSuccess may run for
        // cached data before the network result arrives; the view is notified from onSuccess
        // whatever the status, and from onError otherwise.
        EPNetUtils.get(params, new OnCacheRequestCallBack<GoodDetailInfo>() {
            @Override
            public void onSuccess(String result, GoodDetailInfo resultData) {
                // Success only when status_code is 200; isSuccess and resultData are kept on the
                // callback so onError and onFinished can read what onSuccess stored.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    NewGoodsDetailContract.IView tempView = getView();
                    if (tempView != null) {
                        tempView.requestGoodDetailFinish(isSuccess, this.resultData == null ? null : this.resultData.data);
                    }
                } else {
                    // On failure only msg is recorded; resultData is not assigned here, so the
                    // view receives whatever data the callback already held, or null.
                    msg = resultData.message;
                    NewGoodsDetailContract.IView tempView = getView();
                    if (tempView != null) {
                        tempView.requestGoodDetailFinish(isSuccess, this.resultData == null ? null : this.resultData.data);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                NewGoodsDetailContract.IView tempView = getView();
                if (tempView != null) {
                    // Hands the view the flag and data as they stand after any earlier onSuccess,
                    // so data stored from a cached delivery still reaches the view on a network
                    // error; with nothing stored the data argument is null.
                    tempView.requestGoodDetailFinish(isSuccess, resultData == null ? null : resultData.data);
                }
            }

            @Override
            public void onFinished() {
                // On a non-200 response the server message is toasted after onSuccess has
                // already passed the failed result to the view.
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    @Override
    public void requestCheckIsVip(String goodsId) {
    }

    @Override
    public void requestPackageList(String goodsId) {
        // Fetches only the first page of at most ten packages; there is no paging beyond this
        // call.
        NetParams params = new NetParams(NetConfigDefine.PACKAGE_LIST);
        params.addParameter("goods_id", goodsId);
        params.addParameter("page", "1");
        params.addParameter("perpage", "10");
        Logger.v("requestPackageList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<PackageListPo>() {
            @Override
            public void onSuccess(String result, PackageListPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Runs after success or failure: a failure toasts the server message, then the
                // view always gets the outcome, with null data when no 200 response was stored.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestPackageListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestGoodCollect(String goodsId, boolean isCollection) {
        // 添加收藏
        if (isCollection) {
            requestAddFav(goodsId);
        } else {
            // 取消收藏
            requestCancelFav(goodsId);
        }
    }

    /**
     * Adds a favourite by sending the id as gid; the outcome goes to requestGoodCollectFinish with
     * true as the first argument, marking an add.
     */
    private void requestAddFav(String goodsId) {
        NetParams params = new NetParams(NetConfigDefine.GOODS_FAV_ADD);
        params.addParameter("gid", goodsId);
        Logger.v("requestAddFav", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                }
                // msg is kept whether or not the call succeeded, so the view can show the server's
                // message on success too.
                msg = resultData.message;
            }

            @Override
            public void onFinished() {
                NewGoodsDetailContract.IView tempView = getView();
                if (tempView != null) {
                    tempView.requestGoodCollectFinish(true, isSuccess, msg);
                }
            }
        });
    }

    /**
     * Cancels a favourite, sending the id under gids rather than gid; unlike the add path it
     * reports through showCollectionInfo with false as the first argument.
     */
    private void requestCancelFav(String goodsId) {
        NetParams params = new NetParams(NetConfigDefine.GOODS_FAV_CLEAR);
        params.addParameter("gids", goodsId);
        Logger.v("requestCancelFav", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                }
                msg = resultData.message;
            }

            @Override
            public void onFinished() {
                NewGoodsDetailContract.IView tempView = getView();
                if (tempView != null) {
                    tempView.showCollectionInfo(false, isSuccess, msg);
                }
            }
        });
    }

    @Override
    public void requestGetCouponListByGoods(String goodsId, String activityId) {
        // 商品可领取优惠券列表
        NetParams params = new NetParams(NetConfigDefine.GET_COUPON_LIST_BY_GOODS);
        params.addParameter("goods_id", goodsId);
        params.addParameter("activity_id", activityId);
        EPNetUtils.get(params, new OnRequestCallBack<GetCouponListByGoodsRqResult>() {
            @Override
            public void onSuccess(String result, GetCouponListByGoodsRqResult resultData) {
                this.resultData = resultData;
                // This endpoint signals success with getStatus() == 1, not status_code 200, and
                // puts the error text under getErrormsg().getErrmsg().
                if (this.resultData.getStatus() == 1) {
                    isSuccess = true;
                } else {
                    msg = this.resultData.getErrormsg().getErrmsg();
                }
            }

            @Override
            public void onFinished() {
                NewGoodsDetailContract.IView tempView = getView();
                if (tempView == null) {
                    return;
                }
                // An empty or missing server message falls back to the request_error string: msg
                // null gives showToast(R.string.request_error), while msg "x" gives
                // showToast("x").
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        tempView.showToast(R.string.request_error);
                    } else {
                        tempView.showToast(msg);
                    }
                }
                // Called after any toast, so the view sees the error message first and then the
                // flag, with null data when nothing was stored.
                tempView.requestGetCouponListByGoodsFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestReceivedCoupon(String activityId, String batId, final int fromType) {
        // The three arguments are packed into a parameter object because this request goes through
        // mModel, not through NetParams.
        ReceivedCouponRqParameter parameter = new ReceivedCouponRqParameter();
        parameter.activityId = activityId;
        parameter.batId = batId;
        parameter.fromType = fromType;
        // The model is handed this callback, which follows the same store-then-report pattern as
        // the direct requests.
        mModel.requestReceivedCoupon(parameter, new OnRequestCallBack<ReceivedCouponRqResult>() {
            @Override
            public void onSuccess(String result, ReceivedCouponRqResult resultData) {
                // The try block catches anything thrown while reading the result, such as a null
                // getErrormsg(); the exception is only logged, and onFinished still reports
                // isSuccess and resultData as they were left, so a null msg leads to the
                // request_error toast.
                try {
                    this.resultData = resultData;
                    if (this.resultData.getStatus() == 1) {
                        isSuccess = true;
                    } else {
                        msg = this.resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "requestReceivedCoupon: ", e);
                }
            }

            @Override
            public void onFinished() {
                NewGoodsDetailContract.IView tempView = getView();
                if (tempView == null) {
                    return;
                }
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        tempView.showToast(R.string.request_error);
                    } else {
                        tempView.showToast(msg);
                    }
                }
                tempView.requestReceivedCouponFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestUserAddressList() {
        // Sends no parameters beyond the endpoint itself.
        NetParams params = new NetParams(NetConfigDefine.ADDRESS_GET_LIST);
        Logger.v("requestAddressList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<AddressListPo>() {
            @Override
            public void onSuccess(String result, AddressListPo resultData) {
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
                // The failed case still reaches showAddressList, with null data, after the error
                // toast.
                getView().showAddressList(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestAddCart(String goodsId, int num) {
        NetParams params = new NetParams(NetConfigDefine.CART_ADD_CART);
        params.addParameter("goods_id", goodsId);
        // num is sent as decimal text, e.g. 3 becomes "3".
        params.addParameter("num", String.valueOf(num));
        params.addParameter("is_package", "1");
        params.addParameter("add_type", "1");//  1: 普通加入;  2：加入换购;
        params.addParameter("version", "2");
        Logger.v("requestAddCart", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<GoodAddCartResult>() {
            // Cart count returned by the server; it keeps its default of 0 when the add fails, so
            // showCartNum then receives 0.
            private int mNum;

            @Override
            public void onSuccess(String result, GoodAddCartResult resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    // data.num is read only after isSuccess(), so this line does not touch data on
                    // a failed response.
                    mNum = resultData.data.num;
                }
                msg = resultData.message;
            }

            @Override
            public void onFinished() {
                NewGoodsDetailContract.IView tempView = getView();

                if (tempView == null) {
                    return;
                }

                // The notice dialog is driven by the callback's result data even when the add
                // failed; it gets the callback's status_code plus the data's type and content, and
                // is shown before showCartNum runs.
                if (resultData != null && resultData.data != null) {
                    StoreReportingNoticeDialog.showStoreReportingNotice(getView().getContext(),
                            status_code, resultData.data.type, resultData.data.content);
                }

                tempView.showCartNum(isSuccess, mNum, msg);
            }
        });
    }

    @Override
    public void addCartInExchangeCheck(String goodsId) {
        NetParams params = new NetParams(NetConfigDefine.CART_ADD_CART_CHECK);
        params.addParameter("gid", goodsId);
        Logger.v("addCartInExchangeCheck", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<GoodAddCartCheckResult>() {
            @Override
            public void onSuccess(String result, GoodAddCartCheckResult resultData) {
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
                // The loading dialog is hidden before the result is delivered;
                // addCartInExchangeCheck receives the whole result object, which this callback
                // stores only on a 200 status.
                getView().hideLoadingDialog();
                getView().addCartInExchangeCheck(resultData);
            }
        });
    }

    @Override
    public void requestAddCartInExchange(String goodId, String brandId) {
        NetParams params = new NetParams(NetConfigDefine.CART_ADD_CART);
        params.addParameter("goods_id", goodId);
        // An exchange add is always a single unit; unlike requestAddCart it sends brand_id and no
        // is_package.
        params.addParameter("num", "1");
        // 1: 普通加入;  2：加入换购;
        params.addParameter("add_type", "2");
        params.addParameter("brand_id", brandId);
        params.addParameter("version", "2");
        Logger.v("requestAddCart", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<GoodAddCartResult>() {
            private int mNum;

            @Override
            public void onSuccess(String result, GoodAddCartResult resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.mNum = resultData.data.num;
                    // 刷新换购列表
                    EventBusData eventBusData = new EventBusData();
                    eventBusData.addCode(EventBusData.CODE_ADD_CART);
                    // The event carries CODE_ADD_CART and the goods id joined to "_2", e.g. id
                    // "88" gives "88_2", the same 2 as the add_type sent with the request.
                    eventBusData.setParameter(goodId + "_2");
                    EventbusUtil.post(eventBusData);
                }
                msg = resultData.message;
            }

            @Override
            public void onFinished() {
                NewGoodsDetailContract.IView tempView = getView();
                if (tempView == null) {
                    return;
                }

                // Same notice and count reporting as requestAddCart, so both add paths show the
                // dialog the same way.
                if (resultData != null && resultData.data != null) {
                    StoreReportingNoticeDialog.showStoreReportingNotice(getView().getContext(),
                            status_code, resultData.data.type, resultData.data.content);
                }

                tempView.showCartNum(isSuccess, mNum, msg);
            }
        });
    }

    @Override
    public void requestGetCartNum() {
        NetParams params = new NetParams(NetConfigDefine.CART_NUM);
        EPNetUtils.get(params, new OnRequestCallBack<CartNumResult>() {
            @Override
            public void onSuccess(String result, CartNumResult resultData) {
                // Success here is isSuccess() on the result, not a status_code comparison.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // With no stored result the count is reported as 0; a stored result's data.num is
                // read without a null check on data.
                getView().requestGetCartNumFinish(isSuccess, resultData == null ? 0 : resultData.data.num);
            }
        });
    }

    @Override
    public void requestMaterial(String goodsId) {
        NetParams params = new NetParams(NetConfigDefine.MATERIAL_GET_LIST);
        // Asks for a single material (perpage 1) with both sort flags set, so the view gets at
        // most the first item of the first page.
        params.addParameter("sort_time", "1");
        params.addParameter("sort_share", "1");
        params.addParameter("gid", goodsId);
        params.addParameter("page", "1");
        params.addParameter("perpage", "1");
        EPNetUtils.get(params, new OnRequestCallBack<MaterialListPo>() {
            @Override
            public void onSuccess(String result, MaterialListPo resultData) {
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
                getView().requestMaterialFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void chooseAddress(String id) {
        NetParams params = new NetParams(NetConfigDefine.ADDRESS_CHOOSE);
        // The address is chosen by its id under ad_id; the view gets only the flag, not any data.
        params.addParameter("ad_id", id);
        Logger.v("chooseAddress", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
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
                getView().chooseAddressFinish(isSuccess);
            }
        });
    }

    @Override
    public void requestGoodCouponList(String goodsId) {
        // Same endpoint as requestCouponDialog; it differs only by omitting must_not_received and
        // by the view method it reports to.
        NetParams params = new NetParams(NetConfigDefine.COUPON_BAT_GOOD);
        params.addParameter("goods_id", goodsId);
        Logger.v("requestGoodCouponList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<GoodCouponListResult>() {
            @Override
            public void onSuccess(String result, GoodCouponListResult resultData) {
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
                getView().requestGoodCouponListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestCouponDialog(String goodsId) {
        NetParams params = new NetParams(NetConfigDefine.COUPON_BAT_GOOD);
        params.addParameter("goods_id", goodsId);
        // The extra must_not_received flag is the only request difference from
        // requestGoodCouponList; the result goes to requestCouponDialogFinish.
        params.addParameter("must_not_received", "1");
        Logger.v("requestCouponDialog", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<GoodCouponListResult>() {
            @Override
            public void onSuccess(String result, GoodCouponListResult resultData) {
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
                getView().requestCouponDialogFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestHasCouponReceive(String goodsId) {
        NetParams params = new NetParams(NetConfigDefine.HAS_COUPON_RECEIVE);
        params.addParameter("goods_id", goodsId);
        Logger.v("requestHasCouponReceive", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<HasCouponReceiveResult>() {
            @Override
            public void onSuccess(String result, HasCouponReceiveResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // No toast on failure: the view only gets the flag and null data.
                getView().requestHasCouponReceive(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestCheckStoreBrandMemberBuyLimit(String brandId) {
        NetParams params = new NetParams(NetConfigDefine.CHECK_STORE_BRAND_MEMBER_BUY_LIMIT);
        params.addParameter("brand_id", brandId);
        Logger.v("requestCheckStoreBrandMemberBuyLimit", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<CheckStoreBrandMemberBuyLimitResp>() {
            @Override
            public void onSuccess(String result, CheckStoreBrandMemberBuyLimitResp resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Any failure is reported to the view as false; only a 200 response passes the
                // server's need_tips value through.
                if (!isSuccess) {
                    getView().requestCheckStoreBrandMemberBuyLimitFinish(false);
                    return;
                }
                getView().requestCheckStoreBrandMemberBuyLimitFinish(resultData.data.need_tips);
            }
        });
    }

    @Override
    public void requestStoreGoodsLimitLastGog(GoodDetailInfo.DataBean goodsData) {
        // goodsData.limitLastLogInfo acts as a cache: once filled, later calls hand it to the view
        // immediately with no request.
        if (goodsData.limitLastLogInfo != null) {
            getView().requestStoreGoodsLimitLastGog(goodsData.limitLastLogInfo);
        } else {
            NetParams params = new NetParams(NetConfigDefine.GOODS_GET_STORE_GOODS_LIMIT_LAST_LOG);
            // goods_id comes from goodsData itself, which must be non-null, as the
            // limitLastLogInfo check above already requires.
            params.addParameter("goods_id", goodsData.goods_id);
            EPNetUtils.get(params, new OnRequestCallBack<RestrictedPurchaseDialog.GoodsLimitLastLogBean>() {
                @Override
                public void onSuccess(String result, RestrictedPurchaseDialog.GoodsLimitLastLogBean resultData) {
                    if (resultData.status_code == 200) {
                        this.resultData = resultData;
                    } else {
                        msg = resultData.message;
                    }
                    // The response data is stored back on goodsData and passed to the view even
                    // when status_code is not 200; if that data is null, the next call fetches
                    // again.
                    goodsData.limitLastLogInfo = resultData.data;
                    getView().requestStoreGoodsLimitLastGog(resultData.data);
                }
            });
        }
    }

}
