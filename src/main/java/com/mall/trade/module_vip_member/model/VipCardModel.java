/*
 * Sends the vip-card and brand-member requests: signing and renewal intros, recharge info and
 * agreements, member detail and rights, sign templates, card lists, recharge payment, statements
 * and card choice at order time. Every method builds a RequestParams on NETADDRESS plus one
 * endpoint, adds parameters, logs them and passes them with the caller's callback to
 * EPNetUtils.get or post. The class has no fields, so nothing is shared between calls. Each result
 * reaches the caller only through the callback it passes in, because all methods return void.
 */
package com.mall.trade.module_vip_member.model;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_vip_member.resp.BrandMemberAuthDescResp;
import com.mall.trade.module_vip_member.resp.BrandMemberDetailResp;
import com.mall.trade.module_vip_member.resp.BrandRegionProtectionBean;
import com.mall.trade.module_vip_member.resp.BrandSignTemplateResp;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.module_vip_member.resp.OrderVipCardSelectResp;
import com.mall.trade.module_vip_member.resp.RechargeAgreementResp;
import com.mall.trade.module_vip_member.resp.RechargePayResp;
import com.mall.trade.module_vip_member.resp.SignContractResp;
import com.mall.trade.module_vip_member.resp.StoreVipCardListResp;
import com.mall.trade.module_vip_member.resp.VipCardBrandListResp;
import com.mall.trade.module_vip_member.resp.VipCardStatementCondResp;
import com.mall.trade.module_vip_member.resp.VipCardStatementListResp;
import com.mall.trade.module_vip_member.resp.VipCardUseDetailResp;
import com.mall.trade.module_vip_member.resp.VipIntroduceForSignResp;
import com.mall.trade.module_vip_member.resp.VipRechargeInfoResp;
import com.mall.trade.module_vip_member.vo.VipCardStatementListReq;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class VipCardModel {
    /**
     * Sends brand_id and the card id under the server's name brandvip_card_id, so the parameter
     * key differs from the Java argument name.
     */
    public void getVipIntroduceForSign(String brand_id, String brand_vip_card_id, final OnRequestCallBack<VipIntroduceForSignResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_CARD_FOR_SIGN);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("brandvip_card_id", brand_vip_card_id);
        Logger.v("getVipIntroduceForSign"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * Has the same parameters and response type as getVipIntroduceForSign and differs only in the
     * endpoint constant.
     */
    public void getVipIntroduceForRenewal(String brand_id, String brand_vip_card_id, final OnRequestCallBack<VipIntroduceForSignResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_CARD_FOR_RENEWAL);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("brandvip_card_id", brand_vip_card_id);
        Logger.v("getVipIntroduceForSign"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * In the signing flow recharge info is keyed by the brand card id plus grade_id.
     * getVipRechargeInfoForRecharge instead keys it by the store's own card id and returns the
     * same response type.
     */
    public void getVipRechargeInfo(String brandvip_card_id, String grade_id, final OnRequestCallBack<VipRechargeInfoResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_SIGN_RECHARGE_INFO);
        params.addQueryStringParameter("brandvip_card_id", brandvip_card_id);
        params.addQueryStringParameter("grade_id", grade_id);
        Logger.v("getVipRechargeInfo"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    public void getVipRechargeInfoForRecharge(String store_brandvip_card_id, final OnRequestCallBack<VipRechargeInfoResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_CARD_RECHARGE_INFO);
        params.addQueryStringParameter("store_brandvip_card_id", store_brandvip_card_id);
        Logger.v("getVipRechargeInfoForRecharge"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * recharge_amount goes out as the text it is given, with no formatting or checks here, next to
     * the brand card id.
     */
    public void getVipRechargeAgreement(String recharge_amount, String brandvip_card_id, final OnRequestCallBack<RechargeAgreementResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_SIGN_AGREEMENT);
        params.addQueryStringParameter("recharge_amount", recharge_amount);
        params.addQueryStringParameter("brandvip_card_id", brandvip_card_id);
        Logger.v("getVipRechargeAgreement"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * The recharge-flow version of getVipRechargeAgreement: the same amount, but keyed by
     * store_brandvip_card_id, and it calls another endpoint.
     */
    public void getVipRechargeAgreementForRecharge(String recharge_amount, String store_brandvip_card_id, final OnRequestCallBack<RechargeAgreementResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_CARD_RECHARGE_AGREEMENT);
        params.addQueryStringParameter("recharge_amount", recharge_amount);
        params.addQueryStringParameter("store_brandvip_card_id", store_brandvip_card_id);
        Logger.v("getVipRechargeAgreementForRecharge"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }
    /**
     * brand_id and grade_id are always sent. brandmember_id is added only when TextUtils.isEmpty
     * is false, which means it is neither null nor "". For example, brandmember_id = null sends
     * only brand_id, grade_id and version. version is always fixed at "3".
     */
    public void getBrandMemberDetail(String brand_id, String brandmember_id, String grade_id,  final OnRequestCallBack<BrandMemberDetailResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_MEMBER_DETAIL);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("grade_id", grade_id);
        if(!TextUtils.isEmpty(brandmember_id)){
            params.addQueryStringParameter("brandmember_id", brandmember_id);
        }
        params.addQueryStringParameter("version", "3");

        Logger.v("getBrandMemberDetail"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * Fetches one right type for a grade without page or perpage.
     */
    public void getMemberRight(String grade_id, String right_type, final OnRequestCallBack<MemberRightResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_MEMBER_RIGHT);
        params.addQueryStringParameter("grade_id", grade_id);
        params.addQueryStringParameter("right_type", right_type);
        Logger.v("getMemberRight"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }
    /**
     * The paged overload of getMemberRight: the same endpoint plus page and perpage as text, for
     * example page "1" with perpage "10".
     */
    public void getMemberRight(String grade_id, String right_type, String page,String perpage,final OnRequestCallBack<MemberRightResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_MEMBER_RIGHT);
        params.addQueryStringParameter("grade_id", grade_id);
        params.addQueryStringParameter("right_type", right_type);
        params.addQueryStringParameter("page", page);
        params.addQueryStringParameter("perpage", perpage);
        Logger.v("getMemberRight"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }
    public void getMemberAuthDesc(String brandmember_id, final OnRequestCallBack<BrandMemberAuthDescResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_MEMBER_AUTH_DESC);
        params.addQueryStringParameter("brandmember_id", brandmember_id);
        Logger.v("getMemberRight"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }
    /**
     * Calls the same BRAND_MEMBER_RIGHT endpoint with the same four parameters as the paged
     * getMemberRight, but the reply is parsed into BrandRegionProtectionBean rather than
     * MemberRightResp.
     */
    public void getBrandRegionProtection(String grade_id, String right_type, String page,String perpage,final OnRequestCallBack<BrandRegionProtectionBean> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_MEMBER_RIGHT);
        params.addQueryStringParameter("grade_id", grade_id);
        params.addQueryStringParameter("right_type", right_type);
        params.addQueryStringParameter("page", page);
        params.addQueryStringParameter("perpage", perpage);
        Logger.v("getMemberRight"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }
    public void getMemberAgreement(String grade_id, final OnRequestCallBack<RechargeAgreementResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_CARD_AGREEMENT);
        params.addQueryStringParameter("grade_id", grade_id);
        Logger.v("getMemberAgreement"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * Loads a sign template by its id for display before brandMemberSign is sent.
     */
    public void getSignMemberContent(String id, final OnRequestCallBack<BrandSignTemplateResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_SIGN_TEMPLATE_INFO);
        params.addQueryStringParameter("id", id);
        Logger.v("getSignMemberContent"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * A POST whose template_id and brand_user_id travel as form body parameters, not on the query
     * string.
     */
    public void brandMemberSign(String template_id, String brand_user_id, final OnRequestCallBack<SignContractResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_SIGN_STORES);
        params.addBodyParameter("template_id", template_id);
        params.addBodyParameter("brand_user_id", brand_user_id);
        Logger.v("brandMemberSign"," == "+params.toString());
        EPNetUtils.post(params,listener) ;
    }

    /**
     * status, page and perpage are ints turned into text, so status 1, page 1 and perpage 20 are
     * sent as "1", "1" and "20".
     */
    public void getVipCardList(int status, int page, int perpage, final OnRequestCallBack<StoreVipCardListResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_CARD_LIST);
        params.addQueryStringParameter("status", String.valueOf(status));
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        Logger.v("getVipCardList"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    public void getVipCardListInOrderSettle() {

    }

    /**
     * A POST with all four values as body parameters. recharge_type is an int made into text, so 2
     * goes out as "2". payway_code is added as given.
     */
    public void rechargePay(String brandvip_card_id, String recharge_money, String payway_code, int recharge_type, final OnRequestCallBack<RechargePayResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CARD_RECHARGE);
        params.addBodyParameter("brandvip_card_id", String.valueOf(brandvip_card_id));
        params.addBodyParameter("recharge_money", String.valueOf(recharge_money));
        params.addBodyParameter("recharge_type", String.valueOf(recharge_type));
        params.addBodyParameter("payway_code", payway_code);
        Logger.v("rechargePay"," == "+params.toString());
        EPNetUtils.post(params,listener) ;
    }

    /**
     * Adds store_brandvip_card_id with addBodyParameter even though the request is sent through
     * EPNetUtils.get.
     */
    public void getVipCardTryBrandList(String store_brandvip_card_id, final OnRequestCallBack<VipCardBrandListResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_TRY_LIST);
        params.addBodyParameter("store_brandvip_card_id", store_brandvip_card_id);
        Logger.v("getVipCardTryBrandList"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * store_brandvip_card_id, page and perpage are always added. The change_reason and date_type
     * filters are added only when not null or empty, so a req with both blank asks for the
     * unfiltered statement page. All values use addBodyParameter and are sent through
     * EPNetUtils.get.
     */
    public void getVipCardStatementList(VipCardStatementListReq req, final OnRequestCallBack<VipCardStatementListResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_CARD_STATEMENT_LIST);
        params.addBodyParameter("store_brandvip_card_id", req.store_brandvip_card_id);
        if (!TextUtils.isEmpty(req.change_reason)) {
            params.addBodyParameter("change_reason", req.change_reason);
        }
        if (!TextUtils.isEmpty(req.date_type)) {
            params.addBodyParameter("date_type", req.date_type);
        }
        params.addBodyParameter("page", String.valueOf(req.page));
        params.addBodyParameter("perpage", String.valueOf(req.perpage));
        Logger.v("getVipCardStatementList"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    public void getVipCardUseDetail(String id, OnRequestCallBack<VipCardUseDetailResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_CARD_STATEMENT_INFO);
        params.addBodyParameter("id", id);
        Logger.v("getVipCardUseDetail"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * Takes no parameters; the reply gives the filter choices for getVipCardStatementList.
     */
    public void getVipCardStatementCond(OnRequestCallBack<VipCardStatementCondResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_VIP_CARD_COND_PARAMS);
        Logger.v("getVipCardStatementCond"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * goods_obj_ids and card_ids are each posted as one string, in whatever joined form the caller
     * built them.
     */
    public void getVipCardSelectList(String goods_obj_ids, String card_ids, final OnRequestCallBack<OrderVipCardSelectResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CARD_SELECT_LIST);
        params.addBodyParameter("goods_obj_ids", goods_obj_ids);
        params.addBodyParameter("card_ids", card_ids);
        Logger.v("getVipCardSelectList"," == "+params.toString());
        EPNetUtils.post(params,listener) ;
    }
}
