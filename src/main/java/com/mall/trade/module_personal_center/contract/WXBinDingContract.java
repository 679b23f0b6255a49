/*
 * Contract for binding and unbinding. The presenter binds with a code string and unbinds with no
 * arguments. The view gets the flag plus the whole WXBinDingResult on bind, and only the flag on
 * unbind.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.WXBinDingResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface WXBinDingContract {

    interface IView extends IBaseView {

        void bindDingFinish(boolean finish, WXBinDingResult wxBinDingResult);

        void unBinDingFinish(boolean finish);
    }

    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void binDing(String code);

        public abstract void unBinDing();
    }
}
