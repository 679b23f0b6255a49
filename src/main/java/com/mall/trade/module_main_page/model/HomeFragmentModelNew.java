/*
 * Serves the newer home contract. It adds a page type to the home-info request and builds that
 * request's absolute URL directly. The saler-status and navigation-and-brand requests match the
 * original model. All results go asynchronously to the caller's listener, and nothing is stored.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.HomeFragmentContract;
import com.mall.trade.module_main_page.po.HomeInfo;
import com.mall.trade.module_main_page.po.HomeNavBrandInfo;
import com.mall.trade.module_main_page.po.LeagueSalerStatusPo;
import com.mall.trade.module_main_page.vo.LeagueSalerStatusVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.http.RequestParams;

public class HomeFragmentModelNew  implements HomeFragmentContract.ModelNew{


    /**
     * 更新联盟入驻商资格状态
     */
    @Override
    public void requestLeagueSalerStatus(LeagueSalerStatusVo vo, OnRequestCallBack<LeagueSalerStatusPo> callback) {
        // A null vo ends the call silently, and the callback never fires.
        if (vo == null) {
            return;
        }
        NetParams params = new NetParams(NetConfigDefine.GET_LEAGUE_SALER_STATUS);
        EPNetUtils.post(params, callback);
    }

    /**
     * 请求首页数据
     */
    @Override
    public void requestHomeBasicInfo(String pageType,OnRequestCallBack<HomeInfo> callback) {
        // Joins the base address and path itself, rather than passing the path constant to
        // NetParams as the other two methods do.
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_HOME_INFO ;
        RequestParams  params = new RequestParams(url);

        params.addParameter("version", "1");

        // pageType is forwarded as given, so the caller picks which page layout the server
        // returns.
        params.addParameter("page_type",pageType);

        EPNetUtils.get(params, callback);
    }

    /**
     * 请求品牌馆和推荐商品
     */
    @Override
    public void requestNavAndBrand(OnRequestCallBack<HomeNavBrandInfo> callback) {
        NetParams params = new NetParams(NetConfigDefine.HOME_INDEX);
        params.addParameter("version", "1");
        EPNetUtils.get(params, callback);
    }
}
