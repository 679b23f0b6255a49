/*
 * Declares the view and presenter pair for a coin summary screen; the presenter loads the coin
 * data for a reward id and a separate brand list, and each result comes back through its own view
 * callback.
 */
package com.mall.trade.module_kp.contract;

import com.mall.trade.module_kp.po.MarketCoinData;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface TreasureBoxContract {

    interface View extends IBaseView {

        void requestCoinDataFinish(boolean isSuccess, MarketCoinData.DataBean data);

        /**
         * Delivers the brands as a list of TrickBrandPo.TrickBrand entries.
         */
        void requestTrickBrandFinish(boolean isSuccess, List<TrickBrandPo.TrickBrand> brands);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestCoinData(String rewardId);

        public abstract void requestTrickBrand();

    }
}
