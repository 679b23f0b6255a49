/*
 * Binds a presenter that requests brand auth data for one brand id to a view that receives a
 * success flag and the BrandAuthPo data.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.BrandAuthPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface BrandAuthContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestBrandAuth(String brandId);
    }

    interface View extends IBaseView {
        void requestBrandAuthFinish(boolean success, BrandAuthPo.DataBean data);
    }
}
