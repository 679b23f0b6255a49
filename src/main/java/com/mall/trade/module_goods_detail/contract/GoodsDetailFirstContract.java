/*
 * Defines the model, presenter and view roles for the extra requests of a goods-detail screen:
 * more info, adding and cancelling gifts, choosing a warehouse, the address list, claiming a
 * coupon and listing the coupons for the goods. Presenter methods take no arguments. The view
 * exposes getters for the ids involved, and the model methods take those ids or parameter objects
 * plus a callback. View callbacks report the outcomes, several of them as a success flag together
 * with the parsed data.
 */
package com.mall.trade.module_goods_detail.contract;

import com.mall.trade.module_goods_detail.beans.AddressListResult;
import com.mall.trade.module_goods_detail.beans.ChooseDistributionWarehouseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_goods_detail.po.GetCouponListByGoodsRqResult;
import com.mall.trade.module_goods_detail.po.ReceivedCouponRqResult;
import com.mall.trade.module_goods_detail.vos.ChooseDistributionWarehouseParameter;
import com.mall.trade.module_goods_detail.vos.GetCouponListByGoodsRqParameter;
import com.mall.trade.module_goods_detail.vos.ReceiveGiftsParameter;
import com.mall.trade.module_goods_detail.vos.ReceivedCouponRqParameter;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;

public interface GoodsDetailFirstContract {

    /**
     * Two callback styles are used. The first five requests return the response as a String
     * through an xUtils CommonCallback. The two coupon requests deliver typed result objects
     * through OnRequestCallBack.
     */
    interface IModel {

        /**
         * 更多
         *
         * @param lastCallback
         */
        void requestGoodsMore(String goodId, String cityId, Callback.CommonCallback<String> lastCallback);

        /**
         * 赠品：领取赠品
         *
         * @param parameter
         * @param lastCallback
         */
        void requestCancelPresent(ReceiveGiftsParameter parameter, Callback.CommonCallback<String> lastCallback);

        /**
         * 赠品：添加（暂免）
         *
         * @param parameter
         * @param lastCallback
         */
        void requestAddPresent(ReceiveGiftsParameter parameter, Callback.CommonCallback<String> lastCallback);

        /**
         * 选择仓库
         *
         * @param parameter
         * @param lastCallback
         */
        void requestChooseDistributionWarehouse(ChooseDistributionWarehouseParameter parameter, Callback.CommonCallback<String> lastCallback);

        /**
         * 选择收货地址
         *
         * @param cityId
         */
        void requestUserAddressList(String cityId, Callback.CommonCallback<String> lastCallback);

        /**
         * 领取优惠券
         *
         * @param parameter
         * @param callBack
         */
        void requestReceivedCoupon(ReceivedCouponRqParameter parameter, OnRequestCallBack<ReceivedCouponRqResult> callBack);

        /**
         * 商品可领取优惠券
         *
         * @param parameter
         * @param callBack
         */
        void requestGetCouponListByGoods(GetCouponListByGoodsRqParameter parameter, OnRequestCallBack<GetCouponListByGoodsRqResult> callBack);
    }

    /**
     * Bound to an IView through BasePresenter. None of these methods takes arguments, so the
     * goods, city, address and other ids for each request must come from state the presenter can
     * reach, such as the IView getters.
     */
    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 更多
         */
        public abstract void requestGoodsMore();


        /**
         * 领取赠品
         * 赠品：领取
         */
        public abstract void requestCancelPresent();

        /**
         * 选择赠品（暂免）
         * 赠品：添加
         */
        public abstract void requestAddPresent();


        /**
         * 选择收货地址
         */
        public abstract void requestUserAddressList();

        /**
         * 选择配送仓库
         */
        public abstract void requestChooseDistributionWarehouse();

        /**
         * 领取优惠券
         */
        public abstract void requestReceivedCoupon();

        /**
         * 商品可领取的优惠券
         */
        public abstract void requestGetCouponListByGoods();
    }

    /**
     * Outcome callbacks come first and the input getters follow. showJoinInfoData receives a
     * LinkedHashMap, so its selection entries keep their insertion order.
     */
    interface IView extends IBaseView {

        /**
         * 赠品：领取或取消领取
         * 完成
         *
         * @param isSuccess
         */
        void requestAddPresentFinish(boolean isSuccess);

        /**
         * 展示拼团信息
         *
         * @param selectInfos
         */
        void showJoinInfoData(LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> selectInfos);

        /**
         * 刷新收货地址
         *
         * @param data
         */
        void showAddressList(List<AddressListResult.DataBean> data);

        /**
         * 刷新配送仓库
         *
         * @param data
         */
        void showChooseDistributionWarehouseInfo(ChooseDistributionWarehouseResult.DataBean data);

        /**
         * 领取优惠券 完成
         *
         * @param isSuccess
         * @param data
         */
        void requestReceivedCouponFinish(boolean isSuccess, ReceivedCouponRqResult.DataBean data);

        /**
         * 商品可领取优惠券
         *
         * @param isSuccess
         * @param data
         */
        void requestGetCouponListByGoodsFinish(boolean isSuccess, GetCouponListByGoodsRqResult.DataBean data);

        /**
         * Matches the cityId argument of the model's requestGoodsMore and requestUserAddressList.
         */
        String getCityId();

        String getDistId() ;

        /**
         * Matches the goodId argument of the model's requestGoodsMore.
         */
        String getGoodsId();

        String getBatId();

        String getActivityId();

        /**
         * 改了收获地址 赠品的条件会变
         *
         * @return
         */
        String getConditionId();

        /**
         * 收货地址
         *
         * @return
         */
        String getAddressId();


        int getFromType();
        /**
         * 省份
         * @return
         */
        String getProvinceId();
    }
}
