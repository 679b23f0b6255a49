/*
 * Declares the presenter and view for an activity detail screen, bound together by BasePresenter's
 * type parameter. The presenter makes three requests, and the view receives each result through a
 * callback whose first argument is a success flag. The view also hands data back to the presenter
 * through getCheckedIdsInPreSale.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.po.ActivityDetailPo;
import com.mall.trade.module_main_page.po.ActivityValidatePo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface ActivityDetailContract {

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Paging arrives as an int page number and page size, along with the activity, member and
         * store label ids.
         */
        public abstract void requestActivityDetail(String activityId, String memberId,
            String storeLabelId, int pageNum, int pageSize);
        public abstract void validateActivity(String activityId, String memberId);
        public abstract void requestCheckStoreBrandMemberBuyLimit(CommonGoodBean good);
    }

    interface View extends IBaseView {
        void requestActivityDetailFinish(boolean success, ActivityDetailPo.DataBean data);
        void validateActivityFinish(boolean success, ActivityValidatePo.DataBean data);
        void requestCheckStoreBrandMemberBuyLimitFinish(CommonGoodBean good, boolean allowOrder);
        String getCheckedIdsInPreSale();
    }
}
