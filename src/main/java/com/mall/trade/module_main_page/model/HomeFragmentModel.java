/*
 * Issues the home screen's network requests for the original contract: saler status, basic home
 * information and the navigation-and-brand block. Each method builds a NetParams from a path
 * constant and hands the parsed result to the caller's listener through EPNetUtils. No state is
 * kept between calls.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.HomeFragmentContract;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.module_main_page.po.HomeNavBrandInfo;
import com.mall.trade.module_main_page.po.LeagueSalerStatusPo;
import com.mall.trade.module_main_page.vo.LeagueSalerStatusVo;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

/**
 * Stateless, so one instance can serve any number of requests.
 */
public class HomeFragmentModel implements HomeFragmentContract.Model {
    /**
     * 更新联盟入驻商资格状态
     */
    @Override
    public void requestLeagueSalerStatus(LeagueSalerStatusVo vo, OnRequestCallBack<LeagueSalerStatusPo> callback) {
        // When vo is null nothing is sent and the callback is never invoked, so a caller waiting
        // on it gets no reply.
        if (vo == null) {
            return;
        }
        NetParams params = new NetParams(NetConfigDefine.GET_LEAGUE_SALER_STATUS);
        // The POST carries no parameters beyond what NetParams adds for this path.
        EPNetUtils.post(params, callback);
    }

    /**
     * 请求导航栏、banner、弹窗信息
     */
    @Override
    public void requestHomeBasicInfo(OnCacheRequestCallBack<HomeBasicInfo> callback) {
        // Uses the caching listener variant, unlike the other two methods here, and sends
        // version=1 with the GET.
        NetParams params = new NetParams(NetConfigDefine.GET_HOME_INFO);
        params.addParameter("version", "1");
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
