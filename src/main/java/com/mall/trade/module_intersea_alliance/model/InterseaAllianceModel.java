/*
 * Loads data for the league home page. One GET fetches the page summary and another fetches a
 * single league coupon by id. Both build their URL from the base address plus an endpoint constant
 * and send it through the shared network helper to the caller's typed callback.
 */
package com.mall.trade.module_intersea_alliance.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_intersea_alliance.contract.InterseaAllianceContract;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.po.LeagueMainPageDataPo;
import com.mall.trade.module_intersea_alliance.vo.LeagueCouponInfoVo;
import com.mall.trade.module_intersea_alliance.vo.LeagueMainPageDataVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class InterseaAllianceModel implements InterseaAllianceContract.Model {

    @Override
    public void requestLeagueMainPageData(LeagueMainPageDataVo leagueMainPageDataVo, OnRequestCallBack<LeagueMainPageDataPo> onRequestCallBack) {
        // Null input returns silently with no callback. Otherwise the object is not read, so this
        // request carries no parameters.
        if (leagueMainPageDataVo == null) {
            return;
        }
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_LEAGUE_MAIN_PAGE_DATA);
        EPNetUtils.get(requestParams, onRequestCallBack);
    }

    @Override
    public void requestLeagueCouponInfo(LeagueCouponInfoVo leagueCouponInfoVo, OnRequestCallBack<LeagueCouponInfoPo> onRequestCallBack) {
        // A null request object sends nothing and never calls back.
        if (leagueCouponInfoVo == null) {
            return;
        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_LEAGUE_COUPON_INFO);
        // String.format with %s turns the id into text: an id of 15 becomes coupon_id=15, and a
        // null couponId becomes the text null.
        params.addQueryStringParameter("coupon_id", String.format("%s", leagueCouponInfoVo.couponId));
        EPNetUtils.get(params, onRequestCallBack);
    }
}
