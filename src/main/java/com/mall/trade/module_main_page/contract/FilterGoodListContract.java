/*
 * Declares the presenter and view for a filtered goods list, whose filters travel as a fastjson
 * JSONObject.
 */
package com.mall.trade.module_main_page.contract;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_main_page.vo.SelectFollowGiftVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface FilterGoodListContract {

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The list request takes brand, store and activity ids, the filter object and two int
         * bounds named startNumber and highestNumber.
         */
        public abstract void requestGoodList(String brandId, String storeId, String activityId,
            JSONObject filter, int startNumber, int highestNumber);

        /**
         * Follow-gift selection uses the same kind of filter object but takes no store id and no
         * bounds.
         */
        public abstract void selectFollowGift(String activityId, String brandId, JSONObject filter);
    }

    interface View extends IBaseView {

        void requestGoodListFinish(boolean success, GoodListPo.DataBean data);

        void selectFollowGiftFinish(boolean success, SelectFollowGiftVo.DataBean data);
    }
}
