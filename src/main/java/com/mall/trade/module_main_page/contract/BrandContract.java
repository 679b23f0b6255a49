/*
 * Declares the presenter and view for a brand page that loads a brand intro and the cart count,
 * each answered by a view callback carrying a success flag.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.BrandIntroPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface BrandContract {

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Page number and page size are passed as strings here, not ints.
         */
        public abstract void requestBrandIntro(String brandId, String storeId,
            String pageNum, String pageSize);

        public abstract void requestGetCartNum();
    }

    interface View extends IBaseView {

        void requestBrandIntroFinish(boolean success, BrandIntroPo.DataBean data);

        void requestGetCartNumFinish(boolean success, int cartNum);

    }

}
