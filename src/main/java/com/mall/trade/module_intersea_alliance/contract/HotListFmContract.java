/*
 * Defines the hot-list screen's MVP roles, which cover three requests: a goods-list page, adding
 * to cart and fetching goods options. Each Model call reports through an OnRequestCallBack, and
 * each presenter method takes no arguments. The View supplies the inputs through its getters and
 * receives each outcome in a matching callback.
 */
package com.mall.trade.module_intersea_alliance.contract;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_intersea_alliance.po.HotListGoodsListPo;
import com.mall.trade.module_intersea_alliance.vo.AddCartVo;
import com.mall.trade.module_intersea_alliance.vo.GoodsMoreVo;
import com.mall.trade.module_intersea_alliance.vo.HotListGoodsListVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.LinkedHashMap;

public interface HotListFmContract {
    interface Model {
        void requestHotListGoodsList(HotListGoodsListVo hotListGoodsListVo,OnRequestCallBack<HotListGoodsListPo> callBack);
        void requestAddCart(AddCartVo addCartVo,OnRequestCallBack<BaseResult> callBack);
        void requestGoodsMore(GoodsMoreVo goodsMoreVo,OnRequestCallBack<GoodsDetailSelectionResult> callBack);

    }

    abstract class Presenter extends BasePresenter<HotListFmContract.View> {

        public abstract void requestHotListGoodsList();
        public abstract void requestAddCart();
        public abstract void requestGoodsMore();
    }

    interface View extends IBaseView {
        void requestHotListGoodsListFinish( boolean success,HotListGoodsListPo.DataBean dataBean);
        /**
         * Reports the cart id string instead of a data bean, unlike the other finish callbacks.
         */
        void requestAddCart( boolean success,String cartId);
        /**
         * Options arrive in a LinkedHashMap, so iterating it keeps the keys in insertion order.
         */
        void requestGoodsMoreFinish( boolean success, LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> selectInfoBean);
        /**
         * The getters from here down hand the goods id, quantity, adv id and type to the
         * presenter, since its request methods take no parameters.
         */
        String getGoodsId();
        int getNum();
        String getAdvId();
        int getType();
    }
}
