/*
 * View, model and presenter for the account detail screen. The model runs the request with a
 * GetAccountInfoRqParam and reports through OnRequestCallBack. The presenter's request takes no
 * arguments, and the view gets the flag and the data bean.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.GetAccountInfoRqResult;
import com.mall.trade.module_personal_center.vo.GetAccountInfoRqParam;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface MyAccountContract {

    interface IView extends IBaseView {
        void requestGetAccountInfoFinish(boolean finish, GetAccountInfoRqResult.DataBean data);
    }

    interface IModel{
        void requestGetAccountInfo(GetAccountInfoRqParam rqParam, OnRequestCallBack<GetAccountInfoRqResult> callBack);
    }

    abstract class IPresenter extends BasePresenter<IView>{

        /**获取账号详情(结算)*/
        public abstract void requestGetAccountInfo();
    }
}
