/*
 * Contract for a brand's coin log: the presenter requests one page of entries by brand id, page
 * and page size, and the view receives the flag with a list of MemberCoinLogResult.ListBean
 * entries.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.MemberCoinLogResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface MemberRebateDetailContract {

    interface IView extends IBaseView {
        void requestCoinLogListFinish(boolean finish, List<MemberCoinLogResult.ListBean> data);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void requestCoinLogList(String brandId, int page, int pageSize);
    }
}
