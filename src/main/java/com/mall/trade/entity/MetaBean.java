/*
 * Metadata that accompanies responses. It carries request and trace ids, jump data, and store
 * violation and enterprise WeChat info that reuse another module's types. It also holds a purchase
 * limit kept as text and a showToast flag that starts true.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_kp.po.WechatCustomerBdInfoPo;

public class MetaBean {

    @JSONField(name = "trace")
    public TraceBean trace;

    @JSONField(name = "jump_data")
    public String jump_data;

    public Boolean   showToast = true;
    @JSONField(name = "store_violation")
    public WechatCustomerBdInfoPo.StoreViolationBean    store_violation;

    @JSONField(name = "enterprise_wechat")
    public WechatCustomerBdInfoPo.EnterpriseWechatBean enterprise_wechat;

    @JSONField(name = "purchase_limit")
    public String                                       purchaseLimit;
    public  static  class  TraceBean{
        @JSONField(name = "request_id")
        public String   requestId;

        @JSONField(name = "trace_id")
        public String   traceId;
    }

}
