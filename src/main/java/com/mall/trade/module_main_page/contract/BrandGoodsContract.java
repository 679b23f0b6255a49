/*
 * Declares the presenter and view for a paged list of a brand's goods, plus a buy-limit check on a
 * single good.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface BrandGoodsContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestBrandGoods(String brandId, String storeId,
            int pageNum, int pageSize);

        public abstract void requestCheckStoreBrandMemberBuyLimit(CommonGoodBean good);
    }

    interface View extends IBaseView {
        /**
         * Besides the page data, this callback receives an int named requestCount.
         */
        void requestBrndGoodsFinish(boolean success, GoodListPo.DataBean data, int requestCount);

        /**
         * Takes the checked good along with allowOrder, so the answer can be matched to its item.
         */
        void requestCheckStoreBrandMemberBuyLimitFinish(CommonGoodBean good, boolean allowOrder);
    }
}
