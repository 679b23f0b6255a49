/*
 * Contract for a display-package detail screen. The presenter loads the package by id, adds it to
 * the cart, removes a single good from it and queries the cart count. Each step reports back
 * through a View callback with a success flag.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_main_page.po.ShelfDisplayInfoPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

/**
 * 货架陈列详情
 */
public interface ShelveDisplayDetailContract {
    /**
     * requestGetCartNumFinish passes the count as an int, while requestDelPackageGoodsFinish
     * carries only the flag.
     */
    interface View extends IBaseView {
        /**
         * 陈列套餐详情
         */
        void requestDisplayDetailFinish(boolean isSuccess, ShelfDisplayInfoPo.DataBean data);

        /**
         *
         * 加入购物车
         * @param isSuccess
         * @param data
         */
        void requestPackageAddCartFinish(boolean isSuccess, GoodAddCartResult.DataBean data);

        /**
         * 删除商品
         * @param isSuccess
         */
        void requestDelPackageGoodsFinish(boolean isSuccess);

        /**
         * 返回购物车商品数量
         * @param isSuccess
         * @param cartNum
         */
        void requestGetCartNumFinish(boolean isSuccess, int cartNum);
    }

    /**
     * requestPackageAddCart and requestDelPackageGoods both key on cartId, and the delete also
     * names a goodsId. requestCartNum takes no argument.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 陈列套餐详情
         * @param id
         */
        public abstract void requestDisplayDetail(String id);

        /**
         * 加入套餐到购物车
         * @param cartId
         */
        public abstract void requestPackageAddCart(String cartId);

        /**
         * 删除商品
         * @param cartId
         * @param goodsId
         */
        public abstract void requestDelPackageGoods(String cartId, String goodsId);

        /**
         * 查询购物车数量
         */
        public abstract void requestCartNum();
    }
}
