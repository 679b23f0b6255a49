/*
 * Contract for the shopping-cart screen. The presenter loads the default delivery address, changes
 * it by province, city and district ids, settles the chosen goods with a pay type, and fetches the
 * gifts that ship with a good. Results return through View callbacks, while checkNotice and
 * checkNoticeFinish handle the notice step.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.entity.ButtonBean;
import com.mall.trade.module_main_page.po.HomePopOutResult;
import com.mall.trade.module_main_page.po.OrderSettleCheckPo;
import com.mall.trade.module_main_page.vo.ShopAddrVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

/**
 * 购物车接口
 */
public interface ShopCartContract {
    /**
     * checkNotice has no presenter counterpart, and checkNoticeFinish has no success flag; it
     * takes the notice titles and buttons as two separate lists.
     */
    interface View extends IBaseView {
        /**
         * 结算回调
         */
        void onSettleFinish(boolean isSuccess, OrderSettleCheckPo.DataBean data);

        /**
         * 注意事项
         */
        void checkNotice();

        /**
         * 获取注意事项结果回调
         */
        void checkNoticeFinish(List<String> titles, List<ButtonBean> buttons);

        /**
         * 请求购物车地址回调
         */
        void requestAddressFinish(boolean isSuccess, List<ShopAddrVo.DataBean> result);

        /**
         * 修改收货地址回调
         */
        void requestChangeAddrFinish(boolean isSuccess);

        /**
         * 随货赠品列表
         */
        void requestFollowGiftListFinish(boolean isSuccess, HomePopOutResult.DataBean data);
    }

    /**
     * onSettle takes the goods ids as a single String rather than a list. requestChangeAddr
     * expects three ids, from province down to district.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取购物车默认地址
         */
        public abstract void requestAddr();

        /**
         * 修改收货地址
         * @param provinceId 省id
         * @param cityId 地市id
         * @param townId 区县id
         */
        public abstract void requestChangeAddr(String provinceId, String cityId, String townId);

        /**
         * 结算
         * @param ids goodsId
         * @param payType payType
         */
        public abstract void onSettle(String ids, String payType);

        /**
         * 请求随货赠品列表
         * @param goodId goodsId
         */
        public abstract void requestFollowGiftList(String goodId);
    }



}
