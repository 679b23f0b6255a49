/*
 * Declares the presenter and view for an address list screen. The presenter loads the list, a
 * resident address and user info, and chooses or deletes an address by its id. Results reach the
 * view as a success flag, in some cases with a message and data.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.module_personal_center.rq_result.UserAccountResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface AddressManageContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestAddressList();

        public abstract void requestResidentAddress();

        public abstract void requestUserInfo();

        public abstract void chooseAddress(String addrId);

        public abstract void deleteAddress(String addrId);
    }

    interface View extends IBaseView {

        void requestAddressListFinish(boolean success,
            List<AddressListPo.DataBean> data);

        void requestUserInfo(boolean success, String msg, UserAccountResult.DataBean data);

        /**
         * Choosing and deleting report back only a success flag, with no updated list attached.
         */
        void chooseAddressFinish(boolean success);

        void deleteAddressFinish(boolean success);

    }
}
