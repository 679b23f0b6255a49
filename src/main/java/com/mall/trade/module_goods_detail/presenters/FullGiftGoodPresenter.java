/*
 * Sends the requests behind the gift screen: listing gift goods, checking whether a gift can be
 * taken, and claiming one. Each method builds RequestParams from a fixed endpoint, sends the
 * caller's ids, the checked cart goods and activity_version "3.0.0", and fires an async request
 * through EPNetUtils. The anonymous OnRequestCallBack records isSuccess, resultData and msg in
 * onSuccess. onError and onCancelled leave those fields untouched, so onFinished alone decides
 * what the user sees. onFinished shows a toast and passes the outcome to one matching view method.
 * The checked-cart ids are read from NewShopCartAdapter when each method runs, so the request
 * reflects the cart state at that moment.
 */
package com.mall.trade.module_goods_detail.presenters;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.contract.FullGiftGoodsContract;
import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.module_goods_detail.po.PresentVerifyPo;
import com.mall.trade.module_main_page.adapter.NewShopCartAdapter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 满赠商品
 */
public class FullGiftGoodPresenter extends FullGiftGoodsContract.IPresenter {
    @Override
    public void requestPresentList(String activity_id, String condition_value, int page, int perpage) {
        // GET with every value as a query string parameter; page and perpage are turned into text,
        // for example page 2 and perpage 20 are sent as "2" and "20".
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACTIVITY_PRESENT_LIST);
        params.addQueryStringParameter("activity_id", activity_id);
        // A fixed value sent with every list request regardless of caller.
        params.addQueryStringParameter("trigger_source", "2");//触发源
        params.addQueryStringParameter("condition_value", condition_value);
        //购物车选中商品id
        params.addQueryStringParameter("select_good_id_str", NewShopCartAdapter.getShopCartCheckedIds());
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        params.addQueryStringParameter("activity_version", "3.0.0");
        Logger.v("requestPresentList", " == " + params.toString());
        // The reply is parsed into FullGiftPresentPo; a status_code other than 200 keeps isSuccess
        // unchanged and stores the server message for the error toast.
        EPNetUtils.get(params, new OnRequestCallBack<FullGiftPresentPo>() {
            @Override
            public void onSuccess(String responseString, FullGiftPresentPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            // Left empty, so after a transport error only onFinished reacts, showing msg as it
            // stands.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // The error toast shows only when the request did not succeed; the view is always
                // called afterwards, with null data when resultData was never set.
                if(!isSuccess)ToastUtils.showToastShortError(msg);
                getView().requestPresentListFinish(isSuccess,resultData==null?null:resultData.data);
            }
        });
    }

    @Override
    public void presentVerify(String activity_id, String condition_value) {
        // Uses POST but still sends its fields as query string parameters, unlike presentReceive,
        // which sends body parameters.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PRESENT_VERIFY);
        params.addQueryStringParameter("activity_id", activity_id);
        //购物车选中商品id
        params.addQueryStringParameter("select_good_id_str", NewShopCartAdapter.getShopCartCheckedIds());
        params.addQueryStringParameter("condition_value", condition_value);
        params.addQueryStringParameter("activity_version", "3.0.0");
        Logger.v("presentVerify", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<PresentVerifyPo>() {
            @Override
            public void onSuccess(String responseString, PresentVerifyPo resultData) {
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
                if(!isSuccess)ToastUtils.showToastShortError(msg);
                // The null check keeps a failed or errored request from dereferencing resultData;
                // the view gets false and null.
                getView().presentVerifyFinish(isSuccess,resultData==null?null:resultData.data);
            }
        });
    }

    @Override
    public void presentVerifyAll(String activity_id, String condition_value) {
        // Hits the same PRESENT_VERIFY endpoint with the same parameters as presentVerify; the two
        // methods differ only in which view method receives the result.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PRESENT_VERIFY);
        params.addQueryStringParameter("activity_id", activity_id);
        //购物车选中商品id
        params.addQueryStringParameter("select_good_id_str", NewShopCartAdapter.getShopCartCheckedIds());
        params.addQueryStringParameter("condition_value", condition_value);
        params.addQueryStringParameter("activity_version", "3.0.0");
        Logger.v("presentVerifyAll", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<PresentVerifyPo>() {
            @Override
            public void onSuccess(String responseString, PresentVerifyPo resultData) {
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
                if(!isSuccess)ToastUtils.showToastShortError(msg);
                getView().presentVerifyAllFinish(isSuccess,resultData==null?null:resultData.data);
            }
        });
    }

    @Override
    public void presentReceive(String activity_id, String condition_value, int isCheckAll, String goods_id, String present_type) {
        // Sends all fields as POST body parameters; isCheckAll is converted to text, so 1 becomes
        // "1".
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PRESENT_RECEIVE);
        params.addBodyParameter("activity_id", activity_id);
        params.addBodyParameter("condition_value", condition_value);
        params.addBodyParameter("goods_id", goods_id);
        params.addBodyParameter("present_type", present_type);
        params.addBodyParameter("is_check_all", String.valueOf(isCheckAll));
        params.addBodyParameter("select_good_id_str", NewShopCartAdapter.getShopCartCheckedIds());
        params.addBodyParameter("activity_version", "3.0.0");
        Logger.v("presentReceive", " == " + params.toString());
        // Parsed only as BaseResult, so the view learns success or failure but gets no reply data.
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String responseString, BaseResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                }
                // Stored whether or not status_code is 200, so the server message reaches the user
                // on success as well as on failure.
                msg=resultData.message;
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
                // A success shows msg with the normal toast and a failure with the error toast,
                // and presentReceiveFinish then gets only the success flag.
                if (isSuccess) {
                    ToastUtils.showToast(msg);
                } else {
                    ToastUtils.showToastShortError(msg);
                }
                getView().presentReceiveFinish(isSuccess);
            }
        });
    }
}
