/*
 * Drives the stock shopping cart screen: it loads the cart and follow-up gift list, changes
 * quantities, deletes or favourites goods, switches a good's activity and pages recommended goods.
 * Each method builds request parameters, sends them through EPNetUtils, and in a per-request
 * callback records the outcome before calling the matching method on the StockCartContract view.
 * Cart loads and quantity updates both return ShopCartVo and finish through
 * onShopCartGoodListFinish, then may show the store-reporting notice from the cart's type and
 * content. The cart requests read GiftBagActivity.getUnSelectGiftIds() at call time, so gift
 * selections made before the call decide which follow orders are excluded.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.activity.GiftBagActivity;
import com.mall.trade.module_main_page.contract.StockCartContract;
import com.mall.trade.module_main_page.po.RecommendDataPo;
import com.mall.trade.module_main_page.vo.ShopCartFollowGiftBean;
import com.mall.trade.module_main_page.vo.ShopCartVo;
import com.mall.trade.module_main_page.vo.ShopGoodActVo;
import com.mall.trade.mvp_base.listener.OnRequestBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.receiver.AccountBroadcastReceiver;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.StoreReportingNoticeDialog;

import org.xutils.http.RequestParams;

public class StockCartPresenter extends StockCartContract.Presenter {

    @Override
    public void onShopCartGoodList(String url, String checkedGoodIds) {
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("checked_goods", checkedGoodIds);
        params.addQueryStringParameter("exclude_follow_order_ids", GiftBagActivity.getUnSelectGiftIds());
        params.addQueryStringParameter("version", "4");
        Logger.v("onShopCartGoodList", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<ShopCartVo>() {
            @Override
            public void onSuccess(String s, ShopCartVo data) {
                // resultData is stored before the status check, so cart data reaches the view and
                // the notice check even when the reply reports failure.
                resultData = data;
                if (data.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = data.message;
                }
            }

            @Override
            public void onFinished() {
                // The base onFinished runs first here, before the loading dialog is hidden and the
                // view is told.
                super.onFinished();
                getView().hideLoadingDialog();
                // An empty string for the updated id tells the view this was a full load;
                // updateGoodNum passes the changed buy id instead.
                getView().onShopCartGoodListFinish(isSuccess, "", resultData == null ? null : resultData.data);
                if (null != resultData && null != resultData.data) {
                    // The notice dialog receives the callback's status_code together with the
                    // cart's type and content; it is skipped only when there is no reply or no
                    // data block.
                    StoreReportingNoticeDialog.showStoreReportingNotice(
                            getView().getContext(), status_code, resultData.data.type, resultData.data.content);
                }
            }
        });
    }

    @Override
    public void requestFollowGiftList(String checkedGoodIds) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.FOLLOW_GIFT_LIST);
        params.addQueryStringParameter("checked_goods", checkedGoodIds);
        Logger.v("requestFollowGiftList", " == " + params.toString());

        // OnRequestBack is given a fresh ShopCartFollowGiftBean and the view, and onSuccess only
        // forwards isSuccess() and the bean.
        EPNetUtils.post(params, new OnRequestBack<ShopCartFollowGiftBean>(
                new ShopCartFollowGiftBean(), getView()) {
            @Override
            public void onSuccess(String s, ShopCartFollowGiftBean bean) {
                getView().requestFollowGiftListFinish(isSuccess(), bean);
            }
        });
    }

    @Override
    public void onGoodFavorite(String goodId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_fav_add);
        params.addQueryStringParameter("goods_ids", goodId);
        params.addQueryStringParameter("origin", "1");
        Logger.v("onGoodFavorite == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult data) {
                if (data.isSuccess()) {
                    isSuccess = true;
                } else {
                    // A failed reply takes its text from getErrormsg().getErrmsg(), the same as
                    // onGoodDelete.
                    msg = data.getErrormsg().getErrmsg();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().onGoodFavoriteFinish(isSuccess);
            }
        });
    }

    @Override
    public void onGoodDelete(String goodBuyId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_DEL);
        params.addQueryStringParameter("buy_id", goodBuyId);
        Logger.v("onGoodDelete == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult data) {
                if (data.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = data.getErrormsg().getErrmsg();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().onGoodDeleteFinish(isSuccess);
                // The combo broadcast for this buy id is sent after every delete attempt, whether
                // or not the delete succeeded.
                AccountBroadcastReceiver.sendCombo(getView().getContext(), goodBuyId, 0);
            }
        });
    }

    @Override
    public void updateGoodNum(String url, String goodBuyId, String updateGoodId, String num) {
        // Quantity changes resend the full checked selection with the changed buy id and new
        // count, so the reply is a recomputed cart like a full load.
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("checked_goods", goodBuyId);
        params.addQueryStringParameter("update_buy_id", updateGoodId);
        params.addQueryStringParameter("update_goods_num", num);
        params.addQueryStringParameter("exclude_follow_order_ids", GiftBagActivity.getUnSelectGiftIds());
        params.addQueryStringParameter("version", "4");
        Logger.v("updateGoodNum", " == " + params.toString());

        // This callback, unlike the others in this class, is built with the view passed in.
        EPNetUtils.get(params, new OnRequestCallBack<ShopCartVo>(getView()) {
            @Override
            public void onSuccess(String s, ShopCartVo data) {
                resultData = data;
                if (data.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = data.message;
                }

                // The view is called from onSuccess rather than onFinished, so an error or
                // cancellation never reports this update to the view.
                getView().onShopCartGoodListFinish(
                        isSuccess,
                        updateGoodId,
                        resultData == null ? null : resultData.data
                );
            }

            @Override
            public void onFinished() {
                // Cleanup stays in onFinished, so the loading dialog is hidden on every outcome
                // and the failure toast also covers errors where onSuccess never ran.
                getView().hideLoadingDialog();
                if (null != resultData && null != resultData.data) {
                    StoreReportingNoticeDialog.showStoreReportingNotice(
                            getView().getContext(), status_code, resultData.data.type, resultData.data.content);
                }

                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
            }
        });
    }

    @Override
    public void requestGoodActList(String goodId, String brandId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CHANGE_ACTIVITY_LIST);
        params.addQueryStringParameter("goods_id", goodId);
        params.addQueryStringParameter("brand_id", brandId);
        // activity_version "3.0.0" is sent by the activity list, the activity switch and the
        // recommended list.
        params.addQueryStringParameter("activity_version", "3.0.0");
        Logger.v("requestGoodActList", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<ShopGoodActVo>() {
            @Override
            public void onSuccess(String s, ShopGoodActVo vo) {
                // resultData is stored regardless of status, so a failed reply still passes its
                // data to requestGoodActListFinish.
                resultData = vo;
                if (vo.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = vo.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }

                getView().requestGoodActListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void changeGoodAct(String goodId, String brandId, String actId, String goodBuyId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOOD_SWITCH_ACTIVITY);
        params.addQueryStringParameter("goods_id", goodId);
        params.addQueryStringParameter("brand_id", brandId);
        params.addQueryStringParameter("activity_id", actId);
        // The cart buy id is sent as trigger_source.
        params.addQueryStringParameter("trigger_source", goodBuyId);
        params.addQueryStringParameter("activity_version", "3.0.0");
        Logger.v("changeGoodAct", " == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult data) {
                if (data.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = data.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }

                getView().changeGoodActFinish(isSuccess);
            }
        });
    }

    @Override
    public void requestListGood(int page, int pageCount) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_RECOMMEND_DATA);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(pageCount));
        params.addQueryStringParameter("activity_version", "3.0.0");
        Logger.v("requestRecommendData", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<RecommendDataPo>() {
            @Override
            public void onSuccess(String s, RecommendDataPo recommendDataPo) {
                if (recommendDataPo.status_code == 200) {
                    isSuccess = true;
                    // Recommended data is kept only for a 200 status, so failures give the view
                    // null; on failure msg comes from getSuccessmsg().
                    resultData = recommendDataPo;
                } else {
                    msg = recommendDataPo.getSuccessmsg();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestListGood(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
