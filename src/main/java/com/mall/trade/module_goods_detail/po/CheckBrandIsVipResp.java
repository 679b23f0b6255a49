/*
 * Wraps the brand VIP check reply. Every DataBean field is a String with no JSONField name, so key
 * binding depends on the field names as written, and flags such as sign_right_intro_switch compare
 * as text.
 */
package com.mall.trade.module_goods_detail.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class CheckBrandIsVipResp extends BaseResult {

    public DataBean data;

    public static class DataBean{
        public String brandmember_id;
        public String grade_id;
        public String brandvip_card_id;
        public String discount_msg;
        public String sign_right_intro_switch;
    }
}
