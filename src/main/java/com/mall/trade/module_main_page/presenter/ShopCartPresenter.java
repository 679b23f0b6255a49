/*
 * Drives the shopping cart's server calls: a settlement check before checkout, loading and
 * choosing the delivery address, and fetching follow-up gifts for the checked goods. Each method
 * builds its request and sends it through EPNetUtils. Its OnRequestCallBack records success and
 * the server message in onSuccess, and onFinished then reports to the view. The settlement check
 * branches the most: depending on the type in the reply's data, it shows a goods tip list, a
 * regional protection limit dialog, or a generic dialog from DialogUtils.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.activity.GiftBagActivity;
import com.mall.trade.module_main_page.contract.ShopCartContract;
import com.mall.trade.module_main_page.po.HomePopOutResult;
import com.mall.trade.module_main_page.po.OrderSettleCheckPo;
import com.mall.trade.module_main_page.vo.ShopAddrVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DialogUtils;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.ListCustomDialog;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ShopCartPresenter extends ShopCartContract.Presenter {
    @Override
    public void onSettle(String buy_ids, String unSelectIds) {
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_SETTLE_CHECK);
        requestParams.addQueryStringParameter("buy_ids", buy_ids);
        if (!TextUtils.isEmpty(unSelectIds)) {
            requestParams.addQueryStringParameter("unselect_follow_order_ids", GiftBagActivity.getUnSelectGiftIds());
        }
        Logger.v("onSettle",  " == "+requestParams.toString());
        EPNetUtils.get(requestParams, new OnRequestCallBack<OrderSettleCheckPo>() {

            @Override
            public void onSuccess(String result, OrderSettleCheckPo po) {
                if (po.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = po.message;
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
                // Dialogs are chosen before the result is reported. Type "goods" lists each
                // TipData's name and tip in a bottom sheet. "protection_limit" opens the limit
                // dialog only when show_regional_protection_limited is "1". Any other type,
                // including protection_limit with another flag value, falls through to
                // DialogUtils.
                if(resultData != null && resultData.data != null) {
                    if ("goods".equals(resultData.data.type)) {
                        new ListCustomDialog<OrderSettleCheckPo.TipData>(getView().getContext())
                                .initItemType(R.layout.item_tip_item)
                                .setListCustomListener((holder, data) -> {
                                    holder.setText(R.id.nameTextView, data.name);
                                    holder.setText(R.id.tipView, data.tip);
                                })
                                .initData(resultData.data.value)
                                .showBottom();
                    } else if ("protection_limit".equals(resultData.data.type) && "1".equals(resultData.data.show_regional_protection_limited)) {
                        ListCustomDialog.show(getView().getContext(), resultData.data.regional_protection_limited_bean);
                    } else {
                        DialogUtils.init().showDialog(getView().getContext(), status_code, resultData.data.type, oldData, getView(),resultData);
                    }
                }
                // On failure the view gets null data plus an error toast, and on success it gets
                // resultData's data when that is present.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                    getView().onSettleFinish(isSuccess,  null);
                } else {
                    getView().onSettleFinish(isSuccess, resultData != null ? resultData.data : null);
                }
            }
        });

    }
    @Override
    public void requestAddr() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_ADDRESS_LIST);
        Logger.v("requestAddr",  " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<ShopAddrVo>() {
            @Override
            public void onSuccess(String result, ShopAddrVo resultData) {
                this.resultData = resultData;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = resultData.getErrorMessage();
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
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // resultData is stored before the success check, so the view gets the data even
                // when isSuccess is false.
                getView().requestAddressFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
    @Override
    public void requestChangeAddr(String area_id, String street_code, String ad_id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADDRESS_CHOOSE);
        params.addBodyParameter("ad_id", ad_id);
        Logger.v("chooseAddress",  " == "+params.toString());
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
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestChangeAddrFinish(isSuccess);
            }
        });
    }

    @Override
    public void requestFollowGiftList(String checked_goods) {
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GIFT_CART_FOLLOW_GIFT);
        requestParams.addQueryStringParameter("checked_goods", checked_goods);
        Logger.v("ShopCartPresenter",  " == "+requestParams.toString());
        EPNetUtils.post(requestParams, new OnRequestCallBack<HomePopOutResult>() {
            @Override
            public void onSuccess(String result, HomePopOutResult resultData) {
                this.resultData = resultData;
                // The view is told only when the reply succeeded and lists at least one gift, so
                // an empty or failed reply makes no call to requestFollowGiftListFinish.
                if (resultData.isSuccess() && resultData.data != null && resultData.data.gift_content != null && resultData.data.gift_content.size() > 0) {
                    getView().requestFollowGiftListFinish(resultData.isSuccess(), resultData.data);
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
                // The loading dialog is hidden here rather than in onSuccess, so it is hidden
                // whether or not the gift list was shown.
                getView().hideLoadingDialog();
            }
        });
    }
}
