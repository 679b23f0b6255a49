/*
 * Contract for editing store info, where the view supplies the form values. Province, city and
 * district come as Integer, and contact, store name, address and notes come as text. The
 * presenter's modify request takes no arguments, and the model sends a ModifyStoreInfoRqParam.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.ModifyStoreInfoRqResult;
import com.mall.trade.module_personal_center.vo.ModifyStoreInfoRqParam;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface StoreInfoEditContract {

    interface IView extends IBaseView {

        /**
         * The boxed Integer return types let these region values be null, unlike the int rs passed
         * to the result callback.
         */
        Integer getProvince();

        Integer getCity();

        Integer getDist();

        /**联系人*/
        String getContactor();

        /**门店名称*/
        String getStoreName();

        /**门店地址*/
        String getDetail();

        /**修改说明*/
        String getModifyNotes();

        void requestModifyStoreInfoFinish(boolean finish, int rs, ModifyStoreInfoRqResult.DataBean data);
    }

    interface IModel{
        void requestModifyStoreInfo(ModifyStoreInfoRqParam param, OnRequestCallBack<ModifyStoreInfoRqResult> callBack);
    }

    abstract class IPresenter extends BasePresenter<IView>{

        public abstract void requestModifyStoreInfo();
    }
}
