/*
 * Binds a presenter that requests a brand sell guide by brand id to a view that receives a success
 * flag and the BrandSellGuidePo data.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.BrandSellGuidePo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface BrandSellContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestBrandSellGuide(String brandId);
    }

    interface View extends IBaseView {

        void requestBrandSellGuideFinish(boolean success, BrandSellGuidePo.DataBean data);
    }
}
