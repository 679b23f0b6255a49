/*
 * Links the presenter's paged goods-list request to the view callback, which gets back the page
 * number with the response data.
 */
package com.mall.trade.module.market.store.need;

import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface StoreEssentialNeedContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestList(String cate_id, String page_category_ids, int page);
    }

    interface View extends IBaseView {

        void requestListFinish(int page, StoreEssentialNeedPo.DataBean dataBean);
    }
}
