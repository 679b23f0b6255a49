/*
 * Defines the apply-to-open flow: the Model sends an ApplyLeagueSalerVo and reports an
 * ApplyLeagueSalerPo through OnRequestCallBack, the Presenter drives that request, and the View
 * receives the success flag and data bean.
 */
package com.mall.trade.module_intersea_alliance.contract;

import com.mall.trade.module_intersea_alliance.po.ApplyLeagueSalerPo;
import com.mall.trade.module_intersea_alliance.vo.ApplyLeagueSalerVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * 申请开通contract
 */
public interface ApplyOpeningContract {
    interface Model {
        void requestApplyLeagueSaler(ApplyLeagueSalerVo applyLeagueSalerVo,OnRequestCallBack<ApplyLeagueSalerPo> callBack);
    }

    abstract class Presenter extends BasePresenter<ApplyOpeningContract.View> {

        /**
         * Takes no arguments, so the presenter has to build the request itself.
         */
        public abstract void requestApplyLeagueSaler();
    }

    interface View extends IBaseView {

        void requestApplyLeagueSalerFinish(boolean success, ApplyLeagueSalerPo.DataBean dataBean);
    }
}
