/*
 * One order as parsed from the list responses in NewOrderListPo and MergeOrderListPo, with money
 * amounts as strings, status codes as ints, the goods list and related-submission info. Helpers
 * compare amount strings with "0.00", total buy_num, join goods ids, and pass merged-order queries
 * to OrderRelateInfo. getItemType lets each order act as an item for a
 * BaseRecyclerViewAdapterHelper multi-type adapter.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * @描述: 订单类型
 */
public class OrderBean implements MultiItemEntity {

    @JSONField(name = "current_payed_money")
    public String current_payed_money;
    @JSONField(name = "expect_confirm_time")
    public String expect_confirm_time;
    @JSONField(name = "oid")
    public String oid;
    @JSONField(name = "payed_money")
    public String payed_money;
    @JSONField(name = "payable_deposit")
    public String payable_deposit;
    @JSONField(name = "stats")
    public int stats;
    @JSONField(name = "receivable_prepay_money")
    public String receivable_prepay_money;
    @JSONField(name = "postpone_status")
    public int postpone_status;
    @JSONField(name = "payable_money")
    public String payable_money;
    @JSONField(name = "received_prepay_money")
    public String received_prepay_money;
    @JSONField(name = "postpone_expiration_time")
    public long postpone_expiration_time;
    @JSONField(name = "freight_money")
    public String freight_money;
    @JSONField(name = "goods_money")
    public String goods_money;
    @JSONField(name = "goods_list")
    public List<OrderGood> goods_list;
    @JSONField(name = "submit_relate_info")
    public OrderRelateInfo submit_relate_info;
    @JSONField(name = "allow_repeat_purchase")
    public String allow_repeat_purchase;
    @JSONField(name = "extend_field")
    public ExtendFiled extend_field;
    @JSONField(name = "is_pre_sale_order")
    public int is_pre_sale_order;
    @JSONField(name = "wid_name")
    public String wid_name;
    @JSONField(name = "tags")
    public String tags;
    @JSONField(name = "is_show_agreement")
    public String is_show_agreement;
    @JSONField(name = "total_money")
    public String total_money;
    @JSONField(name = "postpone_expiration_desc")
    public String postpone_expiration_desc;
    @JSONField(name = "pay_stats")
    public int pay_stats;
    //地址 id
    @JSONField(name = "adid")
    public String adid;
    //快付id 合并支付
    @JSONField(name = "remit_code")
    public String remit_code;
    @JSONField(name = "life_time")
    public String life_time;

    /**
     * True when receivable_prepay_money is non-null and not the exact text "0.00"; "0" or "" still
     * count as a deposit.
     */
    public boolean hasDeposit() {
        return receivable_prepay_money != null &&
                !receivable_prepay_money.equals("0.00");
    }

    /**
     * Same exact "0.00" test, applied to current_payed_money.
     */
    public boolean hasCurrentPayedMoney() {
        return current_payed_money != null &&
                !current_payed_money.equals("0.00");
    }

    /**
     * Same exact "0.00" test, applied to payable_deposit.
     */
    public boolean hasPayableDeposit() {
        return payable_deposit != null &&
                !payable_deposit.equals("0.00");
    }

    /**
     * Same exact "0.00" test, applied to received_prepay_money.
     */
    public boolean hasReceivedPrePayMoney() {
        return received_prepay_money != null &&
                !received_prepay_money.equals("0.00");
    }

    /**
     * Only the code 1 marks a pre-sale order.
     */
    public boolean isPreSaleOrder() {
        return is_pre_sale_order == 1;
    }

    /**
     * Public and recomputed by computeGoodsNum from the current list.
     */
    public int goodsNum;

    /**
     * Returns 0 for a null or empty list without touching goodsNum. Otherwise each call stores the sum
     * of every buy_num in goodsNum and returns it.
     */
    public int computeGoodsNum() {
        if (goods_list != null && goods_list.size() > 0) {
            // Reset before summing, so a repeated call does not add onto the earlier total:
            // buy_num 1 and 2 give 3 on every call, not 3 and then 6.
            goodsNum = 0;
            for (OrderGood good : this.goods_list) {
                goodsNum += good.buy_num;
            }
            return goodsNum;
        }
        return 0;
    }

    /**
     * Comma-joins each gid in list order, so "5", "8" and "9" give "5,8,9"; a null or empty list
     * gives "". Taking the first gid outside the loop avoids a leading comma.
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
     * False without submit_relate_info; otherwise OrderRelateInfo decides.
     */
    public boolean hasMergeOrders() {
        return submit_relate_info != null && submit_relate_info.hasMergeOrders();
    }

    /**
     * Empty string without submit_relate_info; otherwise OrderRelateInfo supplies the ids.
     */
    public String getMergeOrderIds() {
        return submit_relate_info == null ? "" :
                submit_relate_info.getMergeOrderIds();
    }

    public static class ExtendFiled {
        /**
         * is_exchange_order : 2
         */

        public int is_exchange_order;
    }

    /**
     * Every order reports view type 0, so a multi-type adapter shows all orders as one item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
