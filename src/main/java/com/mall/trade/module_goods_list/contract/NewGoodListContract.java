/*
 * Defines the view and presenter pair for a goods list screen. The presenter checks a store-brand
 * member purchase limit for one good, fetches the cart count and fetches a page of goods described
 * by GoodListParamVo. Each request has a matching Finish callback on the view, carrying a success
 * or full flag and the result.
 */
package com.mall.trade.module_goods_list.contract;

import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_goods_list.vo.GoodListParamVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface NewGoodListContract {
    interface View extends IBaseView {
        void requestCheckStoreBrandMemberBuyLimitFinish(CommonGoodBean commonGoodBean, boolean isFull);

        void requestGoodListFinish(boolean code, GoodListPo.DataBean dataBean);

        void requestGetCartNumFinish(boolean code, int data);
    }

    abstract class Presenter extends BasePresenter<NewGoodListContract.View> {
        public abstract void requestCheckStoreBrandMemberBuyLimit(CommonGoodBean commonGoodBean);

        public abstract void requestGetCartNum();

        public abstract void requestGoodList(GoodListParamVo paramVo);
    }
}
