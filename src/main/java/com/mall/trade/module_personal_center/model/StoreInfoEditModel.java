/*
 * Implements the store-info edit model: one POST submitting the edited contact, store name,
 * region, detail address and change notes to a URL from getCompleteUrl2. The result arrives only
 * through the caller's callback.
 */
package com.mall.trade.module_personal_center.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.contract.StoreInfoEditContract;
import com.mall.trade.module_personal_center.rq_result.ModifyStoreInfoRqResult;
import com.mall.trade.module_personal_center.vo.ModifyStoreInfoRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class StoreInfoEditModel implements StoreInfoEditContract.IModel {
    /**
     * A null param returns at once without invoking the callback, so the caller gets no response
     * in that case.
     */
    @Override
    public void requestModifyStoreInfo(ModifyStoreInfoRqParam param, OnRequestCallBack<ModifyStoreInfoRqResult> callback) {
        //check param
        if (param == null) return;
        //build request

        // modify_notes: 申请变更理由
        RequestParams requestParams = new RequestParams(
                NetConfigDefine.getCompleteUrl2(NetConfigDefine.MODIFY_STORE_INFO));
        requestParams.addBodyParameter("contactor", param.getContactor());
        requestParams.addBodyParameter("store_name",param.getStore_name());
        // province, city and dist are appended to an empty string and sent as text; a getter
        // returning a null reference would be sent as "null".
        requestParams.addBodyParameter("province",param.getProvince()+ "");
        requestParams.addBodyParameter("city",param.getCity() + "");
        requestParams.addBodyParameter("dist",param.getDist() + "");
        requestParams.addBodyParameter("detail", param.getDetail());
        requestParams.addBodyParameter("modify_notes", param.getModify_notes());

        //send request
        EPNetUtils.post(requestParams, callback);
    }

}
