/*
 * A CouponItem extended with set_type, popup_type and msg_id, all kept as strings even though the
 * sample values are numbers.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;

public class ProhibitionParamsBean extends CouponItem {


    /**
     * set_type : 0
     * popup_type : 1
     * msg_id : 0
     */

    @JSONField(name = "set_type")
    public String set_type;
    @JSONField(name = "popup_type")
    public String popup_type;
    @JSONField(name = "msg_id")
    public String msg_id;
}
