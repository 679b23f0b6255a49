/*
 * Carries the stop-area flag as an int and its message text, filled from the keys named in the
 * annotations.
 */
package com.mall.trade.module_goods_detail.po;

import com.alibaba.fastjson.annotation.JSONField;

public class StopArea {
    @JSONField(name = "has_stop_area")
    public int has_stop_area;
    @JSONField(name = "area_stop_msg")
    public String area_stop_msg;
}
