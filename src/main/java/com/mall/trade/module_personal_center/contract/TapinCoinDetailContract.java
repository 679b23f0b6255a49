/*
 * Contract for a coin detail screen. The presenter fetches a log by page and page size and,
 * separately, the GetNum result. The view has a callback with the same name for each, taking a
 * boolean flag and the result bean.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.TapinCoinGetNumResult;
import com.mall.trade.module_personal_center.rq_result.TapinCoinLogResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface TapinCoinDetailContract {

    interface IView extends IBaseView {

        void requestTapinCoinLog(boolean finish, TapinCoinLogResult.DataBean dataBean);

        void requestTapinCoinNum(boolean finish, TapinCoinGetNumResult.DataBean dataBean);
    }

    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void requestTapinCoinLog(int page, int pageSize);

        public abstract void requestTapinCoinNum();
    }
}
