/*
 * Describes the result of adding goods to the cart. DataBean.type selects how the caller reacts,
 * num carries a count, content reuses StoreReportingNoticeDialog's content bean, and goods_out
 * lists GoodBean items.
 */
package com.mall.trade.module_goods_detail.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.view.StoreReportingNoticeDialog;

import java.util.List;

/**
 * 商品加入购物车结果
 */

public class GoodAddCartResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * 操作执行结果类型：明天到货弹窗、加入购物车成功
         * cannot_arrive_tomorrow、cart 成功
         */
        @JSONField(name = "type")
        public String type;

        @JSONField(name = "num")
        public int num;
        @JSONField(name = "content")
        public StoreReportingNoticeDialog.ContentDataBean content;
        /**
         * Null when the reply has no goods_out key, so it must be checked before iterating.
         */
        @JSONField(name = "goods_out")
        public List<GoodBean> goods_out;
    }

    /**
     * Stock and price are strings here, unlike the int stock in the other beans, so numeric
     * comparisons need parsing first.
     */
    public static class GoodBean {
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "goods_id")
        public String goods_id;
        @JSONField(name = "stock")
        public String stock;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "subject")
        public String subject;
    }
}
