/*
 * Lists a store's brands under regional protection, each with its grade, protected days,
 * thresholds and progress, plus a status code and its description.
 */
package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandRegionProtectionBean extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * 非品牌商门店或医院等行业
         */
        public List<BrandBean> regional_protection_data;
    }

    public static class BrandBean {
        public String brandmember_id;   // 品牌会员ID
        public String brand_id;         // 品牌id
        public String brand_logo;       // 品牌logo
        public String brand_name;       // 品牌名称
        public String grade_id;         // 品牌等级
        public String grade_name;       // 品牌等级名称
        public int protected_days;
        /**
         * Most amounts come twice, as a raw value and as a preformatted *_des string for display.
         * no_effective_need_money is the exception: it arrives as a String rather than a float.
         */
        public float limit_threshold_money;     // 满足区域保护条件门槛
        public String limit_threshold_des;      // 满足区域保护条件门槛（格式化）
        public float no_effective_already_money;     // 不生效区域已完成金额
        public String no_effective_already_des;       // 不生效区域已完成金额（格式化）
        public String no_effective_need_money;        // 不生效区域需要完成金额
        public String no_effective_need_des;          // 不生效区域需要完成金额（格式化）
        /**
         * 状态详细
         * 0:非区域保护
         * 1:区域保护生效中
         * 2:区域保护不生效
         */
        public String status;
        public String status_des;
        public String total_money_already;
    }
}
