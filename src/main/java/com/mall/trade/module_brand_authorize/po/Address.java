package com.mall.trade.module_brand_authorize.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 收货地址
 */

public class Address implements Serializable {

    //地址详情
    @JSONField(name = "addr_detail")
    public String addrDetail;
    //收货人
    @JSONField(name = "contactor")
    public String contactor;
    //手机号码
    @JSONField(name = "mobile")
    public String mobile;
    //地址id
    @JSONField(name = "ad_id")
    public String adId;
}
