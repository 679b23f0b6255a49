/*
 * Defines the alliance home page's MVP roles. The Model covers the main-page data and coupon-info
 * requests, each answered through an OnRequestCallBack. The Presenter also declares banner,
 * coupon-list and coupon-update actions. For each action the View has a finish callback, and some
 * of these carry an error message.
 */
package com.mall.trade.module_intersea_alliance.contract;

import com.mall.trade.module_intersea_alliance.model.ShopCouponModel;
import com.mall.trade.module_intersea_alliance.po.BannerListPo;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.po.LeagueMainPageDataPo;
import com.mall.trade.module_intersea_alliance.vo.LeagueCouponInfoVo;
import com.mall.trade.module_intersea_alliance.vo.LeagueMainPageDataVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * 联盟主页的contract
 */
public interface InterseaAllianceContract {
    interface Model {
        /**
         * Answers with a LeagueMainPageDataPo, and the presenter is expected to forward its
         * DataBean to requestLeagueMainPageDataFinish.
         */
        void requestLeagueMainPageData(LeagueMainPageDataVo leagueMainPageDataVo,OnRequestCallBack<LeagueMainPageDataPo> callback);//联盟主页数据

        void requestLeagueCouponInfo(LeagueCouponInfoVo leagueCouponInfoVo,OnRequestCallBack<LeagueCouponInfoPo> callBack);

    }

    abstract class Presenter extends BasePresenter<InterseaAllianceContract.View> {


        public abstract void requestBannerList();
        public abstract void requestLeagueMainPageData();
        public abstract void requestLeagueCouponInfo();
        /**
         * status picks which coupon list to load, and the result comes back through
         * requestLeagueCouponListFinish as a ShopCouponModel.
         */
        public abstract void requestLeagueCouponList(int status);

        /**
         * Takes both a get-coupon id and a coupon id along with the shop id, and reports through
         * updateCouponFinish, whose int type tells callers which update finished.
         */
        public abstract void updateShopCoupon(int status, String getCouponId, String couponId,String shopId);

    }

    interface View extends IBaseView {

        /**
         * Unlike the data-only callbacks, this one and the coupon-list and update callbacks pass
         * errorMsg so the view can show why a request failed.
         */
        void requestBannerListFinish(boolean success, String errorMsg, BannerListPo.DataBean bannerList);
        void requestLeagueMainPageDataFinish(boolean success, LeagueMainPageDataPo.DataBean data);
        void requestLeagueCouponInfoFinish(boolean success, LeagueCouponInfoPo.DataBean dataBean);

        void requestLeagueCouponListFinish(boolean success, String errorMsg, ShopCouponModel mData);

        /**
         * Lets requestLeagueCouponInfo read the coupon id from the view, since that presenter
         * method takes no arguments.
         */
        String getCouponId();

        void updateCouponFinish(boolean success, String errorMsg, int type );

    }


}
