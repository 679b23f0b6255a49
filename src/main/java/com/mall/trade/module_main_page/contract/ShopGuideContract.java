/*
 * Contract for a shopping-guide script screen. The presenter loads the brand list and the scripts
 * for a brand id, and each is answered by a View callback with a success flag and a list.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.module_main_page.po.VerbalTrickPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

/**
 * 导购话术接口
 */
public interface ShopGuideContract {
    /**
     * requestVerbalTrick here is the callback, and it shares its name with the presenter request
     * it answers.
     */
    interface View extends IBaseView {

        /**
         * 品牌列表回调
         */
        void requestTrickBrandFinish(boolean isSuccess, List<TrickBrandPo.TrickBrand> data);

        /**
         * 导购话术 回调
         */
        void requestVerbalTrick(boolean isSuccess, List<VerbalTrickPo.ListBean> data);
    }

    /**
     * requestVerbalTrick takes the brand id as a String.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 请求 品牌列表
         *
         */
        public abstract void requestTrickBrand();

        /**
         * 请求 导购话术
         * @param brandId
         */
        public abstract void requestVerbalTrick(String brandId);
    }

}
