/*
 * Fetches one page of the customer list as a GET request. The page, page size and sort order come
 * from a MyClientVo, and the shared network helper delivers the parsed CustomerListPo to the
 * caller's callback.
 */
package com.mall.trade.module_intersea_alliance.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_intersea_alliance.contract.MyClientContract;
import com.mall.trade.module_intersea_alliance.po.CustomerListPo;
import com.mall.trade.module_intersea_alliance.vo.MyClientVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class CustomerListModel implements MyClientContract.Model {
    @Override
    public void requestCustomerList(MyClientVo myClientVo, OnRequestCallBack<CustomerListPo> onRequestCallBack) {
        // A null request object returns at once, with no request sent and no callback.
        if (myClientVo == null) {
            return;
        }
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CUSTOMER_LIST);
        // Each value is concatenated onto an empty string, so any field type becomes text. Page 2,
        // perpage 20 and sortType 1 give page=2, perpage=20 and sort_type=1, and a null reference
        // would be sent as the text null.
        requestParams.addQueryStringParameter("page", "" + myClientVo.page);
        requestParams.addQueryStringParameter("perpage", "" + myClientVo.perpage);
        requestParams.addQueryStringParameter("sort_type", "" + myClientVo.sortType);
        EPNetUtils.get(requestParams, onRequestCallBack);
    }
}
