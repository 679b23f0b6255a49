/*
 * Contract for a sales-script screen. The presenter fetches brands, tag labels, and a paged list
 * of scripts filtered by brand and top-level tag. The view receives each result with a success
 * flag.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.module_main_page.po.SellGuideLabelPo;
import com.mall.trade.module_main_page.po.SellShopGuidePo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

/**
 * 销售话术
 */
public interface SellShopGuideContract {
    /**
     * requestBrandList and requestLabelList here are callbacks despite their request-style names.
     * requestVerbalTrickListFinish answers the script list.
     */
    interface View extends IBaseView {

        /**
         * 品牌列表回调
         */
        void requestBrandList(boolean isSuccess, SellBrandPo.DataBean data);

        /**
         * 销售话术列表
         * @param isSuccess
         * @param data
         */
        void requestVerbalTrickListFinish(boolean isSuccess, SellShopGuidePo.DataBean data);


        /**
         * 请求标签
         */
        void requestLabelList(boolean isSuccess, List<SellGuideLabelPo.Label> data);
    }

    /**
     * requestVerbalTrickList combines brandId and the topLayer tag with pageNum and pageSize. The
     * view gets one data bean per page rather than a bare list.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 请求品牌列表
         */
        public abstract void requestBrandList();

        /**
         * 销售话术列表
         * @param brandId
         * @param topLayer 标签
         * @param pageNum
         */
        public abstract void requestVerbalTrickList(String brandId, String topLayer, int pageNum, int pageSize);

        /**
         * 请求标签
         */
        public abstract void requestLabelList();


    }
}
