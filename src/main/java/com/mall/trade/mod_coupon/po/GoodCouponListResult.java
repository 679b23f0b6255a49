/*
 * Response whose data key holds a JSON array of CouponItem entries alongside BaseResult's fields.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GoodCouponListResult extends BaseResult {

    @JSONField(name = "data")
    public List<CouponItem> data;
}
