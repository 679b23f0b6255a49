/*
 * Holds a single count in data.num, and a missing num key leaves it at 0.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class MessageNumResp extends BaseResult {

    public DataBean data;

    public static class DataBean {
        /**
         * num : 1
         */

        public int num;
    }
}
