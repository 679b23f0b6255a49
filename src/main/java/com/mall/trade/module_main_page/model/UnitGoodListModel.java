/*
 * Builds goods-list requests for a unit page. One request carries the filter and paging fields
 * from a UnitGoodReqVo; the other fetches the available filter conditions. Both pass parsed
 * results to the caller's listener and keep no state.
 */
package com.mall.trade.module_main_page.model;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_main_page.po.GoodListCondResult;
import com.mall.trade.module_main_page.vo.UnitGoodReqVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class UnitGoodListModel {

    /**
     * vo is dereferenced at once and must not be null.
     */
    public void requestUnitGoodList(UnitGoodReqVo vo, OnRequestCallBack<GoodListPo> callback){
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_UNIT_GOOD_LIST ;
        RequestParams params = new RequestParams(url);

        // brand_id is left out when null or empty. The remaining fields are always sent, even when
        // empty.
        if (!TextUtils.isEmpty(vo.brand_id)) {
            params.addBodyParameter("brand_id", vo.brand_id);
        }
        params.addBodyParameter("properties", vo.properties);
        params.addBodyParameter("cate_id",vo.cate_id);
        // page, perpage and is_activity are converted with String.valueOf, so page 1 sends "1".
        params.addBodyParameter("page", String.valueOf(vo.page));
        params.addBodyParameter("perpage", String.valueOf(vo.perpage));
        // activity_version is always the fixed string "3.0.0", whatever the caller passes.
        params.addBodyParameter("activity_version", "3.0.0");
        params.addBodyParameter("is_activity",String.valueOf(vo.is_activity));

        Logger.v("requestUnitGoodList", " == " + params.toString());

        EPNetUtils.get(params, callback);
    }

    /**
     * Takes no parameters and fetches the filter conditions for the unit goods list.
     */
    public void requestUnitGoodCond(OnRequestCallBack<GoodListCondResult> callback){
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_UNIT_GOOD_LIST_COND ;
        RequestParams params = new RequestParams(url);

        Logger.v("requestUnitGoodCond", " == " + params.toString());

        EPNetUtils.get(params, callback);
    }

}
