/*
 * Declares the view and presenter pair for a materiel detail screen; the presenter loads the
 * detail and a cart count for one marketing id, and each result reaches the view through its own
 * callback.
 */
package com.mall.trade.module_kp.contract;

import com.mall.trade.module_kp.po.MaterielDetailPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface MaterielDetailContract {

    interface View extends IBaseView {

        void requestMaterielDetailFinish(boolean isSuccess, MaterielDetailPo.DataBean data);

        /**
         * Delivers the cart count as an int together with the success flag.
         */
        void requestGetCartNumFinish(boolean isSuccess,int count);

    }

    abstract class Presenter extends BasePresenter<View> {


        public abstract void requestMaterielDetail(String marketingId);

        public abstract void requestCartNum(String marketingId);

    }
}
