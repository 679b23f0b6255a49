/*
 * Defines the MVP contract for a coin exchange screen. The presenter exposes five requests:
 * banners, a page of exchange goods, exchange conditions, the cart count, and adding a goods
 * warehouse entry to the cart. Each request reports back through its own view callback. The banner
 * and cart callbacks carry a success flag, and both cart callbacks deliver the resulting cart
 * count.
 */
package com.mall.trade.module_vip_member.contact;

import com.mall.trade.module_vip_member.resp.BannerListResp;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeCondResp;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeGoodsResp;
import com.mall.trade.module_vip_member.vo.TaCoinExchangeReq;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface TaCoinExchangeContract {
    
    interface IView extends IBaseView {
        void requestBannerListFinish(boolean result, String message, List<BannerListResp.Banner> banner);
        void getExchangeGoodList(TaCoinExchangeGoodsResp.DataBean data);
        void getExchangeGoodCond(TaCoinExchangeCondResp.DataBean data);
        void requestGetCartNumFinish(boolean result, int cart_num);
        void addCartInExchange(boolean result, int cart_num);
    }
    
    
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getExchangeGoodList(TaCoinExchangeReq req);
        public abstract void getExchangeGoodCond();
        public abstract void requestBannerList();
        public abstract void requestCartNum();
        public abstract void addCartInExchange(String goods_warehouse_id);
    }
}
