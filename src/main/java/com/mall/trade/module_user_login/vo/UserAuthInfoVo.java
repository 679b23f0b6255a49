package com.mall.trade.module_user_login.vo;

/**
 * Field names keep snake_case, presumably to match the keys of the auth payload; renaming a field
 * would likely stop it from mapping. type uses 0 for an individual and 1 for a business.
 */
public class UserAuthInfoVo {

    public String business_license;     // 营业执照 url
    public String contactor;            // 联系人
    public String ac_id;                // 账户编号
    public int type;                  // 0:个人 1 : 企业
    public String store_img;            // 门头照
    public String city;                 // 城市
    public String province;             // 省
    public String register_license;     // 执业证
    public String store_name;           // 店铺名称
    public String web_backend_img;
    public String web_frontend_img;
    public String studio_doorway_img;  // 工作室门头照
    public int  online_type; // 平台来源
    public String online_url;
    public String store_head_img;
    public String commondity_display_img;
    public String medical_license_img;// 医生执业许可证
    public String dist;
    public String detail;
    public String ocr_info; // ocr 识别的基本信息
    public OcrBusiness ocrBusiness; // 营业执照 ocr
    public OcrBack ocrBack; // 身份证 ocr
    /**
     * The comment repeats the one above, but the code does not show which side of the ID card each
     * of ocrBack and ocrFace holds.
     */
    public OcrFace ocrFace; // 身份证 ocr
    public String id_card_obverse;
    public String id_card_facade;
}
