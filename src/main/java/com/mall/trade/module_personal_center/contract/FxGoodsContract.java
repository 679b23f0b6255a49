/*
 * Contract for the user's distribution goods list, split into view, model and presenter. The model
 * performs the fav list and fav cancel requests and reports through OnRequestCallBack. The view
 * takes the list result and exposes getPageNo, while the presenter's list request takes no
 * arguments.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.rq_result.UserFavRqResult;
import com.mall.trade.module_personal_center.vo.FavCancelRqParameter;
import com.mall.trade.module_personal_center.vo.UserFavRqParameter;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface FxGoodsContract {

    interface View extends IBaseView {
        void requestUserFavFinish(boolean finish, UserFavRqResult.DataBean data);

        /**获取分页参数*/
        int getPageNo();
    }

    interface Model{

        void requestUserFav(UserFavRqParameter userFavRqParameter, OnRequestCallBack<UserFavRqResult> callBack);
        /**
         * The cancel request answers with a plain BaseResult rather than a typed result class.
         */
        void requestFavCancel(FavCancelRqParameter userFavRqParameter, OnRequestCallBack<BaseResult> callBack);

    }

    abstract class Presenter extends BasePresenter<View>{

        /**用户分销商品*/
        public abstract void requestUserFav();
    }

}
