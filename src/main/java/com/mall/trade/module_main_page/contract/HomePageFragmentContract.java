/*
 * Declares the contracts for a home page screen as two presenter and view pairs and two model
 * interfaces. Presenter with View covers package info, customer binding, league status and coupon
 * requests, and a basic info refresh. PresenterNew with ViewNew adds recommend data and
 * request1688, and both of its home info results are delivered as HomeInfo. Model and ModelNew
 * both fetch nav-and-brand info and league saler status, and they differ in how home basic info is
 * returned.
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
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface HomePageFragmentContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestPackageInfo(String packageId);

        public abstract void bindCustomer(String regState);

        public abstract void requestLeagueCouponInfo(String promotionId);

        public abstract void requestLeagueSalerStatus();

        public abstract void requestHomeBasicInfo(boolean refresh);
    }


    interface View extends IBaseView {

        /**
         * The view exposes its Context, so the presenter can obtain one through the view.
         */
        Context getViewContext();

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
         * Recommend data is requested with an int indexMax and comes back on ViewNew as HomeInfo.
         */
        public abstract void requestRecommendData(int indexMax);

        public abstract void requestLeagueSalerStatus();

        public abstract void request1688();
    }

    interface ViewNew extends IBaseView {

        void requestPackageInfoFinish(boolean success, ScanPackageInfoResult.DataBean data);

        void bindCustomerFinish(boolean success, String msg);

        void requestLeagueCouponInfoFinish(boolean success, LeagueCouponInfoPo.DataBean data);

        void requestHomeBasicInfoFinish(boolean success, HomeInfo dataBean);

        void requestRecommendDataFinish(boolean success, HomeInfo dataBean);

        void requestLeagueSalerStatusFinish(boolean success, LeagueSalerStatusPo.DataBean data);

        void request1688Finish(boolean showMsg, String msg);
    }


    interface Model {

        void requestNavAndBrand(OnRequestCallBack<HomeNavBrandInfo> callBack);

        /**
         * Basic info comes back as HomeBasicInfo through an OnCacheRequestCallBack.
         */
        void requestHomeBasicInfo(OnCacheRequestCallBack<HomeBasicInfo> callBack);

        /**
         * League saler status is requested with a LeagueSalerStatusVo, while the presenter's
         * method of that name takes no arguments.
         */
        void requestLeagueSalerStatus(LeagueSalerStatusVo vo, OnRequestCallBack<LeagueSalerStatusPo> callBack);
    }

    interface ModelNew {

        void requestNavAndBrand(OnRequestCallBack<HomeNavBrandInfo> callBack);

        /**
         * Here the call takes only a plain OnRequestCallBack and yields HomeInfo, with no url path
         * and no cache listener.
         */
        void requestHomeBasicInfo(OnRequestCallBack<HomeInfo> callBack);

        void requestLeagueSalerStatus(LeagueSalerStatusVo vo, OnRequestCallBack<LeagueSalerStatusPo> callBack);
    }

}
