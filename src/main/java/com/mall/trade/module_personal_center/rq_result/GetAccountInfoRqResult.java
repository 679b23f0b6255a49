/*
 * Parses account status data: salesman status, mobile and message, invoice status and company, and
 * a nested WeChat binding object. message is declared here again, so it hides the message field
 * inherited from BaseResult. Code holding this object through a BaseResult reference reads the
 * inherited field, not this one.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.io.Serializable;

public class GetAccountInfoRqResult extends BaseResult {

    @JSONField(name = "message")
    public String message;
    @JSONField(name = "errors")
    public Object errors;
    @JSONField(name = "data")
    public DataBean data;


    public static class DataBean {
        @JSONField(name = "saler_status")
        public int salerStatus;
        @JSONField(name = "saler_mobile")
        public String salerMobile;
        @JSONField(name = "saler_msg")
        public String salerMsg;
        @JSONField(name = "invoice_status")
        public int invoiceStatus;
        @JSONField(name = "invoice_status_cn")
        public String invoiceStatusCn;
        @JSONField(name = "invoice_company")
        public String invoiceCompany;
        @JSONField(name = "wechat")
        public WechatBean wechat;

        /**
         * WechatBean implements Serializable while DataBean does not; isBind() is true only when
         * is_bind_wechat equals 1, so a missing field left at 0 reads as not bound.
         */
        public static class WechatBean implements Serializable {
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "avatar")
            public String avatar;
            @JSONField(name = "is_bind_wechat")
            public int isBindWechat;//1 是

            public boolean isBind(){
                return isBindWechat == 1;
            }
        }
    }
}
