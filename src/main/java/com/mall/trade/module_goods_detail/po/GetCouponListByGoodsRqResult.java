/*
 * Maps the coupon list for a goods item. DataBean pairs one ActivityInfoBean, holding a name and a
 * remain_second count, with a list of BatListBean coupon batches. JSONField names bind the
 * snake_case keys to camelCase fields, so a Java field can be renamed freely, but each annotation
 * name must keep matching its server key.
 */
package com.mall.trade.module_goods_detail.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 领取优惠券
 */

public class GetCouponListByGoodsRqResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "activity_info")
        public ActivityInfoBean activityInfo;
        @JSONField(name = "bat_list")
        public List<BatListBean> batList;

        public static class ActivityInfoBean {
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "remain_second")
            public int remainSecond;
        }

        public static class BatListBean {

            @JSONField(name = "bat_id")
            public String batId;
            @JSONField(name = "code")
            public String code;
            @JSONField(name = "act_id")
            public String actId;
            @JSONField(name = "bat_name")
            public String batName;
            @JSONField(name = "title")
            public String title;
            @JSONField(name = "use_area")
            public String useArea;
            @JSONField(name = "all_able_time")
            public String allAbleTime;
            /**
             * Bound to the key status even though the field is called statusX; the int reads 0
             * when the key is missing, which cannot be told apart from an explicit 0.
             */
            @JSONField(name = "status")
            public int statusX;
            /**
             * A list of message strings that stays null, not empty, when the key is absent, so
             * callers must check it before iterating.
             */
            @JSONField(name = "limit_msg_arr")
            public List<String> limitMsgArr;
            @JSONField(name = "use_exist")
            public String useExist;
            @JSONField(name = "limit_exist")
            public String limitExist;
            @JSONField(name = "other_msg")
            public String otherMsg;
            @JSONField(name = "use_area_id")
            public int useAreaId;

        }
    }
}
