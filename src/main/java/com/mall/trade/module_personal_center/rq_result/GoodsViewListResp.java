/*
 * Wraps a paged list of goods: data holds the total count, the page size and the rows, each parsed
 * into the shared CommonGoodBean.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

public class GoodsViewListResp extends BaseResult {

    /**
     * errors : null
     * message :
     * data : {"total":0,"perpage":10,"list":[]}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * total : 0
         * perpage : 10
         * list : []
         */

        @JSONField(name = "total")
        public int total;
        @JSONField(name = "perpage")
        public int perpage;
        /**
         * Rows reuse CommonGoodBean, so any change to that bean also changes how UserFavRqResult
         * parses its list.
         */
        @JSONField(name = "list")
        public List<CommonGoodBean> list;
    }


}
