/*
 * Defines the MVP contract for a filtered goods list screen: the presenter sends three requests
 * (category filters, a paged goods list and a brand member buy-limit check), and the view gets
 * each result through the matching finish callback.
 */
package com.mall.trade.module_goods_list.list;

import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface GoodsListContract {

    interface View extends IBaseView {
        void requestCategoryFiltersFinish(boolean isSuccess, GoodsListPo.DataBean data);
        /**
         * page is the page number passed to requestBrandGoods, handed back unchanged with its
         * result.
         */
        void requestBrandGoodsFinish(boolean isSuccess, GoodListPo.DataBean data, int page);
        void requestCheckStoreBrandMemberBuyLimitFinish(CommonGoodBean item, boolean needTips);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCategoryFilters(String cid, String brandId, String seriesId);
        public abstract void requestBrandGoods(String cid, String brandId, String seriesId, int page);
        public abstract void requestCheckStoreBrandMemberBuyLimit(CommonGoodBean item);
    }
}
