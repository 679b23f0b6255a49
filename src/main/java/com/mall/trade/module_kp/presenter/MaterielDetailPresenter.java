/*
 * Loads one marketing good's detail and the shopping-cart count for the material-detail screen.
 * Both requests use EPNetUtils.get with an OnRequestCallBack. The callback records the outcome in
 * onSuccess and reports it to the view from onFinished.
 */
package com.mall.trade.module_kp.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.po.CartNumResult;
import com.mall.trade.module_kp.contract.MaterielDetailContract;
import com.mall.trade.module_kp.po.MaterielDetailPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class MaterielDetailPresenter extends MaterielDetailContract.Presenter {
    @Override
    public void requestMaterielDetail(String marketing_id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_GOOD_DETAIL);
        params.addQueryStringParameter("marketing_id", marketing_id);
        Logger.v("requestMaterielDetail", " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MaterielDetailPo>() {
            @Override
            public void onSuccess(String result, MaterielDetailPo resultData) {
                this.resultData = resultData;
                // The parsed detail is stored even when status_code is not 200, in which case msg
                // holds the server message.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // A null resultData means no body was parsed, so the view gets false with null
                // detail.
                getView().requestMaterielDetailFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestCartNum(String marketing_id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_NUM);
        EPNetUtils.get(params, new OnRequestCallBack<CartNumResult>() {
            @Override
            public void onSuccess(String result, CartNumResult resultData) {
                // Unlike the detail call, success is judged by isSuccess(), and resultData is
                // stored only on success, so a failed answer leaves it null.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // A null resultData becomes 0, so after a failed or missing answer the view shows
                // a count of 0; otherwise data.num is passed.
                getView().requestGetCartNumFinish(isSuccess, resultData == null ? 0 : resultData.data.num);
            }
        });
    }
}
