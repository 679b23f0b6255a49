/*
 * Declares the presenter and view for creating or editing an address. The presenter takes a raw
 * address string or a CreateAddressVo or EditAddressVo object. The view method of the same name
 * receives a success flag with recognized address data, a province list or a message string.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.AddressRecognizeResult;
import com.mall.trade.module_main_page.po.AreaListPo;
import com.mall.trade.module_main_page.vo.CreateAddressVo;
import com.mall.trade.module_main_page.vo.EditAddressVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface AddressCreateContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void recognizeAddress(String address);

        public abstract void requestPlaces();

        public abstract void createAddress(CreateAddressVo vo);

        public abstract void editAddress(EditAddressVo vo);
    }

    interface View extends IBaseView {
        void recognizeAddress(boolean success, AddressRecognizeResult.DataBean data);

        void requestPlaces(boolean success, List<AreaListPo.ProvinceBean> data);

        void createAddress(boolean success, String msg);

        void editAddress(boolean success, String msg);
    }
}
