/*
 * Courier details attached to an authorization record through HomeAuthInfoItem.express.
 */
package com.mall.trade.module_brand_authorize.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 物流，快递跟踪号
 */

public class Express implements Serializable {

    /**
     * Courier name string from the express_name key.
     */
    @JSONField(name = "express_name")
    public String expressName;

    //快递跟踪号
    @JSONField(name = "express_no")
    public String expressNo;

}
