/*
 * Response model whose data is a bare list of Label entries, each an id and name pair, with no
 * wrapping object around the list.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SellGuideLabelPo extends BaseResult {
    public List<Label> data;

    public static class Label {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
    }
}
