/*
 * Defines the customer-list screen's MVP roles. The presenter builds a MyClientVo from the View's
 * paging and sort getters, the Model sends it, and the View receives the CustomerListPo data bean.
 */
package com.mall.trade.module_intersea_alliance.contract;

import com.mall.trade.module_intersea_alliance.po.CustomerListPo;
import com.mall.trade.module_intersea_alliance.vo.MyClientVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * 我的客户的contract
 */
public interface MyClientContract {
    interface Model {
        void requestCustomerList(MyClientVo myClientVo,OnRequestCallBack<CustomerListPo> callBack);
    }

    abstract class Presenter extends BasePresenter<MyClientContract.View> {
        public abstract void requestCustomerList();
    }

    interface View extends IBaseView {
        void requestCustomerListFinish( boolean success, CustomerListPo.DataBean dataBean);
        /**
         * Page number, page size and sort type are read from the view on each request, so the view
         * owns the paging state.
         */
        int getPage();
        int getPerPage();
        int getSortType();

    }
}
