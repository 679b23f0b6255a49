/*
 * Declares the presenter, view and model for a goods screen built from cargo menus and a property
 * list. The presenter methods take no arguments, so their inputs have to come from the view. The
 * view exposes its Context, a label id and whether it is refreshing. The model runs the two menu
 * requests and returns results through OnRequestCallBack listeners.
 */
package com.mall.trade.module_main_page.contract;

import android.content.Context;

import com.mall.trade.module_main_page.po.GetCargoCategoryPo;
import com.mall.trade.module_main_page.po.GetCargoMenuOneResult;
import com.mall.trade.module_main_page.po.UnitGoodPropertyListPo;
import com.mall.trade.module_main_page.vo.GetCargoMenuOneRqParameter;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.List;

public interface GlobalGoodGoodsContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestGetCargoMenu();

        public abstract void requestGetCargoMenuOne();

        public abstract void requestPropertyList();
    }


    interface View extends IBaseView {

        Context getViewContext();

        String getLabelId();

        boolean isRefreshing();

        void requestGetCargoMenuFinish(
            boolean success, List<GetCargoCategoryPo.CategoryItem> datas);

        void requestGetCargoMenuOneFinish(
            boolean success, GetCargoMenuOneResult.DataBean data);

        /**
         * This callback receives the whole UnitGoodPropertyListPo rather than an inner data bean.
         */
        void requestPropertyListFinish(boolean success, UnitGoodPropertyListPo propertyListPo);
    }

    interface Model {

        void requestGetCargoMenu(
            OnRequestCallBack<GetCargoCategoryPo> callBack);

        /**
         * This call needs a GetCargoMenuOneRqParameter, while the matching presenter method takes
         * no arguments.
         */
        void requestGetCargoMenuOne(GetCargoMenuOneRqParameter parameter,
            OnRequestCallBack<GetCargoMenuOneResult> callBack);
    }


}
