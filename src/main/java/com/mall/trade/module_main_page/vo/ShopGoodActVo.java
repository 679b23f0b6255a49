/*
 * Holds the activities offered for a product; fastjson parses "data" as a list of DataBean
 * entries, each pairing an activity's name with its id.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 商品活动数据
 */
public class ShopGoodActVo extends BaseResult {

    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean {
        @JSONField(name = "activity_name")
        public String activity_name;
        @JSONField(name = "activity_id")
        public String activity_id;
    }
}
