/*
 * Request body for changing a store's legal-representative name, carrying the name, both ID-card
 * images, the business license, reason and store id, plus the OCR results read from the ID-card
 * front, back and the license.
 */
package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_user_login.vo.OcrBack;
import com.mall.trade.module_user_login.vo.OcrBusiness;
import com.mall.trade.module_user_login.vo.OcrFace;

public class ChangeStoreUserNameVo {

    //法人姓名
    public String name;

    //身份证
    public String id_card_facade;
    public String id_card_obverse;
    //营业执照
    public String business_license;
    //原因
    public String apply_reason;
    //店铺ID
    public String store_id;
    //营业执照信息返回值
    public OcrBusiness ocrBusiness;
    //身份证正面信息返回值
    public OcrFace ocrFace;
    //身份证反面信息返回值
    public OcrBack ocrBack;
}
