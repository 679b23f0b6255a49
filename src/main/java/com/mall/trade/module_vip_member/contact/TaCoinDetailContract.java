/*
 * Defines the MVP contract for a coin detail screen: the presenter takes a list request or an
 * order id and hands the resulting data beans back through the view callbacks of the same name.
 */
package com.mall.trade.module_vip_member.contact;

import com.mall.trade.module_vip_member.resp.TaCoinDetailResp;
import com.mall.trade.module_vip_member.resp.TaCoinListResp;
import com.mall.trade.module_vip_member.vo.TaCoinListReq;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface TaCoinDetailContract {
    interface ITaCoinListView extends IBaseView {
        void requestTaCoinList(TaCoinListResp.DataBean data);
        void requestTaCoinDetail(TaCoinDetailResp.DataBean data);
    }
    
    abstract class ITaCoinPresenter extends BasePresenter<ITaCoinListView> {
        public abstract void requestTaCoinList(TaCoinListReq req);
        public abstract void requestTaCoinDetail(String order_id);
    }
}
