/*
 * Declares a presenter and view pair with no members of their own, so each offers only what
 * BasePresenter and IBaseView define.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface MainMaterialContract {

    abstract class Presenter extends BasePresenter<MainMaterialContract.View> {

    }

    interface View extends IBaseView {


    }


}
