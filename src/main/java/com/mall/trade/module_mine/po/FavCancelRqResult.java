/*
 * Parsed favourite-clear reply, holding the BaseResult status plus data read as a String.
 */
package com.mall.trade.module_mine.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class FavCancelRqResult extends BaseResult {


    @JSONField(name = "data")
    public String data;
}
