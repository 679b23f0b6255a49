/*
 * Describes the item type of a paged list of the user's own coupons and the constants that
 * classify it. UserCoupon is a bean whose accessors store and return fields as given. Three
 * predicates test coupon_type against 2, 3 and 4. getLimitMsgStr joins the limit messages and
 * other_msg into one newline-separated text. showDetail is a plain flag on the item with no link
 * to the other fields.
 */
package com.mall.trade.mod_coupon.model;

import com.mall.trade.entity.PageModel;

import java.util.List;

/**
 * 我的优惠券
 */
public class UserCouponModel extends PageModel<UserCouponModel.UserCoupon> {

    /**
     * Area constants 1, 2, 3 and 99; no method shown here compares them with use_area_id or any
     * other field.
     */
    public static final int COUPON_QUAN_CHANG = 1;//全场
    public static final int COUPON_BRAND = 2;//品牌
    public static final int COUPON_GOODS = 3;//商品
    public static final int COUPON_BAO_YOU = 99;//包邮券

    /**
     * Type constants start at 2, so a coupon_type of 0 or 1 matches none of isUnusedType,
     * isUsedType and isExpireType.
     */
    public static final int COUPON_TYPE_UNUSED = 2; //未使用
    public static final int COUPON_TYPE_USED = 3; //已使用
    public static final int COUPON_TYPE_EXPIRE = 4; //已过期

    public static class UserCoupon {

        private String all_able_time;
        private String use_exist;
        private String bat_name;
        private String limit_exist;
        private String use_area;
        private String title;
        private List<String> limit_msg_arr;
        private String other_msg;
        private String code;
        private int use_area_id;
        private int coupon_type;//2 未使用，3 已使用，4 已过期
        /**
         * A primitive boolean, so it stays false until setShowDetail(true) is called.
         */
        private boolean showDetail;//是否展示详情

        /**
         * Joins list entries with newlines and no trailing one, then adds other_msg after its own
         * newline when it is non-empty; e.g. list A, B with other_msg C gives A, newline, B,
         * newline, C.
         */
        public String getLimitMsgStr() {
            StringBuilder result = new StringBuilder();
            // A null list adds nothing; with an empty or null list and other_msg C the result is a
            // newline followed by C, and with nothing set it is the empty string.
            if (limit_msg_arr != null) {
                for (int i = 0; i < limit_msg_arr.size(); i++) {
                    result.append(limit_msg_arr.get(i));
                    // Skipping the separator after the last entry keeps a one-entry list free of
                    // newlines.
                    if (i < limit_msg_arr.size() - 1) result.append("\n");
                }
            }
            if (other_msg != null && other_msg.length() > 0) {
                result.append("\n").append(other_msg);
            }

            return result.toString();

        }

        /**
         * 优惠券使用唯一码
         * @return
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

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

        public List<String> getLimit_msg_arr() {
            return limit_msg_arr;
        }

        public void setLimit_msg_arr(List<String> limit_msg_arr) {
            this.limit_msg_arr = limit_msg_arr;
        }

        public String getOther_msg() {
            return other_msg;
        }

        public void setOther_msg(String other_msg) {
            this.other_msg = other_msg;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        /**
         * 还未使用
         *
         * @return
         */
        public boolean isUnusedType() {
            return coupon_type == COUPON_TYPE_UNUSED;
        }

        /**
         * 已使用
         *
         * @return
         */
        public boolean isUsedType() {
            return coupon_type == COUPON_TYPE_USED;
        }

        /**
         * 已过期
         *
         * @return
         */
        public boolean isExpireType() {
            return coupon_type == COUPON_TYPE_EXPIRE;
        }

        public boolean isShowDetail() {
            return showDetail;
        }

        public void setShowDetail(boolean showDetail) {
            this.showDetail = showDetail;
        }
    }

}
