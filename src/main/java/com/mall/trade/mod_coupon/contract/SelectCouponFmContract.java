/*
 * Defines the MVP contract for a paged coupon list. The view exposes the seller usability filter,
 * the goods ids, the already selected codes and the paging values, and the presenter's request
 * takes no arguments. The model call takes a GetCouponListByBalanceRqParameter and answers through
 * OnRequestCallBack.
 */
package com.mall.trade.mod_coupon.contract;

import com.mall.trade.mod_coupon.po.GetCouponListByBalanceRqResult;
import com.mall.trade.mod_coupon.vo.GetCouponListByBalanceRqParameter;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.List;

public interface SelectCouponFmContract {

    /**
     * P层：读写（请求）
     */
    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 获取优惠券列表
         */
        public abstract void requestGetCouponListByBalance();

    }

    /**
     * V层：只能读（传输数据）/写(UI)
     */
    interface IView extends IBaseView {

        // 卖家是否可用(1卖家可用2不可用) 0不用传
        int getCanUsedType();

        // 传递的商品ID
        String getGoodsIds();

        //  传递已选的 code
        String getSelectedCodes();

        //  页码
        int getPageNo();

        //  每页数量
        int getPageSize();

        /**
         * The success flag arrives with the list, so the view can tell a failed request from an
         * empty page.
         */
        void requestGetCouponListByBalanceFinish(boolean success, List<GetCouponListByBalanceRqResult.DataBean> data);

    }

    /**
     * M层：只读（处理数据）
     */
    interface IModel {

        void requestGetCouponListByBalance(GetCouponListByBalanceRqParameter parameter, OnRequestCallBack<GetCouponListByBalanceRqResult> call);

    }

}
