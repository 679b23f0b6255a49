package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.SpecialGoodsListPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

/**
 * 专题商品列表接口
 */
public interface SpecialGoodsContract {
    /**
     * One callback serves all four list requests below, so the view cannot tell which source
     * produced the data.
     */
    interface View extends IBaseView {

        /**
         * 专题商品列表回调
         * @param isSuccess
         * @param data
         */
        void requestGoodListFinish(boolean isSuccess, SpecialGoodsListPo.DataBean data);

    }

    /**
     * Four ways to load the same goods list: by subject, by banner, by ad, or through the older
     * subject request. All four are paged by pageNum and pageSize.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 专题商品列表
         * @param subjectId
         * @param brandId
         * @param sortType
         * @param pageNum
         */
        public abstract void requestSubjectGoodList(
                String subjectId, String brandId, String sortType, int pageNum, int pageSize);

        /**
         * banner
         * @param bannerId
         * @param pageNum
         */
        public abstract void requestBannerGoodList(String bannerId, int pageNum, int pageSize);

        /**
         * 广告商品列表
         * @param adId
         * @param pageNum
         */
        public abstract void requestAdGoodList(String adId, int pageNum, int pageSize);

        /**
         * 老接口
         * @param subjectId
         * @param sortType
         * @param pageNum
         */
        public abstract void requestOldSubjectGoodList(
                String subjectId, String sortType, int pageNum, int pageSize);

    }
}
