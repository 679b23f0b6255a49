/*
 * Defines the MVP contract for a coupon activity page. The presenter's five request methods take
 * no arguments, while the view exposes getters such as getCouponCode, getPage, getPerPage,
 * getGoodsId and getKeyWord that hold the inputs a request can use. Each request reports back
 * through a matching Finish callback on the view, carrying a success flag and the parsed data. The
 * model declares three calls that take a parameter object and answer through OnRequestCallBack;
 * the goods-more and add-cart requests have no model method here.
 */
package com.mall.trade.mod_coupon.contract;

import com.mall.trade.mod_coupon.po.GetCartSubtotalByCouponRqResult;
import com.mall.trade.mod_coupon.po.GetCouponMsgRqResult;
import com.mall.trade.mod_coupon.po.GetGoodsListByCouponRqResult;
import com.mall.trade.mod_coupon.vo.GetCartSubtotalByCouponRqParameter;
import com.mall.trade.mod_coupon.vo.GetCouponMsgRqParameter;
import com.mall.trade.mod_coupon.vo.GetGoodsListByCouponRqParameter;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.LinkedHashMap;
import java.util.List;

public interface CouponActivitiesContract {

    /**
     * P层：读写（请求）
     */
    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 查询优惠券信息
         */
        public abstract void requestGetCouponMsg();

        /**
         * 根据优惠券获取商品列表
         */
        public abstract void requestGetGoodsListByCoupon();

        /**
         * 查询购物车数量后弹框加入购物车
         */
        public abstract void requestGetCartSubtotalByCoupon();

        /**
         * 查看更多有货商品的SKU信息
         */
        public abstract void requestGoodsMore();

        /**
         * 请求加入购物车（选择SKU完成后）
         */
        public abstract void requestAddCart();

    }

    /**
     * V层：只能读（传输数据）/写(UI)
     */
    interface IView extends IBaseView {
        String getCouponCode();
        String getAdvId();
        // 页面
        int getPage();
        // 每页数量
        int getPerPage();

        /**
         * 获取所选sku的商品ID
         */
        String getGoodsId();

        /**
         * 购物车上方数量
         */
        int getNum();

        /**
         * 关键字
         */
        String getKeyWord();

        void requestGetCouponMsgFinish(boolean success, GetCouponMsgRqResult.DataBean data);

        void requestGetGoodsListByCouponFinish(boolean success, List<GetGoodsListByCouponRqResult.DataBean> data);

        void requestGetCartSubtotalByCouponFinish(boolean success, GetCartSubtotalByCouponRqResult.DataBean data);

        /**
         * LinkedHashMap keeps insertion order, so the view receives SKUs in the order they were
         * added to the map.
         */
        void requestGoodsMoreFinish(boolean success, LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> skuMap);

        void requestAddCartFinish(boolean success);

    }

    /**
     * M层：只读（处理数据）
     */
    interface IModel {

        /**
         * Each model call takes a request parameter object and answers through the callback;
         * mapping the result onto the view's Finish method is left to the presenter.
         */
        void requestGetCouponMsg(GetCouponMsgRqParameter parameter, OnRequestCallBack<GetCouponMsgRqResult> call);

        void requestGetGoodsListByCoupon(GetGoodsListByCouponRqParameter parameter, OnRequestCallBack<GetGoodsListByCouponRqResult> call);

        void requestGetCartSubtotalByCoupon(GetCartSubtotalByCouponRqParameter parameter, OnRequestCallBack<GetCartSubtotalByCouponRqResult> call);
    }

}
