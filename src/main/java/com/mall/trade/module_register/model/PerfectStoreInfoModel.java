/*
 * Sends the completed store profile to the server as a form POST built from a request parameter
 * object, and passes the response to the caller's callback. The presenter supplies both the
 * parameter object and the callback; nothing is kept here between calls, so each call issues a new
 * request.
 */
package com.mall.trade.module_register.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_register.contract.PerfectStoreInfoContract;
import com.mall.trade.module_register.result.PerfectStoreInfoResult;
import com.mall.trade.module_register.vo.PerfectStoreInfoRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.RequestParamsUtil;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 《选择门店类型和联系方式》示例的Model层的接口实现
 */

public class PerfectStoreInfoModel implements PerfectStoreInfoContract.IModel {

    @Override
    public void requestPerfectStoreInfo(PerfectStoreInfoRqParam rqParam, OnRequestCallBack<PerfectStoreInfoResult> onRequestCallBack) {
        // A null parameter object returns without sending anything and without invoking the
        // callback, so the caller's onFinished never runs.
        if(rqParam == null) return;

        String url = NetConfigDefine.PERFECT_INFO;
        // The endpoint constant is turned into a full address before the common parameters are
        // built from it.
        url = NetConfigDefine.getCompleteUrl2(url);
        RequestParams params = RequestParamsUtil.getCommonParams(url, true);

        // Numeric fields are sent as text through +"", so a type of 2 becomes "2"; the string
        // fields are passed as they are.
        params.addBodyParameter("type", rqParam.getType()+"");
        params.addBodyParameter("online_type", rqParam.getOnline_type()+"");
        params.addBodyParameter("online_url", rqParam.getOnline_url());
        params.addBodyParameter("id_card_facade", rqParam.getId_card_facade());
        params.addBodyParameter("id_card_obverse", rqParam.getId_card_obverse());
        params.addBodyParameter("business_license", rqParam.getBusiness_license());
        params.addBodyParameter("store_head_img", rqParam.getStore_head_img());
        params.addBodyParameter("store_img", rqParam.getStore_img());
        params.addBodyParameter("web_frontend_img", rqParam.getWeb_frontend_img());
        params.addBodyParameter("web_backend_img", rqParam.getWeb_backend_img());
        params.addBodyParameter("register_license", rqParam.getRegister_license());
        params.addBodyParameter("medical_license_img", rqParam.getMedical_license_img());
        params.addBodyParameter("commondity_display_img", rqParam.getCommondity_display_img());
        params.addBodyParameter("studio_doorway_img", rqParam.getStudio_doorway_img());
        // getOcr_info() must not be null here, because toString() is called on it directly.
        params.addBodyParameter("ocr_info", rqParam.getOcr_info().toString());

        x.http().post(params, onRequestCallBack);
    }
}
