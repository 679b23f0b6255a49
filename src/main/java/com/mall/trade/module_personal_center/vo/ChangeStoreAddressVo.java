/*
 * Request body for moving a store: new province, city, district code and street, the reason, store
 * id, and the business license with its OCR result.
 */
package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_user_login.vo.OcrBusiness;

public class ChangeStoreAddressVo {

    //门店省
    public String province;
    //门店市
    public String city;
    //门店地区code
    public String dist;
    //门店详细地址
    public String detail;
    public String apply_reason;
    public String store_id;
    //营业执照
    public String business_license;
    //营业执照识别返回值
    public OcrBusiness ocrBusiness;
}
