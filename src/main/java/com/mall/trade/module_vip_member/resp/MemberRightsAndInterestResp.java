/*
 * Reports a member's brand grade and signing state, the rights text (sent in a base64 field) with
 * its switch, and app links for each platform.
 */
package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class MemberRightsAndInterestResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * 品牌会员ID
         */
        public String brandmember_id;

        /**
         * 等级id
         */
        public String grade_id;

        /**
         * 等级名称
         */
        public String grade_name;

        /**
         * 签约等级id
         */
        public String signed_grade_id;

        /**
         * 是否已签约
         */
        public boolean has_sign;

        /**
         * 品牌会员权益说明格式
         */
        public String sign_right_intro_base64;

        /**
         * 品牌会员权益说明开关
         */
        public String sign_right_intro_switch;

        /**
         * 塔知APP-品牌库链接
         */
        public String tazhi_link_android;

        /**
         * The iOS counterpart of tazhi_link_android; both arrive as plain strings.
         */
        public String tazhi_link_ios;
    }
}
