/*
 * Response model for the points-redemption brand money request, parsed with fastjson. getData and
 * getBrand return empty objects instead of null, so callers can read the project list without null
 * checks.
 */
package com.mall.trade.module_goods_list.view.points;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class RedemptionOfPointsBrandMoneyBean extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public DataBean getData() {
        // Creates and keeps an empty DataBean when the response had none, so repeat calls return
        // the same object.
        if (data == null) data = new DataBean();
        return data;
    }

    public static class DataBean {

        @JSONField(name = "project_list")
        public List<RedemptionOfPointsBrandMoneyProjectListItemBean> projectList = new ArrayList<>();

        public List<RedemptionOfPointsBrandMoneyProjectListItemBean> getBrand() {
            if (projectList == null) projectList = new ArrayList<>();
            return projectList;
        }
    }
}
