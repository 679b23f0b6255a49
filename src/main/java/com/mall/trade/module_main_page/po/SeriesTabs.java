/*
 * Response model for a named set of tabs. Data holds a name and a list of Label entries, each an
 * id with a label_name, all bound by JSONField to same-named keys.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SeriesTabs extends BaseResult {

    @JSONField(name = "data")
    public Data data;

    public static class Data {
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "list")
        public List<Label> list;
    }

    public static class Label {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "label_name")
        public String label_name;
    }
}
