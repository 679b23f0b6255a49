/*
 * Declares the contracts for a home screen as three presenter and view pairs and two model
 * interfaces. Presenter with View covers a top menu, package info, customer binding, and league
 * status and coupon requests. PresenterNew with ViewNew adds home basic info, recommend data and
 * request1688. PresenterPage with ViewPage loads home info and recommend data from a given url
 * path. Each presenter is bound to its own view type through BasePresenter's type parameter, and
 * most view callbacks lead with a success flag.
 */
package com.mall.trade.module_main_page.contract;

import android.content.Context;

import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.module_main_page.po.HomeInfo;
import com.mall.trade.module_main_page.po.HomeNavBrandInfo;
import com.mall.trade.module_main_page.po.LeagueSalerStatusPo;
import com.mall.trade.module_main_page.vo.LeagueSalerStatusVo;
import com.mall.trade.module_main_page.vo.ScanPackageInfoResult;
import com.mall.trade.module_main_page.vo.TopMenuInfoResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.List;

public interface HomeFragmentContract {

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The top menu is loaded for a given store id and comes back on the view as a list of
         * MenuBean items.
         */
        public abstract void requestGetTopMenu(String storeId);

        public abstract void requestPackageInfo(String packageId);

        public abstract void bindCustomer(String regState);

        public abstract void requestLeagueSalerStatus();

        public abstract void requestLeagueCouponInfo(String promotionId);
    }


    interface View extends IBaseView {

        Context getViewContext();

        void requestGetTopMenuFinish(boolean success, List<TopMenuInfoResult.MenuBean> datas);

        void requestPackageInfoFinish(boolean success, ScanPackageInfoResult.DataBean data);

        void bindCustomerFinish(boolean success, String msg);

        void requestLeagueSalerStatusFinish(boolean success, LeagueSalerStatusPo.DataBean data);

        void requestLeagueCouponInfoFinish(boolean success, LeagueCouponInfoPo.DataBean data);

        /**
         * The flag here is named showMsg rather than success.
         */
        void request1688Finish(boolean showMsg, String msg);
    }

    abstract class PresenterNew extends BasePresenter<ViewNew> {

        public abstract void requestPackageInfo(String packageId);

        public abstract void bindCustomer(String regState);

        public abstract void requestLeagueCouponInfo(String promotionId);

        public abstract void requestHomeBasicInfo(boolean refresh);

        /**
         * Recommend data is requested with an int indexMax here, whereas PresenterPage takes a url
         * path and a page number.
         */
        public abstract void requestRecommendData(int indexMax);

        public abstract void requestLeagueSalerStatus();

        public abstract void request1688();
    }

    interface ViewNew extends IBaseView {

        void requestPackageInfoFinish(boolean success, ScanPackageInfoResult.DataBean data);

        void bindCustomerFinish(boolean success, String msg);

        void requestLeagueCouponInfoFinish(boolean success, LeagueCouponInfoPo.DataBean data);

        /**
         * Basic info and recommend data both arrive as HomeInfo, so one payload type serves both
         * callbacks.
         */
        void requestHomeBasicInfoFinish(boolean success,
            HomeInfo dataBean);

        void requestRecommendDataFinish(boolean success, HomeInfo dataBean);

        void requestLeagueSalerStatusFinish(boolean success, LeagueSalerStatusPo.DataBean data);

        void request1688Finish(boolean showMsg, String msg);
    }


    interface Model {

        void requestNavAndBrand(OnRequestCallBack<HomeNavBrandInfo> callBack);

        /**
         * This model returns HomeBasicInfo through an OnCacheRequestCallBack, a different listener
         * type from the other calls in this interface.
         */
        void requestHomeBasicInfo(OnCacheRequestCallBack<HomeBasicInfo> callBack);

        void requestLeagueSalerStatus(LeagueSalerStatusVo vo, OnRequestCallBack<LeagueSalerStatusPo> callBack);
    }

    interface ModelNew {

        void requestNavAndBrand(OnRequestCallBack<HomeNavBrandInfo> callBack);

        /**
         * Here home info is fetched from a caller-supplied url path and returned as HomeInfo
         * through a plain OnRequestCallBack.
         */
        void requestHomeBasicInfo(String urlPath, OnRequestCallBack<HomeInfo> callBack);

        void requestLeagueSalerStatus(LeagueSalerStatusVo vo, OnRequestCallBack<LeagueSalerStatusPo> callBack);
    }

    abstract class PresenterPage extends BasePresenter<HomeFragmentContract.ViewPage> {

        /**
         * The boolean show is passed along with the url path; both results reach ViewPage as
         * HomeInfo.
         */
        public abstract void requestHomeBasicInfo(String urlPath, boolean show);

        public abstract void requestRecommendData(String urlPath, int pageNum);

    }

    interface ViewPage extends IBaseView {

        void requestHomeBasicInfoFinish(boolean success, HomeInfo dataBean);

        void requestRecommendDataFinish(boolean success, HomeInfo dataBean);
    }

}
