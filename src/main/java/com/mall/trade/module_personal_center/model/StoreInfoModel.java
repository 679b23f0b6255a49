/*
 * Implements the store-info model with two GETs built on NetParams from an endpoint constant: one
 * reads a single store by id, and one lists the stores. Each hands its params and the caller's
 * callback to EPNetUtils.get.
 */
package com.mall.trade.module_personal_center.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.contract.StoreInfoContract;
import com.mall.trade.module_personal_center.rq_result.BaseStoreInfoResult;
import com.mall.trade.module_personal_center.rq_result.GetStoreListResp;
import com.mall.trade.module_personal_center.vo.GetStoreInfoRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

public class StoreInfoModel implements StoreInfoContract.IModel {

  @Override
  public void requestGetStoreInfo(GetStoreInfoRqParam param,
      OnRequestCallBack<BaseStoreInfoResult> callback) {
    NetParams NetParams = new NetParams(NetConfigDefine.GET_STORE_INFO);
    Logger.v("requestGetStoreInfo", " == " + NetParams.toString());
    // param must not be null; its storeId is sent as store_id.
    NetParams.addParameter("store_id", param.storeId);
    EPNetUtils.get(NetParams, callback);
  }

  public void getStoreList(OnRequestCallBack<GetStoreListResp> callback) {
    NetParams NetParams = new NetParams(NetConfigDefine.GET_STORE_LIST);
    Logger.v("getStoreList", " == " + NetParams.toString());
    // The list request carries no parameters beyond the endpoint.
    EPNetUtils.get(NetParams, callback);
  }


}
