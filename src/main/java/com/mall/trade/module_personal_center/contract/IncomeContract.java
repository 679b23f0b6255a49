/*
 * Contract for the income screen. Brand commission and task award data are requested by year,
 * month and page, and a separate request for a given year returns a list of integers to the view.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.BrandCommissionResult;
import com.mall.trade.module_personal_center.rq_result.TaskAwardResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface IncomeContract {

    interface IView extends IBaseView {

        void requestBrandCommissionFinish(boolean finish, BrandCommissionResult.DataBean data);

        /**
         * Takes the flag and the task award bean like the other callbacks; it shares its name with
         * the presenter's request but is a separate method on the view.
         */
        void requestTaskAward(boolean finish, TaskAwardResult.DataBean data);

        void requestAccountMonthFinish(boolean finish, List<Integer> list);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void requestBrandCommission(int year, int month, int page, int pageSize);

        public abstract void requestTaskAward(int year, int month, int page, int pageSize);

        public abstract void requestAccountMonth(int year);
    }
}
