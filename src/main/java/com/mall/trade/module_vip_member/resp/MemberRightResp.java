/*
 * Models the member rights page, with sections for brand money, purchase rebate, coin, special
 * rebate, fitment, directional discount and store VIP cards, each a nested bean parsed into public
 * fields. The brand money and coin sections share BrandMoneyHistoryBean for their history pages
 * and BrandRebates for per-brand rebate rows. Two beans compute display text:
 * BrandMoneyCurrentBean formats the amount still needed to reach a target, and RebateConditionBean
 * turns its status code into a label.
 */
package com.mall.trade.module_vip_member.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;
import java.util.Locale;

public class MemberRightResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public BrandMoneyBean brand_money;

        public PurchaseRebateBean purchase_rebate;

        public TaCoinBean ta_coin;

        public SpecialRebateBean special_rebate;

        /**
         * fitment carries a status code, its description and a list of photo strings.
         */
        public FitmentBean fitment;

        public List<DirectionalDiscountBean> directional_discount;

        public List<StoreBrandVipBean> store_brandvip_card;
    }

    public static class BrandMoneyBean {
        public String right_intro;
        public List<BrandMoneyCurrentBean> current;
        public String current_update_time_desc;
        public List<BrandMoneyHistoryBean> history;
        public List<BrandRebates> brand_rebates_list;
    }

    public static class BrandMoneyCurrentBean {
        public float has_finish;
        public float target_money;
        public String type;
        public String month_value;

        /**
         * Subtracts in float and formats to two decimals with Locale.CHINA, so the separator is
         * always a dot. A target of 500 with 120.5 done gives "379.50"; a finish above the target
         * gives a negative value, for example 100 and 150 give "-50.00".
         */
        public String remainAmount() {
            return String.format(Locale.CHINA, "%.2f", target_money - has_finish);
        }
    }

    /**
     * One page of past periods: total and perpage describe the paging, and conditions holds the
     * entries of this page.
     */
    public static class BrandMoneyHistoryBean {
        public String type; // year month
        public int total;
        public int perpage;
        public List<BrandMoneyConditionBean> conditions;
    }

    public static class BrandMoneyConditionBean {
        public String time_desc; // 2021-06
        public String return_ta_coin; // 奖励塔币
        public String return_brand_money; // 返品牌币金额
        public String return_desc; // 品牌币返点明细
        public String sub_oid; // 子订单号
        public int return_status; //返品牌币 1已返 2将返
        public float has_finish; // 已完成金额
        public float target; // 目标金额
    }

    public static class PurchaseRebateBean {
        public String latest_statistic_time;

        public RebateBean rebate;
    }

    public static class TaCoinBean {
        public String right_intro;
        public String current_update_time_desc;
        public List<BrandMoneyHistoryBean> history;
        public List<BrandRebates> brand_rebates_list;
    }

    /**
     * getItemType returns 0 for every row, so the adapter shows all brand rebate rows with a
     * single layout.
     */
    public static class BrandRebates implements MultiItemEntity {
        public String brand_id;
        public String brand_logo;
        public String brand_name;
        public String rebates_desc;
        public String rule_id;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * One page of special rebate checks; is_rebate on each item is an int flag with no helper
     * method.
     */
    public static class SpecialRebateBean {
        public int total;
        public int perpage;

        public List<ItemRebateBean> list;
    }

    public static class ItemRebateBean {
        public String checked_at;
        public int is_rebate;
    }

    public static class FitmentBean {
        public int fitment_status;
        public String fitment_status_desc;
        public List<String> photo;
    }

    public static class DirectionalDiscountBean {
        public String brand_id;
        public String brand_logo; // 品牌LOGO地址
        public String brand_name; // 品牌名称
        public String discount; // 品牌折扣，例如：8.5折
        public String msg; // 消息内容
    }

    public static class RebateBean {

        public List<RebateCurrentBean> current;
        public List<RebateHistoryBean> history;
    }

    /**
     * Unlike BrandMoneyCurrentBean, target and has_finish are strings here, so no remaining amount
     * is computed.
     */
    public static class RebateCurrentBean {
        public String type; // 返点类型 month、quarter、year
        public String target; // 当前月份返点
        public String has_finish; // 已完成金额
    }

    public static class RebateHistoryBean {
        public String type; // 类型 year month .etc
        public String rebate_time;
        public List<RebateConditionBean> conditions;
    }

    public static class RebateConditionBean {
        public String date; // 2021-06说明
        public String has_finish; // 已完成金额
        public String target; // 目标金额
        public int target_status; // 返点状况 1未完成 2已抵冲 3待返点 4已返点
        public int is_rebate; // 是否允许门店返点 1是 2否

        /**
         * Only codes 1, 3 and 4 have labels; code 2 and any unknown code fall through to the empty
         * string, so the view shows nothing for them.
         */
        public String targetStatusStr() {
            switch (target_status) {
                case 1:
                    return "未完成";
                case 3:
                    return "待返点";
                case 4:
                    return "已返点";
            }
            return "";
        }
    }

    /**
     * status uses 1 normal, 2 expired, 3 destroyed, the same codes as member_status in the member
     * detail response.
     */
    public static class StoreBrandVipBean {
        public String id; // vip id
        public String brandmember_id;     // 品牌会员 ID
        public String store_id;           // 会员门店id
        public String grade_id;           // 等级id
        public String brandvip_card_id;   // 实体卡id
        public String sign_id;            // 签约id
        public String name;               // 门店会员等级
        public String remark;             // 合作备注
        public String balance;             // 余额
        public String cooperation_start_date;       // 合作开始日期
        public String cooperation_end_date;         // 合作结束日期
        public int status;             // 门店会员状态 1:正常 2:过期 3:销毁
        public String status_desc;        // 门店会员状态描述
        public boolean can_recharge; // 是否可以充值
    }

}
