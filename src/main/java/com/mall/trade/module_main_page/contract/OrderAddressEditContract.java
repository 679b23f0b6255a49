/*
 * Declares the presenter and view for editing an order's address. The presenter loads the current
 * address by order id and submits changes as an EditOrderAddressVo. The view gets the loaded data,
 * or only a success flag after an update.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.OrderAddressPo;
import com.mall.trade.module_main_page.vo.EditOrderAddressVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface OrderAddressEditContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestOrderAddress(String orderId);

        public abstract void updateOrderAddress(EditOrderAddressVo vo);
    }

    interface View extends IBaseView {

        void requestOrderAddressFinish(boolean success, OrderAddressPo.DataBean data);

        void updateOrderAddressFinish(boolean succes);
    }
}
