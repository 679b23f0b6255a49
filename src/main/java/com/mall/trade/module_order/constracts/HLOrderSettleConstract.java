/*
 * Declares the model, presenter and view roles for a compose-order settlement screen. The model
 * methods take a ComposeOrderParamter plus an xUtils CommonCallback<String>, so their replies
 * arrive as strings. The presenter methods take the same parameter but no callback, and results
 * come back through the view's Finish methods with a success flag.
 */
package com.mall.trade.module_order.constracts;

import com.mall.trade.module_order.beans.ComposeGoodsDataBean;
import com.mall.trade.module_order.beans.OrderStatusResult;
import com.mall.trade.module_order.vos.ComposeOrderParamter;

import org.xutils.common.Callback;

public interface HLOrderSettleConstract {

    interface IHLOrderSettlementModel {

        void requestComposeGoodsList(ComposeOrderParamter paramter, Callback.CommonCallback<String> callback);

        void submitComposeOrder(ComposeOrderParamter paramter, Callback.CommonCallback<String> callback);

    }

    interface IHLOrderSettlementPresenter {

        void requestComposeGoodsList(ComposeOrderParamter paramter);

        void submitComposeOrder(ComposeOrderParamter paramter);

    }

    interface IHLOrderSettlementView {

        void requestComposeGoodsListFinish(boolean isSuccess, ComposeGoodsDataBean.ComposeGoodsData data);

        /**
         * Unlike the goods-list callback, this one also carries a message string alongside the
         * flag and the data.
         */
        void submitComposeOrderFinish(boolean isSuccess, OrderStatusResult.DataBean data, String msg);

    }

}
