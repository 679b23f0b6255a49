/*
 * Drives the quick-replenishment screen: it loads the left menu, a brand's goods, scene goods,
 * cart info, brand info and the raw cart list, and changes cart quantities. Most requests show the
 * view's loading dialog before sending and hide it in onFinished, returning early if getView() is
 * null by then. For the loading requests, a failure shows an error toast and skips the view's
 * finish call, so those finish methods are only ever called with true. requestPackageAddCart
 * chooses by the requested quantity between adding to the cart, deleting through onGoodDelete, and
 * updateGoodNum. The add path reports only success, while the delete and update paths report
 * either outcome.
 */
package com.mall.trade.module_goods_list.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_goods_list.contract.QuickBuyListContract;
import com.mall.trade.module_goods_list.po.CommonBrandPo;
import com.mall.trade.module_goods_list.po.QuickBuyCarBean;
import com.mall.trade.module_goods_list.po.QuickBuyContentItemBase;
import com.mall.trade.module_goods_list.po.QuickBuyGoodsListPo;
import com.mall.trade.module_goods_list.po.QuickBuyListBean;
import com.mall.trade.module_goods_list.po.QuickBuySceneGoodsListPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.StoreReportingNoticeDialog;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class QuickBuyListPresenter extends QuickBuyListContract.Presenter {
    @Override
    public void requestMenu() {
        // The URL joins the base address and the menu path. A view must exist at call time,
        // because showLoadingDialog is called on it before sending.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_QUICK_REPLENISHMENT_GET_LEFT_MENU);

        Logger.v("requestMenu", " == " + params.toString());
        getView().showLoadingDialog();

        // Every onSuccess in this class that checks status_code treats only 200 as success and
        // otherwise keeps the server message for the error toast.
        EPNetUtils.get(params, new OnRequestCallBack<QuickBuyListBean>() {
            @Override
            public void onSuccess(String response, QuickBuyListBean resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().hideLoadingDialog();
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                    return;
                }
                // Reached only on success, so true is passed and resultData is set.
                getView().requestMenuFinish(true, resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void requestBrandGoodsList(String brandId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_QUICK_REPLENISHMENT_GET_BRAND_GOODS_LIST);
        // brand_id goes in the query string; the same brandId is passed back to the view so it can
        // tell which brand the goods belong to.
        params.addQueryStringParameter("brand_id", brandId);

        Logger.v("requestBrandGoodsList", " == " + params.toString());
        getView().showLoadingDialog();

        EPNetUtils.get(params, new OnRequestCallBack<QuickBuyGoodsListPo>() {
            @Override
            public void onSuccess(String response, QuickBuyGoodsListPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().hideLoadingDialog();
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                    return;
                }
                getView().requestBrandGoodsListFinish(true, brandId, resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void requestSceneList(String type, String extra) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_QUICK_REPLENISHMENT_SCENE_REPLENISHMENT_GOODS_LIST);
        // Only the type is sent, as scene_type, and it is passed back to requestSceneListFinish so
        // the view can match the data to the request.
        params.addQueryStringParameter("scene_type", type);

        Logger.v("requestBrandGoodsList", " == " + params.toString());

        getView().showLoadingDialog();

        EPNetUtils.get(params, new OnRequestCallBack<QuickBuySceneGoodsListPo>() {
            @Override
            public void onSuccess(String response, QuickBuySceneGoodsListPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().hideLoadingDialog();
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                    return;
                }
                getView().requestSceneListFinish(true, type, resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void requestCartInfo(String checkedGoods) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_QUICK_REPLENISHMENT_CART_INFO);
        // The caller's checked_goods string is forwarded unchanged.
        params.addQueryStringParameter("checked_goods", checkedGoods);

        Logger.v("requestBrandGoodsList", " == " + params.toString());
        getView().showLoadingDialog();

        EPNetUtils.get(params, new OnRequestCallBack<QuickBuyCarBean>() {
            @Override
            public void onSuccess(String response, QuickBuyCarBean resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().hideLoadingDialog();
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                    return;
                }
                getView().requestCartInfoFinish(true, resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void requestBrandInfo(String brandId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BRAND_INTEGRAL);
        // Brand info is fetched from the brand-integral address for the given brand_id.
        params.addQueryStringParameter("brand_id", brandId);

        Logger.v("requestBrandGoodsList", " == " + params.toString());
        getView().showLoadingDialog();

        EPNetUtils.get(params, new OnRequestCallBack<CommonBrandPo>() {
            @Override
            public void onSuccess(String response, CommonBrandPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().hideLoadingDialog();
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                    return;
                }
                getView().requestBrandInfoFinish(true, resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void requestCartList() {
        getView().showLoadingDialog();
        // A one-element array lets the anonymous callback store the raw response text, since a
        // plain local would have to be effectively final.
        final String[] mData = {""};
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_QUICK_REPLENISHMENT_CART_LIST);

        Logger.v("requestBrandGoodsList", " == " + params.toString());

        // Parsed as a BaseResult only to read the status; the cart payload itself is taken from
        // the raw text.
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String response, BaseResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    mData[0] = response;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().hideLoadingDialog();
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                    return;
                }

                JSONObject object = null;
                // The raw text is parsed with fastjson only if it starts with an opening brace and
                // ends with a closing one. Otherwise, or if there is no data object, the view
                // receives null. For example, a body holding status_code 200 and a data object
                // yields that inner data object.
                if (mData[0] != null && mData[0].startsWith("{") && mData[0].endsWith("}")) {
                    object = JSON.parseObject(mData[0]).getJSONObject("data");
                }
                getView().requestCartListFinish(true, object);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * checkedGoods is used only on the update path; goodsBean supplies the goods id and add type;
     * finishBack may be null.
     */
    @Override
    public void requestPackageAddCart(final String checkedGoods, final QuickBuyContentItemBase goodsBean, final int nowNum, final FinishBack<Integer> finishBack) {
        RequestParams params = new RequestParams();

        // Positive quantities go to the add-cart endpoint, zero deletes the item, and negatives
        // fall through to updateGoodNum. For example, 3 posts num=3, 0 calls onGoodDelete and -1
        // sends update_goods_num=-1.
        if (nowNum > 0) {
            params.setUri(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_ADD_CART);
            params.addParameter("goods_id", goodsBean.getId());
            params.addParameter("num", "" + nowNum);
            params.addParameter("is_replace", "1");
            params.addParameter("add_type", goodsBean.getAddType());
            params.addParameter("version", "2");

            Logger.v("requestPackageAddCart", " == " + params.toString());
            getView().showLoadingDialog();

            EPNetUtils.post(params, new OnRequestCallBack<GoodAddCartResult>() {
                @Override
                public void onSuccess(String response, GoodAddCartResult resultData) {
                    // resultData is kept even on failure, so onFinished can still show the
                    // store-reporting notice from its data.
                    this.resultData = resultData;
                    if (resultData.isSuccess()) {
                        isSuccess = true;
                    } else {
                        msg = resultData.message;
                    }
                }

                @Override
                public void onFinished() {
                    if (getView() == null) return;
                    // resultData is null when onSuccess never ran, hence the check before reading
                    // data.
                    if (resultData != null && resultData.data != null) {
                        // The notice dialog is shown whenever data came back, before the success
                        // check, so a rejected add can still show it.
                        StoreReportingNoticeDialog.showStoreReportingNotice(getView().getContext(), status_code
                                , resultData.data.type, resultData.data.content);
                    }

                    getView().hideLoadingDialog();
                    // A failed add stops here: neither finishBack nor the view's finish method is
                    // called, unlike the delete and update paths.
                    if (!isSuccess) {
                        ToastUtils.showToastShortError(msg);
                        return;
                    }

                    if (finishBack != null) {
                        // finishBack receives the quantity that was requested, not a value read
                        // from the response.
                        finishBack.onFinished(nowNum);
                    }

                    getView().requestPackageAddCartFinish(isSuccess, resultData == null ? null : resultData.data, goodsBean);
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }
            });
        } else if (nowNum == 0) {
            onGoodDelete(goodsBean, finishBack);
        } else {
            updateGoodNum(checkedGoods, goodsBean, nowNum, finishBack);
        }
    }

    /**
     * 删除商品
     */
    private void onGoodDelete(final QuickBuyContentItemBase goodsBean, final FinishBack<Integer> finishBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_DEL);
        // The buy id has the same id and add-type form that updateGoodNum sends.
        params.addQueryStringParameter("buy_id", goodsBean.getId() + "_" + goodsBean.getAddType());

        Logger.v("onGoodDelete == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String response, BaseResult result) {
                if (result.isSuccess()) {
                    isSuccess = true;
                } else {
                    // The error text comes from the result's errormsg object rather than its
                    // message field.
                    msg = result.getErrormsg().getErrmsg();
                }
            }

            @Override
            public void onFinished() {
                // This path neither shows nor hides the loading dialog.
                if (getView() == null) return;
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }

                if (finishBack != null) {
                    // finishBack and the view are notified whatever the outcome: finishBack always
                    // gets 0 and the view always gets null data.
                    finishBack.onFinished(0);
                }

                getView().requestPackageAddCartFinish(isSuccess, null, goodsBean);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Also reached from requestPackageAddCart for negative quantities; nowNum is sent unchanged as
     * the new goods number.
     */
    @Override
    public void updateGoodNum(String checkedGoods, final QuickBuyContentItemBase goodsBean, final int nowNum, final FinishBack<Integer> finishBack) {
        RequestParams params = new RequestParams();

        // Quantity updates go to the cart-list address, with the buy id, new quantity and checked
        // goods as body parameters and version 4 in the query.
        params.setUri(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_LIST);
        // The buy id joins the id and add type with an underscore, e.g. id 12 with add type 1
        // gives "12_1".
        params.addBodyParameter("update_buy_id", goodsBean.getId() + "_" + goodsBean.getAddType());
        params.addBodyParameter("update_goods_num", "" + nowNum);
        params.addBodyParameter("checked_goods", checkedGoods);
        params.addQueryStringParameter("version", "4");

        getView().showLoadingDialog();

        EPNetUtils.get(params, new OnRequestCallBack<GoodAddCartResult>() {
            @Override
            public void onSuccess(String response, GoodAddCartResult resultData) {
                this.resultData = resultData;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().hideLoadingDialog();
                // As in the add path, the notice is shown whenever data came back, here after the
                // loading dialog is hidden.
                if (resultData != null && resultData.data != null) {
                    StoreReportingNoticeDialog.showStoreReportingNotice(getView().getContext(), status_code
                            , resultData.data.type, resultData.data.content);
                }

                // Unlike the add path, a failure only shows a toast; finishBack still receives
                // nowNum and the view is notified with false.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }

                if (finishBack != null) {
                    finishBack.onFinished(nowNum);
                }

                getView().requestPackageAddCartFinish(isSuccess, resultData == null ? null : resultData.data, goodsBean);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Caller-supplied hook that receives the quantity a cart change ended with: nowNum for add or
     * update, 0 for delete. It is not called when the add path fails.
     */
    public interface FinishBack<D> {
        void onFinished(D data);
    }
}
