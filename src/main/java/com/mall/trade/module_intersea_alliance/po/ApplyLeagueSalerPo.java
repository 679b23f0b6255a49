/*
 * Response for the league seller application; beyond the base result, its data object carries a
 * single integer rank.
 */
package com.mall.trade.module_intersea_alliance.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class ApplyLeagueSalerPo extends BaseResult {

    /**
     * data : {"rank":0}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * rank : 0
         */

        @JSONField(name = "rank")
        public int rank;
    }
}
