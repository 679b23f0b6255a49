/*
 * Holds the cart quantity from the server in data.num, which stays 0 when the key is absent
 * because int fields default to zero.
 */
package com.mall.trade.module_goods_detail.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 购物车数量的结果
 */

public class CartNumResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "num")
        public int num;
    }
}
