/*
 * Maps the reply of a coupon request into DataBean, whose Java field names differ from the
 * snake_case JSON keys. The @JSONField names alone decide which key fills each field.
 */
package com.mall.trade.module_goods_detail.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class ReceivedCouponRqResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "code")
        public String code;
        @JSONField(name = "other_msg")
        public String otherMsg;
        @JSONField(name = "limit_exist")
        public String limitExist;
        @JSONField(name = "limit_msg_arr")
        public List<String> limitMsgArr;
        @JSONField(name = "use_area")
        public String useArea;
        @JSONField(name = "use_exist")
        public String useExist;
        @JSONField(name = "all_able_time")
        public String allAbleTime;
        @JSONField(name = "bat_id")
        public String batId;
        @JSONField(name = "act_id")
        public String actId;
        @JSONField(name = "title")
        public String title;
        /**
         * Named statusX but filled from the "status" key, so renaming the field in Java does not
         * change the mapping.
         */
        @JSONField(name = "status")
        public int statusX;
        @JSONField(name = "remain_per")
        public int remainPer;
        @JSONField(name = "use_area_id")
        public int useAreaId;
        @JSONField(name = "bat_name")
        public String batName;
    }
}
