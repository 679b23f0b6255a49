/*
 * Defines the view and presenter pair for the quick-buy screen. The presenter requests the menu,
 * brand info, a brand's goods list, a scene's goods list, the cart list and a cart's info, adds a
 * package to the cart and updates a good's quantity. Each request has a matching Finish callback
 * on the view that carries a success flag with the result. The brand and scene list callbacks also
 * carry a brand or scene id next to the data, and the add-cart callback carries a content item.
 */
package com.mall.trade.module_goods_list.contract;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_goods_list.po.QuickBuyBrandBean;
import com.mall.trade.module_goods_list.po.QuickBuyCarBean;
import com.mall.trade.module_goods_list.po.QuickBuyContentItemBase;
import com.mall.trade.module_goods_list.po.QuickBuyGoodsListPo;
import com.mall.trade.module_goods_list.po.QuickBuyListBean;
import com.mall.trade.module_goods_list.po.QuickBuySceneGoodsListPo;
import com.mall.trade.module_goods_list.presenter.QuickBuyListPresenter;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface QuickBuyListContract {
    interface View extends IBaseView {
        void requestMenuFinish(boolean isSuccess, QuickBuyListBean.DataBean responseDataBean);

        void requestBrandGoodsListFinish(boolean isSuccess, String brandId, QuickBuyGoodsListPo.DataBean data);

        void requestSceneListFinish(boolean isSuccess, String sceneId, QuickBuySceneGoodsListPo.DataBean data);

        void requestCartListFinish(boolean code, JSONObject data);

        void requestCartInfoFinish(boolean code, QuickBuyCarBean.DataBean data);

        void requestBrandInfoFinish(boolean code, QuickBuyBrandBean data);

        void requestPackageAddCartFinish(boolean code, GoodAddCartResult.DataBean data, QuickBuyContentItemBase item);

        /**
         * Lets the presenter ask the view for a goods id instead of receiving it as a request
         * argument.
         */
        String getCheckGoodsId();

    }

    abstract class Presenter extends BasePresenter<QuickBuyListContract.View> {
        public abstract void requestMenu();

        public abstract void requestBrandInfo(String brandId);

        public abstract void requestBrandGoodsList(String brandId);

        public abstract void requestSceneList(String segmentId, String sceneId);

        public abstract void requestCartList();

        public abstract void requestCartInfo(String cartId);

        /**
         * FinishBack is nested in the concrete QuickBuyListPresenter, so this contract depends on
         * that implementation class.
         */
        public abstract void requestPackageAddCart(String specId, QuickBuyContentItemBase goodsItem, int selectNum, QuickBuyListPresenter.FinishBack<Integer> numBack);

        public abstract void updateGoodNum(String specId, QuickBuyContentItemBase goodsItem, int num, QuickBuyListPresenter.FinishBack<Integer> numBack);

    }
}
