/*
 * Declares the presenter, model and view for the brand category page. The presenter's request
 * takes no arguments, while the Model call needs a BrandCategoryVo and an OnRequestCallBack, so
 * the presenter's caller never supplies that request object.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.BrandCategoryPo;
import com.mall.trade.module_main_page.vo.BrandCategoryVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * 品牌栏目页契约类
 */

public interface BrandHallContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestGetBrandCategory();
    }

    interface Model {

        void requestGetBrandCategory(
            BrandCategoryVo vo, OnRequestCallBack<BrandCategoryPo> callBack);

    }

    interface View extends IBaseView {

        void requestGetBrandCategoryFinish(boolean success, BrandCategoryPo.DataBean data);

    }
}
