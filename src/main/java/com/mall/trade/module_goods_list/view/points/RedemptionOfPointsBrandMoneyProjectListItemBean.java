/*
 * One brand money project from the redemption response, plus client-side paging state. The index
 * field picks the current category from cateList, and dataList keeps the goods stored for each
 * category index separately.
 */
package com.mall.trade.module_goods_list.view.points;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedemptionOfPointsBrandMoneyProjectListItemBean {
    @JSONField(name = "brand_money_alias")
    public String brand_money_alias;
    @JSONField(name = "brand_money_value")
    public int brand_money_value;
    @JSONField(name = "grade_id")
    public int grade_id;
    @JSONField(name = "grade_name")
    public String grade_name;
    @JSONField(name = "project_id")
    public String project_id;
    @JSONField(name = "project_name")
    public String project_name;

    /**
     * Current category position, shared by getData, addData and getCateId; set it before calling
     * them.
     */
    public int index = 0;
    public Map<Integer, List<RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean>> dataList = new HashMap<>();
    public List<RedemptionOfPointsCateBean.RedemptionOfPointsCateItemBean> cateList;

    public List<RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean> getData() {
        // Returns null when nothing has been stored for the current index yet.
        return dataList.get(index);
    }

    public void addData(List<RedemptionOfPointsGoodsBean.RedemptionOfPointsGoodsItemBean> data) {
        // Overwrites any list already stored under the current index.
        dataList.put(index, data);
    }

    public String getCateId() {
        // Falls back to an empty id when no categories are set or index is at or past the end, for
        // example index 3 with three categories.
        return cateList != null && (index < cateList.size()) ? cateList.get(index).id : "";
    }
}
