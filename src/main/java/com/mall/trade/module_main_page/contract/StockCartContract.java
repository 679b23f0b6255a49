package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.RecommendDataPo;
import com.mall.trade.module_main_page.vo.ShopCartFollowGiftBean;
import com.mall.trade.module_main_page.vo.ShopCartVo;
import com.mall.trade.module_main_page.vo.ShopGoodActVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

/**
 * 备货清单接口
 */
public interface StockCartContract {
    /**
     * Callbacks for the stock list page. Most report isSuccess, while updateGoodNum only reports
     * isNumChange.
     */
    interface View extends IBaseView {

        /**
         * 请求备货订单固定商品数据回调
         *
         */
        void requestListGood(boolean isSuccess, RecommendDataPo.DataBean result);

        /**
         * 切换规格及数量
         *
         */
        void updateGoodNum(boolean isNumChange);

        /**
         * 随货赠品列表
         *
         * @param gift
         */
        void requestFollowGiftListFinish(boolean isSuccess, ShopCartFollowGiftBean gift);

        /**
         * 备货清单
         *
         * @param isSuccess
         * @param shopId
         * @param result
         */
        void onShopCartGoodListFinish(boolean isSuccess, String shopId, ShopCartVo.DataBean result);

        /**
         * 删除商品回调
         */
        void onGoodDeleteFinish(boolean isSuccess);

        /**
         * Called when removing a favourite finishes; only success is reported.
         */
        void onGoodFavoriteFinish(boolean isSuccess);

        /**
         * 换购活动列表回调
         *
         * @param menuVoList
         */
        void requestGoodActListFinish(boolean isSuccess, List<ShopGoodActVo.DataBean> menuVoList);

        /**
         * 修改换购
         */
        void changeGoodActFinish(boolean isSuccess);
    }

    /**
     * Presenter for the stock list. Each request reports through its own callback in View;
     * onShopCartGoodList gives back the shopId it was called with so the view can tell which shop
     * the data belongs to.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 请求备货订单固定商品数据
         *
         * @param page     页码
         * @param pageSize 条目
         */
        public abstract void requestListGood(int page, int pageSize);

        /**
         * 商品备货订单数量加减
         *
         * @param id          id
         * @param goodsId     商品GoodsId
         * @param num         数量
         * @param optionValue optionValue
         */
        public abstract void updateGoodNum(String id, String goodsId, String num, String optionValue);

        /**
         * 删除商品
         *
         * @param goodId goodId
         */
        public abstract void onGoodDelete(String goodId);

        /**
         * 移除收藏
         *
         * @param goodsId goodsId
         */
        public abstract void onGoodFavorite(String goodsId);

        /**
         * 请求随货赠品数据
         *
         * @param goodId goodId
         */
        public abstract void requestFollowGiftList(String goodId);

        /**
         * 请求购物车消息
         *
         * @param shopId shopId
         * @param cartId cartId
         */
        public abstract void onShopCartGoodList(String shopId, String cartId);

        /**
         * 通过商品ID获取换购规格列表
         *
         * @param goodId goodId
         * @param cartId cartId
         */
        public abstract void requestGoodActList(String goodId, String cartId);

        /**
         * 修改换购
         *
         * @param promotionInfo promotionInfo
         * @param goodsId       goodsId
         * @param id            id
         * @param extend        extend
         */
        public abstract void changeGoodAct(String promotionInfo, String goodsId, String id, String extend);
    }
}
