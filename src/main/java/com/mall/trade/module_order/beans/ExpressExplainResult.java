package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * @描述: 运费说明
 */
public class ExpressExplainResult extends BaseResult {


    /**
     * data : {"express_name":"yunda","free_shipping_limit_msg":"<p>满49元包邮</p>","charging_detail_msg":"<p>600g以内统一运费6元<u><span style=\"font-size: 18px; color: rgb(226, 51, 41);\">特殊产品除外</span></u>\n</p><p><u><span style=\"font-size: 18px; color: rgb(226, 51, 41);\">以商品详情为准！如商品运费有变动，提前通知。</span></u></p>"}
     */

    @JSONField(name = "data")
    public DataBean data;

    /**
     * Both messages are HTML fragments, so they must be rendered as HTML, not as plain text.
     */
    public static class DataBean {
        /**
         * express_name : yunda
         * free_shipping_limit_msg : <p>满49元包邮</p>
         * charging_detail_msg : <p>600g以内统一运费6元<u><span style="font-size: 18px; color: rgb(226, 51, 41);">特殊产品除外</span></u>
         </p><p><u><span style="font-size: 18px; color: rgb(226, 51, 41);">以商品详情为准！如商品运费有变动，提前通知。</span></u></p>
         */

        @JSONField(name = "express_name")
        public String express_name;
        /**
         * HTML text, for example "<p>满49元包邮</p>".
         */
        @JSONField(name = "free_shipping_limit_msg")
        public String free_shipping_limit_msg;
        /**
         * HTML text that can include inline styles and line breaks.
         */
        @JSONField(name = "charging_detail_msg")
        public String charging_detail_msg;
    }
}
