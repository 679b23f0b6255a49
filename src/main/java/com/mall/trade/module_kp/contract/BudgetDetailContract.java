/*
 * Declares the view and presenter pair for a paged log of coin records tied to a reward id; the
 * presenter loads one page by number and row count, and the view receives that page's rows.
 */
package com.mall.trade.module_kp.contract;

import com.mall.trade.module_kp.po.CoinLogPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface BudgetDetailContract {

    interface View extends IBaseView {

        void requestCoinLogsFinish(boolean isSuccess, List<CoinLogPo.DataBean> data);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestCoinLogs(String rewardId,int page,int row);


    }
}
