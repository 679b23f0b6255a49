/*
 * Pairs the trial screen's view callbacks with its presenter requests. The activity receives list
 * results through requestGoodsListFinish, which echoes the type and page so stale answers can be
 * discarded.
 */
package com.mall.trade.module.market.trial;

import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface OnTrialContract {

    interface View extends IBaseView {

        void requestTrailGoodsIndexFinish(boolean success, OnTrialCategoryPo.DataBean data);

        void requestGoodsListFinish(boolean success, String type, int page, OnTrialPo.DataBean data);

        void requestAddCartFinish();

        void showFeedbackPromptDialog(String msg);

    }

    abstract class Presenter extends BasePresenter<OnTrialContract.View> {

        public abstract void requestTrailGoodsIndex();

        public abstract void requestGoodsList(String type, String cid, int page);

        public abstract void requestMyTrailRecordList(String type, String state, int page);

        public abstract void requestAddCart(String gid);

        /**
         * Package-private state shared with the activity, which reads it directly for the rule
         * image and the chip lists. It is null until the index request has filled it.
         */
        OnTrialCategoryPo.DataBean mData;
    }


}
