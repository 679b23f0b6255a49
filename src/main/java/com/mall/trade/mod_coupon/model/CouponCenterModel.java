/*
 * Holds the item type of a paged coupon-center list and the status codes that decide what each
 * item offers. CouponCenter is a plain bean with a getter and setter per field. Its four
 * predicates each compare status with one constant, so exactly one is true when status is 1 to 4,
 * and none when it is any other value, including the default 0. The time fields begin_second and
 * systemCursec are stored as given and are not used by any method shown here.
 */
package com.mall.trade.mod_coupon.model;

import com.mall.trade.entity.PageModel;

/**
 * 领券中心
 *
 */
public class CouponCenterModel extends PageModel<CouponCenterModel.CouponCenter> {
    /**
     * Values 1 to 4 are distinct, which keeps the four predicates mutually exclusive; changing one
     * constant to match another would make two predicates true at once.
     */
    public static final int STATUS_RECEIVE = 1;//未领取
    public static final int STATUS_USE = 2; //已领取未使用
    public static final int STATUS_DONE = 3; //已领取已使用，已领完
    public static final int STATUS_REMIND = 4; //未开始领取

    /**
     * Item type for the PageModel above; outside this class its private fields are reached only
     * through the accessors below.
     */
    public static class CouponCenter {
        private String act_id;
        private String bat_id;
        private String code;
        private String title;
        private String bat_name;
        private String all_able_time;
        private String use_exist;
        private String limit_exist;
        private String use_area;
        /**
         * Unlike UserCoupon, this class holds the limit messages as one String, not a list.
         */
        private String limit_msg_arr;
        private String other_msg;
        /**
         * An int, so it reads 0 when never set.
         */
        private int use_area_id;

        /**
         * Status 4, handled by couponRemind, is also possible; any value outside 1 to 4 makes
         * every predicate false.
         */
        private int status;//状态 1未领取；2已领取未使用；3已领取已使用，已领完；
        private int remain_per;//剩余百分比

        /**
         * An int here while systemCursec is a long; both are stored as given and never compared in
         * this class.
         */
        private int begin_second;
        private long systemCursec;//系统时间




        public int getUse_area_id() {
            return use_area_id;
        }

        public void setUse_area_id(int use_area_id) {
            this.use_area_id = use_area_id;
        }

        public String getUse_area() {
            return use_area;
        }

        public void setUse_area(String use_area) {
            this.use_area = use_area;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUse_exist() {
            return use_exist;
        }

        public void setUse_exist(String use_exist) {
            this.use_exist = use_exist;
        }

        public String getLimit_exist() {
            return limit_exist;
        }

        public void setLimit_exist(String limit_exist) {
            this.limit_exist = limit_exist;
        }

        public String getBat_name() {
            return bat_name;
        }

        public void setBat_name(String bat_name) {
            this.bat_name = bat_name;
        }

        public String getAll_able_time() {
            return all_able_time;
        }

        public void setAll_able_time(String all_able_time) {
            this.all_able_time = all_able_time;
        }

        public String getLimit_msg_arr() {
            return limit_msg_arr;
        }

        public void setLimit_msg_arr(String limit_msg_arr) {
            this.limit_msg_arr = limit_msg_arr;
        }

        public String getOther_msg() {
            return other_msg;
        }

        public void setOther_msg(String other_msg) {
            this.other_msg = other_msg;
        }

        public String getAct_id() {
            return act_id;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public String getBat_id() {
            return bat_id;
        }

        public void setBat_id(String bat_id) {
            this.bat_id = bat_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getRemain_per() {
            return remain_per;
        }

        public void setRemain_per(int remain_per) {
            this.remain_per = remain_per;
        }

        /**
         * 可领取
         *
         * @return
         */
        public boolean couponCanReceive() {
            // True only for status 1; a freshly built item, with status 0, is not receivable.
            return status == STATUS_RECEIVE;
        }

        /**
         * 可使用
         *
         * @return
         */
        public boolean couponCanUse() {
            return status == STATUS_USE;
        }

        /**
         * 已领取
         *
         * @return
         */
        public boolean couponReceivedDone() {
            return status == STATUS_DONE;
        }

        /**
         * 提醒
         *
         * @return
         */
        public boolean couponRemind() {
            // Status 4 is the only value that selects this case.
            return status == STATUS_REMIND;
        }


        public int getBegin_second() {
            return begin_second;
        }

        public void setBegin_second(int begin_second) {
            this.begin_second = begin_second;
        }

        public long getSystemCursec() {
            return systemCursec;
        }

        public void setSystemCursec(long systemCursec) {
            this.systemCursec = systemCursec;
        }
    }


}
