/*
 * Single-request contract: the presenter fetches a special subject's detail by id, and the view
 * receives it with a success flag.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.SpecialSubjectPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

/**
 * 专题详情接口
 */
public interface SpecialSubjectContract {
    interface View extends IBaseView {

        /**
         * 专题详情回调
         */
        void requestSubjectDetailFinish(boolean isSuccess, SpecialSubjectPo.DataBean data);

    }

    /**
     * The subject id is passed as a String.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         *  专题详情
         *
         * @param id
         */
        public abstract void requestSubjectDetail(String id);
    }

}
