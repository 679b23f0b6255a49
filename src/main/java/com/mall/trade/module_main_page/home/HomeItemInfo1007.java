/*
 * Parses the "data" array into ImageBean entries appended to dataList.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_main_page.po.HomeInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeItemInfo1007 extends HomeInfo.HomeBasicModel {

    /**
     * Starts empty and is only appended to by analysis.
     */
    public List<ImageBean> dataList = new ArrayList<>();

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        if (data != null) {
            // parseArray returns null for a missing value, hence the check before adding.
            List<ImageBean> parsed = JSON.parseArray(data.getString("data"), ImageBean.class);
            if (parsed != null) {
                dataList.addAll(parsed);
            }
        }
    }
}
