package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * Cargo category list, each item an id and a name.
 */
public class GetCargoCategoryPo extends BaseResult {

    @JSONField(name = "data")
    public List<CategoryItem> data;

    public static class CategoryItem {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;

    }

}
