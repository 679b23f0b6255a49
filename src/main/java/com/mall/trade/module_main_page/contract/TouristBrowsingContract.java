/*
 * Contract for guest ads: the presenter fetches ad data, and the view receives it with a success
 * flag.
 */
package com.mall.trade.module_main_page.contract;

import android.content.Context;

import com.mall.trade.module_main_page.po.TouristBrowsingAd;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

/**
 * 游客广告
 */
public interface TouristBrowsingContract {
    interface AdIView extends IBaseView {
        void adData(boolean isSuccess, TouristBrowsingAd.Data data);
    }

    abstract class AdIPresenter extends BasePresenter<AdIView> {

        /**
         * The caller must supply a Context.
         */
        public abstract void getAdData(Context context);
    }

}
