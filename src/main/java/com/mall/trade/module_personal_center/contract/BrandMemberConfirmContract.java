/*
 * Minimal contract for confirming a brand: the presenter submits one auth request with a brand
 * string, and the view gets only a boolean flag back.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface BrandMemberConfirmContract {

    interface IView extends IBaseView {
        void requestBrandAuthFinish(boolean finish);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void requestBrandAuth(String authBrand);
    }
}
