/*
 * Category list response for points redemption. getData swaps a null list for an empty one kept on
 * the object, and index, which has no JSONField annotation, starts at 0.
 */
package com.mall.trade.module_goods_list.view.points;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class RedemptionOfPointsCateBean extends BaseResult {
    @JSONField(name = "data")
    public List<RedemptionOfPointsCateItemBean> data;
    public int index = 0;

    public List<RedemptionOfPointsCateItemBean> getData() {
        if (data == null) data = new ArrayList<>();
        return data;
    }

    public static class RedemptionOfPointsCateItemBean {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
    }
}
