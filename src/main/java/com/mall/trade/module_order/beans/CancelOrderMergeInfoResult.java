/*
 * Maps, through fastjson, the answer given before an order is revoked, whose data object names the
 * order merged with it and describes that merge.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * Before an order is revoked: the order merged with it (revoked too) and a description of it.
 */
public class CancelOrderMergeInfoResult extends BaseResult {

    /**
     * Null when the answer carries no data object.
     */
    @JSONField(name = "data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both fields are mapped by their JSON names and stay null when absent.
         */
        @JSONField(name = "merge_order_front_id")
        private String merge_order_front_id;
        @JSONField(name = "merge_desc")
        private String merge_desc;

        public String getMerge_order_front_id() {
            return merge_order_front_id;
        }

        public void setMerge_order_front_id(String merge_order_front_id) {
            this.merge_order_front_id = merge_order_front_id;
        }

        public String getMerge_desc() {
            return merge_desc;
        }

        public void setMerge_desc(String merge_desc) {
            this.merge_desc = merge_desc;
        }
    }
}
