/*
 * Models one brand member's VIP card detail, with card, brand, store and grade identifiers,
 * validity, status, and the rights that come with the grade.
 */
package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandMemberDetailResp extends BaseResult {
    public DataBean data;

    public static class DataBean{

        /**
         * 门店品牌vip卡片id
         */
        public String store_brandvip_card_id;

        /**
         * 实体卡id
         */
        public String brandvip_card_id;

        /**
         * 品牌id
         */
        public String brand_id;
        /**
         * 品牌名称
         */
        public String brand_name;
        /**
         * 门店名称
         */
        public String store_name;
        /**
         * 品牌会员 ID
         */
        public String brandmember_id;
        /**
         * 等级id
         */
        public String grade_id;
        /**
         * 会员等级
         */
        public String grade_name;

        /**
         * 有效期
         */
        public String valid_date;
        /**
         * 会员状态 1:正常 2:过期 3:销毁
         */
        public int member_status;
        public String member_status_desc;
        public List<RightItemBean> right_items;

        public String sign_contract_id;

        public int renewal_status;

        /**
         * Each of the three status helpers tests one code of member_status; a value outside 1 to 3
         * makes all of them false.
         */
        public boolean isNormalStatus() {
            return member_status == 1;
        }

        public boolean isEndStatus() {
            return member_status == 2;
        }

        public boolean isFinishStatus() {
            return member_status == 3;
        }

    }

    /**
     * right_type holds a numbered type but is declared as a String, so compare it as text, for
     * example "5" rather than 5.
     */
    public static class RightItemBean{
        /**
         * right_type : 权益类型 1:累计购买返点 2:流量任务 3:专属卖点 4:品牌币 5:塔币
         * right_desc : 权益内容
         */
        public String right_type;
        public String right_desc;
    }
}
