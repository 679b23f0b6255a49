/*
 * Builds the store change-request calls: listing past applications, reading the store's function
 * mode and example pictures, and submitting address, name, contactor and enterprise-upgrade
 * applications. It also reads or cancels one application by id. Each method joins NETADDRESS with
 * an endpoint, fills xUtils RequestParams, logs them through Logger.v, and hands them with the
 * caller's callback to EPNetUtils.get or post. Nothing is returned or stored, so results come only
 * through the callback. The submit methods read plain fields from a Vo and add OCR results from
 * optional nested objects, skipping each group whose object is null.
 */
package com.mall.trade.module_personal_center.model;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_user_register.vo.StoreExamplePicResult;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.vo.ChangeStoreAddressVo;
import com.mall.trade.module_personal_center.vo.ChangeStoreNameVo;
import com.mall.trade.module_personal_center.vo.ChangeStoreUserNameVo;
import com.mall.trade.module_personal_center.vo.StoreApplyInfoResult;
import com.mall.trade.module_personal_center.vo.StoreApplyListResult;
import com.mall.trade.module_personal_center.vo.StoreFunModeResult;
import com.mall.trade.module_personal_center.vo.UpgradeEnterpriseVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

/**
 * Has no fields; each call builds its own RequestParams, so an instance carries no state from one
 * request to the next.
 */
public class StoreApplyModel {

  // 获取申请店铺变更记录
  public void getStoreApplyList(String page, String perpage,
      OnRequestCallBack<StoreApplyListResult> callback) {

    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS
        + NetConfigDefine.STORE_APPLY_LIST);

    // page and perpage are sent as the caller's strings, with no validation or defaults applied
    // here.
    requestParams.addQueryStringParameter("page", page);
    requestParams.addQueryStringParameter("perpage", perpage);

    Logger.v("getStoreApplyList", " == " + requestParams.toString());
    EPNetUtils.get(requestParams, callback);
  }

  /**
   * Takes no parameters; the GET carries only the endpoint, and the StoreFunModeResult arrives
   * through the callback.
   */
  public void getStoreFunMode(OnRequestCallBack<StoreFunModeResult> callback) {
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS
        + NetConfigDefine.API_STORE_GET_FUN_MODE);
    Logger.v("getStoreFunMode", " == " + requestParams.toString());
    EPNetUtils.get(requestParams, callback);
  }


  /**
   * Fetches example pictures as StoreExamplePicResult; the request has no parameters.
   */
  public void getExamPic(OnRequestCallBack<StoreExamplePicResult> callback) {
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS
        + NetConfigDefine.API_EXAMPLE_PIC);
    // The log tag reads requestExamPic rather than the method name, so search logs for that tag.
    Logger.v("requestExamPic", " == " + requestParams.toString());
    EPNetUtils.get(requestParams, callback);
  }


  // 变更店铺地址
  public void changeStoreAddress(ChangeStoreAddressVo vo, OnRequestCallBack<BaseResult> callback) {
    // vo is dereferenced without a check, as in every Vo-taking method here, so a null vo throws
    // NullPointerException before any request is made.
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.STORE_ADDRESS_UPDATE);

    // The address goes as separate province, city, dist and detail fields, alongside the reason
    // and the business licence value.
    requestParams.addBodyParameter("store_id", vo.store_id);
    requestParams.addBodyParameter("province", vo.province);
    requestParams.addBodyParameter("city", vo.city);
    requestParams.addBodyParameter("dist", vo.dist);
    requestParams.addBodyParameter("detail", vo.detail);
    requestParams.addBodyParameter("apply_reason", vo.apply_reason);
    requestParams.addBodyParameter("business_license", vo.business_license);

    // OCR results are optional. When ocrBusiness is null, the whole ocr_info[business] group is
    // left out; otherwise all nine of its fields are added, even any that are null.
    if (vo.ocrBusiness != null) {
      // The bracketed keys encode a nested form structure, ocr_info then business then field, in
      // flat body parameter names.
      requestParams.addBodyParameter("ocr_info[business][address]", vo.ocrBusiness.address);
      requestParams.addBodyParameter("ocr_info[business][business]", vo.ocrBusiness.business);
      requestParams.addBodyParameter("ocr_info[business][establish_date]", vo.ocrBusiness.establish_date);
      requestParams.addBodyParameter("ocr_info[business][name]", vo.ocrBusiness.name);
      requestParams.addBodyParameter("ocr_info[business][person]", vo.ocrBusiness.person);
      requestParams.addBodyParameter("ocr_info[business][reg_num]", vo.ocrBusiness.reg_num);
      requestParams.addBodyParameter("ocr_info[business][valid_period]", vo.ocrBusiness.valid_period);
      requestParams.addBodyParameter("ocr_info[business][type]", vo.ocrBusiness.type);
      requestParams.addBodyParameter("ocr_info[business][business_type]", vo.ocrBusiness.business_type);
    }
    // The verbose log prints the whole parameter set, OCR fields included.
    Logger.v("changeStoreAddress", " == " + requestParams.toString());
    EPNetUtils.post(requestParams, callback);
  }

  // 变更店铺名稱
  public void changeStoreName(ChangeStoreNameVo vo, OnRequestCallBack<BaseResult> callback) {
    // Only store_id, store_name and apply_reason are always sent; store_video is added
    // conditionally below.
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.STORE_NAME_UPDATE);
    requestParams.addBodyParameter("store_id", vo.store_id);
    requestParams.addBodyParameter("store_name", vo.store_name);
    requestParams.addBodyParameter("apply_reason", vo.apply_reason);
    // When video_url is non-empty, store_video is sent as JSON array text holding one object,
    // built by plain concatenation. For example, video_url "v.mp4" with thumb_url "t.jpg" gives
    // [{"video_url":"v.mp4","thumbnail_url":"t.jpg"}]. An empty or null video_url leaves
    // store_video out.
    if(!TextUtils.isEmpty(vo.video_url))requestParams.addBodyParameter("store_video", "[{\"video_url\":\""+vo.video_url+"\",\"thumbnail_url\":\""+vo.thumb_url+"\"}]");

    Logger.v("changeStoreName", " == " + requestParams.toString());
    EPNetUtils.post(requestParams, callback);
  }

  // 升级店铺
  public void upgradeEnterprise(UpgradeEnterpriseVo vo, OnRequestCallBack<BaseResult> callback) {
    // Sends the enterprise upgrade application with both ID card images, the business licence and
    // identity_type, followed by up to three optional OCR groups.
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.STORE_UPGRADE_ENTERPRISE);

    requestParams.addBodyParameter("store_id", vo.store_id);

    requestParams.addBodyParameter("apply_reason", vo.apply_reason);
    requestParams.addBodyParameter("id_card_facade", vo.id_card_facade);
    requestParams.addBodyParameter("id_card_obverse", vo.id_card_obverse);
    requestParams.addBodyParameter("business_license", vo.business_license);

    requestParams.addBodyParameter("identity_type", vo.identity_type);

    // Each of the three OCR groups (face, back and business) is checked separately, so any
    // combination can be sent; a null group adds none of its keys.
    if (vo.ocrFace != null) {
      requestParams.addBodyParameter("ocr_info[face][birth]", vo.ocrFace.birth);
      requestParams.addBodyParameter("ocr_info[face][name]", vo.ocrFace.name);
      requestParams.addBodyParameter("ocr_info[face][nationality]", vo.ocrFace.nationality);
      requestParams.addBodyParameter("ocr_info[face][num]", vo.ocrFace.num);
      requestParams.addBodyParameter("ocr_info[face][sex]", vo.ocrFace.sex);
      requestParams.addBodyParameter("ocr_info[face][address]", vo.ocrFace.address);
      requestParams.addBodyParameter("ocr_info[face][type]", vo.ocrFace.type);
    }
    if (vo.ocrBack != null) {
      requestParams.addBodyParameter("ocr_info[back][issue]", vo.ocrBack.issue);
      requestParams.addBodyParameter("ocr_info[back][start_date]", vo.ocrBack.start_date);
      requestParams.addBodyParameter("ocr_info[back][end_date]", vo.ocrBack.end_date);
      requestParams.addBodyParameter("ocr_info[back][type]", vo.ocrBack.type);
    }
    // This business group carries the same nine keys as in changeStoreAddress.
    if (vo.ocrBusiness != null) {
      requestParams.addBodyParameter("ocr_info[business][address]", vo.ocrBusiness.address);
      requestParams.addBodyParameter("ocr_info[business][business]", vo.ocrBusiness.business);
      requestParams.addBodyParameter("ocr_info[business][establish_date]", vo.ocrBusiness.establish_date);
      requestParams.addBodyParameter("ocr_info[business][name]", vo.ocrBusiness.name);
      requestParams.addBodyParameter("ocr_info[business][person]", vo.ocrBusiness.person);
      requestParams.addBodyParameter("ocr_info[business][reg_num]", vo.ocrBusiness.reg_num);
      requestParams.addBodyParameter("ocr_info[business][valid_period]", vo.ocrBusiness.valid_period);
      requestParams.addBodyParameter("ocr_info[business][type]", vo.ocrBusiness.type);
      requestParams.addBodyParameter("ocr_info[business][business_type]", vo.ocrBusiness.business_type);
    }
    Logger.v("upgradeEnterprise", " == " + requestParams.toString());
    EPNetUtils.post(requestParams, callback);
  }

  // 变更店铺联系人
  public void changeContactor(ChangeStoreUserNameVo vo, OnRequestCallBack<BaseResult> callback) {
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.STORE_UPDATE_CONTACTOR);

    // The form key is contactor while the value comes from vo.name; store_id and apply_reason
    // follow as in the other change requests.
    requestParams.addBodyParameter("contactor", vo.name);
    requestParams.addBodyParameter("store_id", vo.store_id);

    requestParams.addBodyParameter("apply_reason", vo.apply_reason);
    requestParams.addBodyParameter("id_card_facade", vo.id_card_facade);
    requestParams.addBodyParameter("id_card_obverse", vo.id_card_obverse);
    requestParams.addBodyParameter("business_license", vo.business_license);


    // The face and back groups use the same keys as in upgradeEnterprise, and each is skipped when
    // its OCR object is null.
    if (vo.ocrFace != null) {
      requestParams.addBodyParameter("ocr_info[face][birth]", vo.ocrFace.birth);
      requestParams.addBodyParameter("ocr_info[face][name]", vo.ocrFace.name);
      requestParams.addBodyParameter("ocr_info[face][nationality]", vo.ocrFace.nationality);
      requestParams.addBodyParameter("ocr_info[face][num]", vo.ocrFace.num);
      requestParams.addBodyParameter("ocr_info[face][sex]", vo.ocrFace.sex);
      requestParams.addBodyParameter("ocr_info[face][address]", vo.ocrFace.address);
      requestParams.addBodyParameter("ocr_info[face][type]", vo.ocrFace.type);
    }
    if (vo.ocrBack != null) {
      requestParams.addBodyParameter("ocr_info[back][issue]", vo.ocrBack.issue);
      requestParams.addBodyParameter("ocr_info[back][start_date]", vo.ocrBack.start_date);
      requestParams.addBodyParameter("ocr_info[back][end_date]", vo.ocrBack.end_date);
      requestParams.addBodyParameter("ocr_info[back][type]", vo.ocrBack.type);
    }
    if (vo.ocrBusiness != null) {
      requestParams.addBodyParameter("ocr_info[business][address]", vo.ocrBusiness.address);
      requestParams.addBodyParameter("ocr_info[business][business]", vo.ocrBusiness.business);
      requestParams.addBodyParameter("ocr_info[business][establish_date]", vo.ocrBusiness.establish_date);
      requestParams.addBodyParameter("ocr_info[business][name]", vo.ocrBusiness.name);
      requestParams.addBodyParameter("ocr_info[business][person]", vo.ocrBusiness.person);
      requestParams.addBodyParameter("ocr_info[business][reg_num]", vo.ocrBusiness.reg_num);
      requestParams.addBodyParameter("ocr_info[business][type]", vo.ocrBusiness.type);
      requestParams.addBodyParameter("ocr_info[business][business_type]", vo.ocrBusiness.business_type);
    }
    Logger.v("changeContactor", " == " + requestParams.toString());
    EPNetUtils.post(requestParams, callback);
  }

  /**
   * Reads one application's details by applyId; they are returned as StoreApplyInfoResult through
   * the callback.
   */
  public void getApplyInfo(String applyId, OnRequestCallBack<StoreApplyInfoResult> callback) {
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.STORE_APPLY_INFO);
    requestParams.addBodyParameter("apply_id", applyId);
    Logger.v("getApplyInfo", " == " + requestParams.toString());
    EPNetUtils.get(requestParams, callback);
  }

  /**
   * Cancels the application identified by applyId; the outcome is a BaseResult delivered to the
   * callback, and applyId is not checked for null or empty here.
   */
  public void applyCancel(String applyId, OnRequestCallBack<BaseResult> callback) {
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.STORE_APPLY_CANCEL);
    requestParams.addBodyParameter("apply_id", applyId);
    Logger.v("applyCancel", " == " + requestParams.toString());
    EPNetUtils.get(requestParams, callback);
  }

}
