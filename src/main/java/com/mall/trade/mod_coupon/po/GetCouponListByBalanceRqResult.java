/*
 * Response of the coupon-list-by-balance request: BaseResult with a list of coupon rows whose
 * snake_case JSON keys are mapped by @JSONField onto camelCase fields.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GetCouponListByBalanceRqResult extends BaseResult {

    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean {
        /**
         * coupon_id : 10039360
         * title : 全品类券，满500，减100
         * all_able_time : 2016年10月24日至2016年11月12日
         * use_exist : 单笔满500可用
         * limit_exist : 限满500币以上单笔使用
         * other_msg :
         * use_area_id : 1
         * is_most: 1//是否是最优选择 1为是 0为不是
         */

        @JSONField(name = "coupon_id")
        public String couponId;
        /**
         * code is a separate key from coupon_id; both arrive as strings.
         */
        @JSONField(name = "code")
        public String code;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "all_able_time")
        public String allAbleTime;
        @JSONField(name = "use_area")
        public String useArea;
        @JSONField(name = "use_exist")
        public String useExist;
        @JSONField(name = "limit_exist")
        public String limitExist;
        @JSONField(name = "bat_name")
        public String batName;
        @JSONField(name = "other_msg")
        public String otherMsg;
        @JSONField(name = "use_area_id")
        public int useAreaId;
        /**
         * A JSON array here, unlike the single string under the same key in CouponCenter.
         */
        @JSONField(name = "limit_msg_arr")
        public List<String> limitMsgArr;
        @JSONField(name = "not_include_codes")
        public String notIncludeCodes;
        /**
         * An int, so an absent is_most or is_selected reads as 0.
         */
        @JSONField(name = "is_most")
        public int isMost;
        @JSONField(name = "is_selected")
        public int isSelected;
        /**
         * The three not_used keys are mapped as given; no method shown here reads them.
         */
        @JSONField(name = "not_used_msg")
        public String notUsedMsg;
        @JSONField(name = "not_used_show_type")
        public int notUsedShowType;
        /**
         * Stored as a plain int; no conversion is applied here.
         */
        @JSONField(name = "not_used_less_second")
        public int notUsedLessSecond;

    }
}
