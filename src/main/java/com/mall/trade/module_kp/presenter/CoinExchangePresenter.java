/*
 * Backs the coin-exchange screen. It loads the seller's address and the goods or package a
 * marketing activity offers, then places an order for either. The three loads use GET and the two
 * order builders use POST, each through EPNetUtils with a NetParams built from a NetConfigDefine
 * path. Each OnRequestCallBack stores the response and sets isSuccess only for status_code 200.
 * onFinished then calls the matching Finish method on the view.
 */
package com.mall.trade.module_kp.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_kp.contract.CoinExchangeContract;
import com.mall.trade.module_kp.po.BillGoodPo;
import com.mall.trade.module_kp.po.BillPackagePo;
import com.mall.trade.module_kp.po.SalerAddressPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

public class CoinExchangePresenter extends CoinExchangeContract.Presenter{

    @Override
    public void requestSalerAddress() {
        // No parameters are added; only the endpoint path is set.
        NetParams params = new NetParams(NetConfigDefine.MARKETING_SALER_ADDRESS);
        Logger.v("requestSalerAddress", " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SalerAddressPo>() {
            @Override
            public void onSuccess(String result, SalerAddressPo resultData) {
                this.resultData = resultData;
                // A non-200 answer leaves isSuccess false and keeps the server's message in msg.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // If no response was parsed, resultData is null and the view receives false with a
                // null address.
                getView().requestSalerAddressFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestBillGoodData(String marketing_id) {
        NetParams params = new NetParams(NetConfigDefine.MARKETING_BILL_GOODS_DATA);
        params.addParameter("marketing_id", marketing_id);
        Logger.v("requestBillGoodData", " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BillGoodPo>() {
            @Override
            public void onSuccess(String result, BillGoodPo resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The view gets data only when a body was parsed, and null otherwise.
                getView().requestBillGoodDataFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }


    @Override
    public void requestBillPackageData(String marketing_id) {
        NetParams params = new NetParams(NetConfigDefine.MARKETING_BILL_PACKAGE_DATA);
        params.addParameter("marketing_id", marketing_id);
        Logger.v("requestBillPackageData", " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BillPackagePo>() {
            @Override
            public void onSuccess(String result, BillPackagePo resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                getView().requestBillPackageDataFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void buildGoodOrder(String marketing_id, String add_id, String num) {
        NetParams params = new NetParams(NetConfigDefine.MARKETING_BUILD_GOOD_ORDER);
        params.addParameter("marketing_id", marketing_id);
        params.addParameter("address_id", add_id);
        params.addParameter("num", num);
        Logger.v("buildGoodOrder", " == "+params.toString());
        // Orders go out with post rather than get, and the view learns only whether the order
        // succeeded, not the response body.
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                getView().buildGoodOrderFinish(isSuccess);
            }
        });
    }

    @Override
    public void buildPackageOrder(String marketing_id, String add_id) {
        NetParams params = new NetParams(NetConfigDefine.MARKETING_BUILD_PACKAGE_ORDER);
        params.addParameter("marketing_id", marketing_id);
        params.addParameter("address_id", add_id);
        Logger.v("buildGoodOrder", " == "+params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Like buildGoodOrder, only the success flag is passed back.
                getView().buildPackageOrderFinish(isSuccess);
            }
        });
    }
}
