/*
 * Holds the apply-progress response: the inherited status_code and message, plus one application
 * record under data.
 */
package com.mall.trade.module_brand_authorize.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 品牌授权申请进度接口返回参数
 */

public class ApplyInfo extends BaseResult {

    @JSONField(name = "data")
    public HomeAuthInfoItem data;

}
