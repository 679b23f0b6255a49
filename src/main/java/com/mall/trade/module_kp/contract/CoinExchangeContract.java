/*
 * Declares the view and presenter pair for an exchange screen that loads either a goods item or a
 * package together with the seller address, then places an order. The view gets one callback per
 * request. The order calls need a package id and an address id, so the address is normally loaded
 * before ordering.
 */
package com.mall.trade.module_kp.contract;

import com.mall.trade.module_kp.po.BillGoodPo;
import com.mall.trade.module_kp.po.BillPackagePo;
import com.mall.trade.module_kp.po.SalerAddressPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface CoinExchangeContract {

    interface View extends IBaseView {

        void requestBillGoodDataFinish(boolean isSuccess, BillGoodPo.DataBean data);

        void requestBillPackageDataFinish(boolean isSuccess, BillPackagePo.DataBean data);

        void requestSalerAddressFinish(boolean isSuccess, SalerAddressPo.DataBean data);

        /**
         * Both order callbacks carry only a success flag and no order data.
         */
        void buildGoodOrderFinish(boolean isSuccess);

        void buildPackageOrderFinish(boolean isSuccess);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestBillGoodData(String marketingId);

        public abstract void requestBillPackageData(String packageId);

        public abstract void requestSalerAddress();

        /**
         * Adds a stock value as a String on top of what buildPackageOrder takes.
         */
        public abstract void buildGoodOrder(String packageId, String addressId, String stock);

        public abstract void buildPackageOrder(String packageId, String addressId);

    }
}
