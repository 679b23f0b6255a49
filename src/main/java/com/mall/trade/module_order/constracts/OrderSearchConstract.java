/*
 * Declares an empty view and presenter pair; the presenter is typed to this contract's IView
 * through BasePresenter.
 */
package com.mall.trade.module_order.constracts;

import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface OrderSearchConstract {

    interface IView extends IBaseView {

    }

    abstract class IOrderSearchPresenter extends BasePresenter<IView> {

    }
}
