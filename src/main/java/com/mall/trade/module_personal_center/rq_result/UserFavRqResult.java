/*
 * Paged list of favourite goods: data holds the total, the page size and rows parsed into the
 * shared CommonGoodBean.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

public class UserFavRqResult extends BaseResult {

    /**
     * errors :
     * message :
     * data : {"total":"17","perpage":10,"list":[{"image":"","sku":"590","price":"428.00","short_description":"","series":"测试","name":"测试388个限量月光石套餐"}]}
     */

    @JSONField(name = "data")
    public DataBean data;

    /**
     * total is declared int although the sample sends it as "17". fastjson converts numeric text
     * like that to the int 17 when binding.
     */
    public static class DataBean {
        /**
         * total : 17
         * perpage : 10
         * list : [{"image":"","sku":"590","price":"428.00","short_description":"","series":"测试","name":"测试388个限量月光石套餐"}]
         */

        @JSONField(name = "total")
        public int total;
        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "list")
        public List<CommonGoodBean> list;

    }
}
