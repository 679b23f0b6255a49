/*
 * Defines the write-off record screen's roles. The presenter fills a CouponUsedLogListVo from the
 * View's year, month and paging getters, the Model sends it, and the View receives the log list
 * data bean.
 */
package com.mall.trade.module_intersea_alliance.contract;

import com.mall.trade.module_intersea_alliance.po.CouponUsedLogListPo;
import com.mall.trade.module_intersea_alliance.vo.CouponUsedLogListVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * 核销记录contract
 */
public interface WriteOffRecordContract {
    interface Model {
        void requestCouponUsedLogList(CouponUsedLogListVo couponUsedLogListVo, OnRequestCallBack<CouponUsedLogListPo> callBack);
    }

    abstract class Presenter extends BasePresenter<WriteOffRecordContract.View> {
        public abstract void requestCouponUsedLogList();
    }

    interface View extends IBaseView {
        void requestCouponUsedLogListFinish( boolean success, CouponUsedLogListPo.DataBean dataBean);
        /**
         * Year and month select the period, and page and perPage select the slice of records
         * within it.
         */
        int getYear();
        int getMonth();
        int getPage();
        int getPerPage();
    }
}
