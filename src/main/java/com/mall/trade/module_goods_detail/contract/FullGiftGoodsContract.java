package com.mall.trade.module_goods_detail.contract;

import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.module_goods_detail.po.PresentVerifyPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

/**
 * 赠品活动
 */
public interface FullGiftGoodsContract {

    /**
     * Callbacks for the gift-goods page. Every callback gets a success flag first, and its data
     * argument is only meaningful when that flag is true. presentVerifyFinish answers a check for
     * the current selection, while presentVerifyAllFinish answers one for every selected goods
     * item.
     */
    interface IView extends IBaseView {
        /**
         * 获取赠品商品列表
         *
         * @param bSuccess
         * @param data
         */
        void requestPresentListFinish(boolean bSuccess, FullGiftPresentPo.DataBean data);


        /**
         * 鉴定赠品是否可以领取
         *
         * @param bSuccess
         * @param data
         */
        void presentVerifyFinish(boolean bSuccess, PresentVerifyPo.DataBean data);


        /**
         * 领取赠品
         *
         * @param bSuccess
         */
        void presentReceiveFinish(boolean bSuccess);

        /**
         * 确认所有的商品赠品都领取成功
         * @param bSuccess
         * @param data
         */
        void presentVerifyAllFinish(boolean bSuccess, PresentVerifyPo.DataBean data);
    }

    /**
     * The verify and receive calls take selected goods ids joined into a single String rather than
     * a list. Here present_type is an int, whereas PresentOptionContract passes it as a String, so
     * callers of the two contracts must convert.
     */
    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 获取赠品商品列表
         *
         * @param activityId
         * @param conditionId
         * @param page
         * @param pageSize
         */
        public abstract void requestPresentList(String activityId, String conditionId, int page, int pageSize);

        /**
         * 检查赠品是否可领
         *
         * @param activityId
         * @param selectGoodsIds
         */
        public abstract void presentVerify(String activityId, String selectGoodsIds);

        /**
         * 确认所有的商品是否都可领取赠品
         * @param activityId
         * @param selectGoodsIds
         */
        public abstract void presentVerifyAll(String activityId, String selectGoodsIds);

        /**
         * 领取赠品
         *
         * @param activityId
         * @param conditionGoodsId
         * @param present_type
         * @param valueId
         * @param goodsIds
         */
        public abstract void presentReceive(String activityId, String conditionGoodsId, int present_type, String valueId, String goodsIds);


    }

}
