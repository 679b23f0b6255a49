package com.mall.trade.module_common_api.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 解除绑定微信请求的结果
 */
public class UnBindWxRqResult extends BaseResult {

    /**
     * data : true
     * errors : []
     * message :
     */

    @JSONField(name = "data")
    public String data;

}
