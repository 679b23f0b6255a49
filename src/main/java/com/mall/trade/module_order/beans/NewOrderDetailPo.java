/*
 * Parsed order-detail response. DataBean mirrors one order: money amounts as strings, status codes
 * as ints, the delivery address, express tracking, related-submission info and the goods list. Its
 * helpers test amounts against the literal "0.00", count goods, join goods ids, and pass
 * merged-order queries to OrderRelateInfo. Most helpers match same-named ones on OrderBean.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * @描述: 新订单详情 bean
 */
public class NewOrderDetailPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "allow_repeat_purchase")
        public String allow_repeat_purchase;
        @JSONField(name = "address")
        public OrderAddress address;
        @JSONField(name = "payed_money")
        public String payed_money;
        @JSONField(name = "freight_money")
        public String freight_money;
        @JSONField(name = "user_remark")
        public String user_remark;
        @JSONField(name = "pay_time")
        public String pay_time;
        @JSONField(name = "tags")
        public String tags;
        @JSONField(name = "express")
        public OrderExpress express;
        @JSONField(name = "oid")
        public String oid;
        @JSONField(name = "ocode")
        public String ocode;
        @JSONField(name = "createtime")
        public String createtime;
        /**
         * Typed as OrderBean's nested ExtendFiled, not the ExtendFiled declared at the bottom of
         * this file.
         */
        @JSONField(name = "extend_field")
        public OrderBean.ExtendFiled extend_field;
        @JSONField(name = "total_money")
        public String total_money;
        @JSONField(name = "current_payed_money")
        public String current_payed_money;
        @JSONField(name = "payable_money")
        public String payable_money;
        @JSONField(name = "goods_money")
        public String goods_money;
        @JSONField(name = "remit_code")
        public String remit_code;
        @JSONField(name = "stats_desc")
        public String stats_desc;
        @JSONField(name = "receivable_prepay_money")
        public String receivable_prepay_money;
        @JSONField(name = "payable_deposit")
        public String payable_deposit;
        @JSONField(name = "received_prepay_money")
        public String received_prepay_money;
        @JSONField(name = "discount_integral")
        public String discount_integral;
        @JSONField(name = "integral_msg")
        public String integral_msg;
        @JSONField(name = "discount_money")
        public String discount_money;
        @JSONField(name = "out_time")
        public String out_time;
        @JSONField(name = "expect_confirm_time")
        public String expect_confirm_time;
        @JSONField(name = "life_time")
        public String life_time;
        @JSONField(name = "tax_money")
        public String tax_money;
        @JSONField(name = "is_show_agreement")
        public String is_show_agreement;
        @JSONField(name = "total_order_vip_card_pay")
        public String total_order_vip_card_pay;
        @JSONField(name = "postpone_expiration_time")
        public long postpone_expiration_time;
        @JSONField(name = "postpone_status")
        public int postpone_status;
        @JSONField(name = "stats")
        public int stats;
        @JSONField(name = "pay_stats")
        public int pay_stats;
        @JSONField(name = "is_pre_sale_order")
        public int is_pre_sale_order;
        @JSONField(name = "count_down")
        public int count_down;
        @JSONField(name = "submit_relate_info")
        public OrderRelateInfo submit_relate_info;
        @JSONField(name = "pay_client_desc")
        public String pay_client_desc;
        @JSONField(name = "wid")
        public String wid;
        @JSONField(name = "wid_name")
        public String wid_name;
        @JSONField(name = "swid_desc")
        public String swid_desc;
        @JSONField(name = "goods_list")
        public List<OrderGood> goods_list;

        /**
         * True only when the string is non-null and not exactly "0.00". Unlike checkAmountZero, a
         * value of "0" or "" counts as money paid here.
         */
        public boolean hasCurrentPayedMoney() {
            return current_payed_money != null &&
                    !current_payed_money.equals("0.00");
        }

        /**
         * Only the code 1 marks a pre-sale order; 0, which a missing key also gives, does not.
         */
        public boolean isPreSaleOrder() {
            return is_pre_sale_order == 1;
        }

        /**
         * Same exact-text test on receivable_prepay_money: "50.00" gives true, while null or
         * "0.00" gives false.
         */
        public boolean hasDeposit() {
            return receivable_prepay_money != null &&
                    !receivable_prepay_money.equals("0.00");
        }

        /**
         * Same "0.00" string test, applied to payable_deposit.
         */
        public boolean hasPayableDeposit() {
            return payable_deposit != null &&
                    !payable_deposit.equals("0.00");
        }

        /**
         * Same "0.00" string test, applied to received_prepay_money.
         */
        public boolean hasReceivedPrePayMoney() {
            return received_prepay_money != null &&
                    !received_prepay_money.equals("0.00");
        }

        /**
         * Treats null, "", "0.00" and "0" as zero. Any other text, such as "0.10", counts as
         * nonzero, because the string is compared and never parsed.
         */
        public boolean checkAmountZero(String amount) {
            return amount == null || amount.length() <= 0 ||
                    amount.equals("0.00") || amount.equals("0");
        }

        /**
         * Sums buy_num over goods_list. A null list returns 0 early, and an empty list gives 0
         * from the loop. Two goods with buy_num 2 and 3 give 5.
         */
        public int computeGoodsNum() {
            int goodsNum = 0;
            if (goods_list == null) {
                return goodsNum;
            }

            for (OrderGood good : this.goods_list) {
                goodsNum += good.buy_num;
            }
            return goodsNum;
        }

        /**
         * Counts goods lines, not units; compare computeGoodsNum.
         */
        public int getOrderGoodSize() {
            return goods_list == null ? 0 : goods_list.size();
        }

        /**
         * Joins each good's gid with commas in list order, so gids "11" and "12" give "11,12"; a
         * null or empty list gives "". The first gid is appended before the loop, so no leading
         * comma appears.
         */
        public String getOrderGoodsId() {
            if (goods_list != null && goods_list.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(goods_list.get(0).gid);

                for (int i = 1; i < goods_list.size(); i++) {
                    stringBuilder.append(",").append(goods_list.get(i).gid);
                }
                return stringBuilder.toString();
            }
            return "";
        }

        /**
         * False when submit_relate_info is absent; otherwise the answer comes from
         * OrderRelateInfo.
         */
        public boolean hasMergeOrders() {
            return submit_relate_info != null && submit_relate_info.hasMergeOrders();
        }

        /**
         * Empty string when submit_relate_info is absent; otherwise whatever OrderRelateInfo
         * returns.
         */
        public String getMergeOrderIds() {
            return submit_relate_info == null ? "" :
                    submit_relate_info.getMergeOrderIds();
        }
    }

    /**
     * Delivery address. Both the *_desc keys and the plain province, city, area and address keys
     * are mapped side by side, plus the recipient name, phone and adid.
     */
    public static class OrderAddress {
        @JSONField(name = "province_desc")
        public String province_desc;
        @JSONField(name = "city_desc")
        public String city_desc;
        @JSONField(name = "area_desc")
        public String area_desc;
        @JSONField(name = "real_name")
        public String real_name;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "address_desc")
        public String address_desc;
        @JSONField(name = "adid")
        public String adid;
        @JSONField(name = "province")
        public String province;
        @JSONField(name = "city")
        public String city;
        @JSONField(name = "area")
        public String area;
        @JSONField(name = "mobil_phone")
        public String mobil_phone;

    }

    /**
     * Express tracking snapshot. state is an int, so a missing key reads as 0, the value in the
     * sample.
     */
    public static class OrderExpress {
        /**
         * delivery_num :
         * state : 0
         * content :
         * time :
         */
        @JSONField(name = "delivery_num")
        public String delivery_num;
        @JSONField(name = "state")
        public int state;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "time")
        public String time;
    }

    public static class ExtendFiled {
        /**
         * is_exchange_order : 2
         */

        public int is_exchange_order;
    }
}
