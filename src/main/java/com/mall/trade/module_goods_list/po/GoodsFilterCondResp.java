/*
 * Response listing filter conditions: three lists of FilterPropertyVo for attribute, country and
 * adapted options. data is bound by field name, since nothing here is annotated.
 */
package com.mall.trade.module_goods_list.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.vo.FilterPropertyVo;

import java.util.List;

public class GoodsFilterCondResp extends BaseResult{

    /**
     * data : {"attr":[{"id":"1","name":"进口"},{"id":"2","name":"国产"}],"country":[{"id":"美国","name":"美国"}]}
     */

    public DataBean data;

    public static class DataBean {
        public List<FilterPropertyVo> attr;
        public List<FilterPropertyVo> country;
        public List<FilterPropertyVo> adapted;
    }

}
