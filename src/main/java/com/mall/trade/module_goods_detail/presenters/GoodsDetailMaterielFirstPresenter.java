/*
 * Presenter for a goods detail screen that fetches the user's address list, a goods item's
 * selection data, and a distribution warehouse for a chosen region through
 * GoodsDetailMaterielFirstModel, then hands the parsed results to the attached view. Each request
 * reads the login token from LoginCacheUtil and passes an anonymous xUtils callback. The callback
 * parses the reply with fastjson, treats status 1 as success, and records a success flag and a
 * message. onFinished shows a toast only when the request did not succeed, using the server's
 * error text or the generic request_error string. onDestroy clears the view reference, and every
 * onFinished checks it before use.
 */
package com.mall.trade.module_goods_detail.presenters;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.AddressListResult;
import com.mall.trade.module_goods_detail.beans.ChooseDistributionWarehouseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_goods_detail.contract.GoodsDetailFirstContract;
import com.mall.trade.module_goods_detail.models.GoodsDetailMaterielFirstModel;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_goods_detail.views.IGoodsDetailMaterielFirstView;
import com.mall.trade.module_goods_detail.vos.ChooseDistributionWarehouseParameter;
import com.mall.trade.util.LoginCacheUtil;

import java.util.LinkedHashMap;

import org.xutils.common.Callback;

public class GoodsDetailMaterielFirstPresenter extends BasePresenter implements IGoodsDetailMaterielFirstPresenter {

    /**
     * Receives the results and also supplies the request inputs. It is null after onDestroy.
     */
    private IGoodsDetailMaterielFirstView mView;

    /**
     * Typed by the contract interface, but the constructor always creates
     * GoodsDetailMaterielFirstModel, so every request here goes through that model.
     */
    private GoodsDetailFirstContract.IModel mModel;

    public GoodsDetailMaterielFirstPresenter(IGoodsDetailMaterielFirstView view) {
        this.mView = view;
        mModel = new GoodsDetailMaterielFirstModel();
    }

    @Override
    public void onDestroy() {
        // Replies that arrive after this find a null view, so their onFinished skips the toast.
        mView = null;
    }


    @Override
    public void requestUserAddressList() {
        // The token is read fresh on each call, so a re-login between requests is picked up.
        String accessToken = LoginCacheUtil.getToken();
        mModel.requestUserAddressList(accessToken, new Callback.CommonCallback<String>() {

            // Set only when the reply has status 1. Errors and cancellations leave it false, and
            // onFinished relies on that to decide whether to toast.
            boolean mIsSuccess = false;

            private String mMsg;

            @Override
            public void onSuccess(String result) {
                try {
                    // The raw reply goes through PhpJsonFormatUtil.phpJsonFormatArrType before
                    // fastjson maps it onto the bean.
                    AddressListResult addressListResult = JSON.parseObject(PhpJsonFormatUtil.phpJsonFormatArrType(result), AddressListResult.class);
                    if (addressListResult != null) {
                        if (addressListResult.getStatus() == 1) {
                            mIsSuccess = true;
                            //收货地址
                            mView.showAddressList(addressListResult.getData());
                        } else {
                            // For example, status 0 with a non-empty errmsg makes onFinished toast
                            // that text. An empty errmsg falls back to request_error.
                            mMsg = addressListResult.getErrormsg().getErrmsg();
                        }
                    }
                } catch (Exception e) {
                    // An exception thrown before the flag is set is swallowed here. The flag stays
                    // false and mMsg stays unset, so onFinished shows the generic message.
                    e.printStackTrace();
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
                // onFinished runs after success, error or cancellation alike, so it is the one
                // place where failures are reported.
                if (mView != null && !mIsSuccess) {
                    if (TextUtils.isEmpty(mMsg)) {
                        mView.showToast(R.string.request_error);
                    } else {
                        mView.showToast(mMsg);
                    }
                }
            }
        });
    }

    @Override
    public void requestGoodsMore() {

        // The goods id is read from the view synchronously, so this method must be called while
        // the view is still attached.
        String goodsId = mView.getGoodsId();

        String token = LoginCacheUtil.getToken();

        mModel.requestGoodsMore(goodsId, token, new Callback.CommonCallback<String>() {
            private String mMsg;
            //flag 当执行成功时值变为true 之后在onFinished()方法中就可以根据这个值去写逻辑了
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try {
                    GoodsDetailSelectionResult goodsDetailSelectionResult =
                            JSON.parseObject(PhpJsonFormatUtil.phpJsonFormatArrType(result),
                                    GoodsDetailSelectionResult.class);

                    if (goodsDetailSelectionResult != null) {
                        if (goodsDetailSelectionResult.getStatus() == 1) {
                            mIsSuccess = true;
                            // fastjson fills a LinkedHashMap in the key order of the reply, so the
                            // view receives entries in the server's order.
                            LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> selectInfoBeanLinkedHashMap
                                    = goodsDetailSelectionResult.getData();
                            if (mView != null) {
                                mView.showJoinInfoData(selectInfoBeanLinkedHashMap);
                            }
                        } else {
                            mMsg = goodsDetailSelectionResult.getErrormsg().getErrmsg();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
                if (mView != null && !mIsSuccess) {
                    if (TextUtils.isEmpty(mMsg)) {
                        mView.showToast(R.string.request_error);
                    } else {
                        mView.showToast(mMsg);
                    }
                }
            }
        });
    }

    @Override
    public void requestChooseDistributionWarehouse() {
        // The request body is the token plus the province, city and district ids the view
        // currently holds. These are read at call time, so the view must be attached.
        ChooseDistributionWarehouseParameter parameter = new ChooseDistributionWarehouseParameter();

        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setProvince_id(mView.getProvinceId());
        parameter.setCity_id(mView.getCityId());
        parameter.setDist_id(mView.getDistId());
        mModel.requestChooseDistributionWarehouse(parameter, new Callback.CommonCallback<String>() {

            private String mMsg;
            //flag 当执行成功时值变为true 之后在onFinished()方法中就可以根据这个值去写逻辑了
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try {
                    String resultStr = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    // An empty formatted reply skips parsing entirely. The flag stays false and
                    // mMsg stays null, so the user sees request_error.
                    if (!TextUtils.isEmpty(resultStr)) {
                        ChooseDistributionWarehouseResult chooseDistributionWarehouseResult =
                                JSON.parseObject(resultStr,
                                        ChooseDistributionWarehouseResult.class);
                        if (chooseDistributionWarehouseResult != null) {
                            if (chooseDistributionWarehouseResult.getStatus() == 1) {
                                mIsSuccess = true;
                                mMsg = chooseDistributionWarehouseResult.getSuccessmsg();
                                ChooseDistributionWarehouseResult.DataBean dataBean =
                                        chooseDistributionWarehouseResult.getData();
                                if (mView != null) {
                                    mView.showChooseDistributionWarehouseInfo(dataBean);
                                }
                            } else {
                                // A non-1 status replaces mMsg with the server's error text, which
                                // onFinished then toasts.
                                mMsg = chooseDistributionWarehouseResult.getErrormsg().getErrmsg();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
                // This follows the same rule as the other requests: no toast on success, the
                // server text when present, and otherwise request_error.
                if (mView != null && !mIsSuccess) {
                    if (TextUtils.isEmpty(mMsg)) {
                        mView.showToast(R.string.request_error);
                    } else {
                        mView.showToast(mMsg);
                    }
                }
            }
        });
    }
}
