/*
 * Carries the parsed result of the gift-collecting request; fastjson maps the response's "data"
 * object into DataBean.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 凑赠品返回数据
 */
public class SelectFollowGiftVo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * Amounts are primitive doubles, so an absent key leaves 0.0 rather than null.
         */
        @JSONField(name = "current_total_amount")
        public double current_total_amount;
        @JSONField(name = "prices")
        public double prices;
        /**
         * 是否满足条件 0:不满足 1:满足
         */
        @JSONField(name = "is_meet_cond")
        public int is_meet_cond;
        /**
         * 赠品状态 1:已赠送 2:自选
         */
        @JSONField(name = "gift_status")
        public int gift_status;
    }
}
