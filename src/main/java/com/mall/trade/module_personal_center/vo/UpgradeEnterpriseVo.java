/*
 * Request body for upgrading a store to an enterprise account, carrying the reason, both ID-card
 * images, the business license, target identity type and store id, plus the OCR result for each
 * document.
 */
package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_user_login.vo.OcrBack;
import com.mall.trade.module_user_login.vo.OcrBusiness;
import com.mall.trade.module_user_login.vo.OcrFace;

public class UpgradeEnterpriseVo {

    //       原因
    public String apply_reason;
    //    身份正面
    public String id_card_facade;
    //    身份反面
    public String id_card_obverse;
    //    营业执照
    public String business_license;
    //    升级的身份信息
    public String identity_type;
    //店铺ID
    public String store_id;
    //营业执照信息返回值
    public OcrBusiness ocrBusiness;
    //身份证正面信息返回值
    public OcrFace ocrFace;
    //身份证反面信息返回值
    public OcrBack ocrBack;
}
