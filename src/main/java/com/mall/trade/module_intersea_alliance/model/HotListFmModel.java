/*
 * Backs the hot-list screen with three independent GET requests: the hot goods list for a type,
 * extra detail for one goods item, and adding a goods item to the cart. Each method checks its
 * request object for null, builds a URL from the base address and an endpoint constant, and
 * attaches that object's fields as query parameters. It then hands the request to the shared
 * network helper, which reports through the typed callback. No state is kept between calls, so
 * they can be made in any order.
 */
package com.mall.trade.module_intersea_alliance.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_intersea_alliance.contract.HotListFmContract;
import com.mall.trade.module_intersea_alliance.po.HotListGoodsListPo;
import com.mall.trade.module_intersea_alliance.vo.AddCartVo;
import com.mall.trade.module_intersea_alliance.vo.GoodsMoreVo;
import com.mall.trade.module_intersea_alliance.vo.HotListGoodsListVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class HotListFmModel implements HotListFmContract.Model {
    @Override
    public void requestHotListGoodsList(HotListGoodsListVo hotListGoodsListVo, OnRequestCallBack<HotListGoodsListPo> onRequestCallBack) {
        // Null input returns at once without sending or calling back; the same guard opens each
        // method below.
        if (hotListGoodsListVo == null) {
            return;
        }
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.LEAGUE_GET_GOODS_LIST);
        // type is turned into text by concatenation, so a value of 2 goes out as type=2.
        requestParams.addQueryStringParameter("type",  "" + hotListGoodsListVo.type);
        EPNetUtils.get(requestParams, onRequestCallBack);
    }

    @Override
    public void requestGoodsMore(GoodsMoreVo goodsMoreVo, OnRequestCallBack<GoodsDetailSelectionResult> onRequestCallBack) {
        if (goodsMoreVo == null) {
            return;
        }
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_GOODS_MORE);
        // goodsId is passed as it is rather than concatenated, unlike the numeric fields elsewhere
        // in this class.
        requestParams.addQueryStringParameter("goods_id", goodsMoreVo.goodsId);
        EPNetUtils.get(requestParams, onRequestCallBack);
    }

    /**
     * The response for this call is parsed only as BaseResult, whatever the callback parameter's
     * name suggests.
     */
    @Override
    public void requestAddCart(AddCartVo addCartVo, OnRequestCallBack<BaseResult> goodsDetailSelectionResultOnRequestCallBack) {
        if (addCartVo == null) {
            return;
        }
        RequestParams mParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADD_CART);
        mParams.addQueryStringParameter("goods_id", addCartVo.goodsId);
        // num is concatenated into text, so 3 goes out as num=3; goods_id and adv_id are passed
        // unchanged.
        mParams.addQueryStringParameter("num", "" + addCartVo.num);
        mParams.addQueryStringParameter("adv_id", addCartVo.advId);
        EPNetUtils.get(mParams, goodsDetailSelectionResultOnRequestCallBack);
    }
}
