package com.mall.trade.module_goods_detail.contract;

import com.mall.trade.mod_coupon.po.CouponItem;
import com.mall.trade.module_goods_detail.beans.ChooseDistributionWarehouseResult;
import com.mall.trade.module_goods_detail.beans.HasCouponReceiveResult;
import com.mall.trade.module_goods_detail.po.CheckBrandIsVipResp;
import com.mall.trade.module_goods_detail.po.GetCouponListByGoodsRqResult;
import com.mall.trade.module_goods_detail.po.GoodAddCartCheckResult;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.module_goods_detail.po.PackageListPo;
import com.mall.trade.module_goods_detail.po.ReceivedCouponRqResult;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.view.RestrictedPurchaseDialog;

import java.util.List;

/**
 * 商品详情
 */
public interface NewGoodsDetailContract {

    /**
     * Callbacks for the goods-detail page. Each one reports success first; when it is false the
     * data or count that follows should not be relied on. A few callbacks, such as
     * addCartInExchangeCheck and requestStoreGoodsLimitLastGog, carry no flag and receive the
     * result object directly.
     */
    interface IView extends IBaseView {

        /**
         * 商品详情
         *
         * @param isSuccess
         * @param data
         */
        void requestGoodDetailFinish(boolean isSuccess, GoodDetailInfo.DataBean data);

        /**
         * 商品收藏与否
         *
         * @param isSuccess
         * @param isCollect 收藏与否
         */
        void requestGoodCollectFinish(boolean isSuccess, boolean isCollect, String msg);

        /**
         * 刷新购物车数量
         *
         * @param isSuccess
         * @param cartNum
         */
        void showCartNum(boolean isSuccess, int cartNum, String msg);

        /**
         * 展示商品收藏相关参数
         *
         * @param isSuccess
         * @param collect_id
         * @param collect_is
         */
        void showCollectionInfo(boolean isSuccess, boolean collect_id, String collect_is);

        /**
         * 刷新收货地址
         *
         * @param data
         */
        void showAddressList(boolean isSuccess, List<AddressListPo.DataBean> data);

        /**
         * 刷新配送仓库
         *
         * @param data
         */
        void showChooseDistributionWarehouseInfo(ChooseDistributionWarehouseResult.DataBean data);

        /**
         * 选择收货地址  完成
         *
         * @param isSuccess
         */
        void chooseAddressFinish(boolean isSuccess);

        /**
         * 检查库存 完成
         *
         * @param data
         */
        void addCartInExchangeCheck(final GoodAddCartCheckResult data);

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
         * 是否领取过优惠券
         *
         * @param isSuccess
         * @param data
         */
        void requestHasCouponReceive(boolean isSuccess, HasCouponReceiveResult.DataBean data);

        /**
         * 获取购物车数量 完成
         *
         * @param isSuccess
         * @param cartNum
         */
        void requestGetCartNumFinish(boolean isSuccess, int cartNum);

        /**
         * 判断是否是品牌会员
         *
         * @param isSuccess
         * @param data
         */
        void requestCheckIsVipFinish(boolean isSuccess, CheckBrandIsVipResp.DataBean data);


        /**
         * 盒子列表
         *
         * @param isSuccess
         * @param data
         */
        void requestPackageListFinish(boolean isSuccess, PackageListPo.DataBean data);

        /**
         * 判断限购
         *
         * @param isSuccess
         */
        void requestCheckStoreBrandMemberBuyLimitFinish(boolean isSuccess);

        /**
         * dialog-领取优惠券列表
         *
         * @param isSuccess
         * @param data
         */
        void requestCouponDialogFinish(boolean isSuccess, List<CouponItem> data);

        /**
         * 补货提醒
         *
         * @param data
         */
        void requestStoreGoodsLimitLastGog(RestrictedPurchaseDialog.GoodsLimitLastLogBean.Data data);

        /**
         * 商品物料
         *
         * @param isSuccess
         * @param data
         */
        void requestMaterialFinish(boolean isSuccess, List<MaterialListPo.DataBean> data);

        /**
         * 商品可领取的优惠券列表
         *
         * @param isSuccess
         * @param data
         */
        void requestGoodCouponListFinish(boolean isSuccess, List<CouponItem> data);
    }

    /**
     * Requests for the goods-detail page. Unlike GoodsDetailFirstContract, ids are passed in
     * explicitly as arguments and not read from the view. Each request reports back through the
     * IView callback of the same name, for example requestPackageList ends in
     * requestPackageListFinish.
     */
    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 获取商品详情
         *
         * @param goodId
         * @param lat
         * @param lng
         */
        public abstract void requestGoodDetail(String goodId, String lat, final String lng, final GoodDetailParameter parameter, boolean isShowLoading);

        /**
         * 添加购物车
         */
        public abstract void requestAddCart(String goods_id, int goodsNum);

        /**
         * 商品收藏
         *
         * @param goodsId
         */
        public abstract void requestGoodCollect(String goodsId, boolean isFav);

        /**
         * 获取购物车数量
         */
        public abstract void requestGetCartNum();

        /**
         * 获取收货地址
         */
        public abstract void requestUserAddressList();

        /**
         * 选择收货地址
         *
         * @param addrId
         */
        public abstract void chooseAddress(String addrId);


        /**
         * 兑换活动加入购物车检查
         *
         * @param goodId
         */
        public abstract void addCartInExchangeCheck(final String goodId);

        /**
         * 领取优惠券
         */
        public abstract void requestReceivedCoupon(String goodId, String couponId, int type);

        /**
         * 商品可领取的优惠券
         *
         * @param goodId
         * @param skuId
         */
        public abstract void requestGetCouponListByGoods(String goodId, String skuId);

        /**
         * 是否有可领的优惠券
         *
         * @param goods_id
         */
        public abstract void requestHasCouponReceive(final String goods_id);

        /**
         * 添加购物车（兑换券使用）
         *
         * @param goodsId
         * @param activityId
         */
        public abstract void requestAddCartInExchange(String goodsId, String activityId);

        /**
         * 判断是否品牌会员
         */
        public abstract void requestCheckIsVip(final String premier_id);

        /**
         * 盒子列表
         *
         * @param goodId
         */
        public abstract void requestPackageList(String goodId);

        /**
         * 判断限购
         *
         * @param goodId
         */
        public abstract void requestCheckStoreBrandMemberBuyLimit(String goodId);

        /**
         * 优惠券列表 dialog
         *
         * @param goodId
         */
        public abstract void requestCouponDialog(String goodId);

        /**
         * 获取缺货登记 和剩余几件
         * @param goodsInfo
         */
        public abstract void requestStoreGoodsLimitLastGog(GoodDetailInfo.DataBean goodsInfo);

        /**
         * 商品物料
         * @param goodId
         */
        public abstract void requestMaterial(String goodId);

        /**
         * 商品详情：获取代用券
         * @param goodId
         */
        public abstract void requestGoodCouponList(String goodId);
    }
}
