/*
 * Declares two presenter and view pairs for a gift bag screen: Presenter with View works on
 * GiftBagVo, and NewPresenter with NewView works on NewGiftBagVo. In both pairs the view receives
 * the list through requestGiftBagListFinish with a success flag.
 */
package com.mall.trade.module_main_page.contract;

import android.app.Activity;

import com.mall.trade.module_main_page.vo.GiftBagVo;
import com.mall.trade.module_main_page.vo.NewGiftBagVo;
import com.mall.trade.module_main_page.vo.SelectFollowGiftVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface GiftBagContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestGiftBagList(String activityId, String storeLabelId);

        public abstract void selectFollowGift(String activityId, String brandId);
    }

    interface View extends IBaseView {
        void requestGiftBagListFinish(boolean success, GiftBagVo.DataBean data);

        void selectFollowGiftFinish(boolean success, SelectFollowGiftVo.DataBean recommendData);
    }


    /**
     * Besides its callbacks, this view gives the presenter its Activity and the checked ids, and
     * it has an argument-free updateGoodNumFinish callback.
     */
    interface NewView extends IBaseView {

        Activity getActivity();

        String getCheckedIds();

        void requestGiftBagListFinish(boolean success, NewGiftBagVo.DataBean data);

        void updateGoodNumFinish();
    }

    abstract class NewPresenter extends BasePresenter<NewView> {

        /**
         * Unlike Presenter, this takes only the activity id, with no store label id.
         */
        public abstract void requestGiftBagList(String activityId);

    }


}
