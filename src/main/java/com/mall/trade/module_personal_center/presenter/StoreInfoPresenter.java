/*
 * Presenter for store information. It creates its StoreInfoModel in the constructor and keeps it
 * for the presenter's lifetime.
 */
package com.mall.trade.module_personal_center.presenter;

import com.mall.trade.module_personal_center.contract.StoreInfoContract;
import com.mall.trade.module_personal_center.model.StoreInfoModel;

public class StoreInfoPresenter extends StoreInfoContract.IPresenter {
    private StoreInfoContract.IModel mModel;

    public StoreInfoPresenter() {
        mModel = new StoreInfoModel();
    }

    @Override
    public void requestGetStoreInfo() {
        StoreInfoContract.IView view = getView();
    }
}
