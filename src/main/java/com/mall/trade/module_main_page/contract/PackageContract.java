/*
 * Declares the presenter and view for a package detail screen. The presenter loads the package,
 * adds it to the cart, removes a brand's goods from it, reads the cart count, loads market package
 * info, and calls requestGetBdInfo, which takes a Context.
 */
package com.mall.trade.module_main_page.contract;

import android.content.Context;

import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_kp.po.MarketPackagePo;
import com.mall.trade.module_main_page.po.PackageDetailBean;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface PackageContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestPackageDetail(String packageId);

        public abstract void requestPackageAddCart(String packageId);

        public abstract void requestDelPackageGoods(String packageId, String brandId);

        public abstract void requestCartNum();

        public abstract void requestMarketPackageInfo(String packageId);

        public abstract void requestGetBdInfo(Context context);
    }

    interface View extends IBaseView {

        void requestPackageDetailFinish(boolean success, PackageDetailBean.DataBean data);

        /**
         * The argument named cartNum is a GoodAddCartResult.DataBean, not a count; the plain count
         * arrives as an int through requestGetCartNumFinish.
         */
        void requestPackageAddCartFinish(boolean success, GoodAddCartResult.DataBean cartNum);

        /**
         * Removal by package id and brand id reports back only a success flag.
         */
        void requestDelPackageGoodsFinish(boolean success);

        void requestGetCartNumFinish(boolean success, int cartNum);

        void requestMarketPackageInfoFinish(boolean success, MarketPackagePo.DataBean data);
    }
}
