/*
 * Maps two sibling top-level objects: "data" with a QR code, an image bean, a description and two
 * jump strings, and "store_violation" with content, a QR code and a jump value.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class WechatCustomerBdInfoPo extends BaseResult {

    @JSONField (name = "data")
    public EnterpriseWechatBean data;

    public static class EnterpriseWechatBean {

        @JSONField (name = "qr_code")
        public String    qr_code;
        @JSONField (name = "img")
        public ImageBean img;
        @JSONField (name = "desc")
        public String    desc;
        @JSONField (name = "jump_data")
        public String    jump_data;
        @JSONField (name = "wx_mp_jump")
        public String    wx_mp_jump;

    }


    @JSONField (name = "store_violation")
    public StoreViolationBean storeViolationData;

    public static class StoreViolationBean {

        @JSONField (name = "content")
        public String content;
        @JSONField (name = "qr_code")
        public String qr_code;
        /**
         * The Java name differs from the key: this field reads the JSON key jump_url, not
         * jump_data.
         */
        @JSONField (name = "jump_url")
        public String jump_data;
    }
}
