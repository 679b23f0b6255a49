package com.mall.trade.module_goods_detail.contract;

import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

/**
 * 赠品
 */
public interface PresentOptionContract {

    /**
     * The same presentReceiveFinish callback reports both receiving a gift and cancelling a
     * received one.
     */
    interface IView extends IBaseView {
        /**
         * 获取赠品列表
         * 获取选中赠品
         *
         * @param bSuccess
         * @param presentPo
         */
        void requestPresentListFinish(boolean bSuccess, FullGiftPresentPo.DataBean presentPo);

        /**
         * 领取赠品（取消领取）
         *
         * @param bSuccess
         */
        void presentReceiveFinish(boolean bSuccess);


    }

    /**
     * present_type is a String here, unlike the int used in FullGiftGoodsContract.
     */
    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 获取赠品
         *
         * @param activityId
         * @param conditionId
         * @param page
         * @param pageSize
         */
        public abstract void requestPresentList(String activityId, String conditionId, int page, int pageSize);

        /**
         * 领取赠品
         *
         * @param activityId
         * @param conditionId
         * @param present_type
         * @param valueId
         * @param goodsIds
         */
        public abstract void presentReceive(String activityId, String conditionId, String present_type, String valueId, String goodsIds);

    }
}
