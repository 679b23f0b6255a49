/*
 * View, model and presenter for showing store info. The presenter's request takes no arguments and
 * the model runs the request with a GetStoreInfoRqParam. The view receives a flag with a
 * GetStoreInfoRqResult.DataBean.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.BaseStoreInfoResult;
import com.mall.trade.module_personal_center.rq_result.GetStoreInfoRqResult;
import com.mall.trade.module_personal_center.vo.GetStoreInfoRqParam;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface StoreInfoContract {

    interface IView extends IBaseView {

        void requestGetStoreInfoFinish(boolean finish, GetStoreInfoRqResult.DataBean data);
    }

    interface IModel{
        /**
         * The callback is typed to BaseStoreInfoResult, which differs from the
         * GetStoreInfoRqResult type whose bean the view takes.
         */
        void requestGetStoreInfo(GetStoreInfoRqParam param, OnRequestCallBack<BaseStoreInfoResult> callBack);
    }

    abstract class IPresenter extends BasePresenter<IView>{

        public abstract void requestGetStoreInfo();
    }

}
