/*
 * Maps a response whose data is a single boolean, false when the key is absent.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class IsNeedPasswdResult extends BaseResult {


    /**
     * data : true
     */

    @JSONField(name = "data")
    public boolean data;
}
