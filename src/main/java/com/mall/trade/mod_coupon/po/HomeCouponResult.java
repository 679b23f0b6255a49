/*
 * Response whose data object carries prohibition parameters and a list of CouponBatBean entries.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class HomeCouponResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "prohibition_params")
        public ProhibitionParamsBean prohibition_params;

        public List<CouponBatBean> list;


    }
}
