/*
 * Parses a page grid from the nested "data" object: line_num plus "list", an array of arrays where
 * each inner array becomes one page of ImageBean, the List<List<ImageBean>> shape
 * Home1004Adapter.updateDataBean takes.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_main_page.po.HomeInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeItemInfo1004 extends HomeInfo.HomeBasicModel {

    public List<List<ImageBean>> dataList = new ArrayList<>();

    public int line_num = 0;

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        if (data != null) {
            JSONObject obj = data.getJSONObject("data");
            if (obj != null) {
                // Unboxed from an Integer, so the key must be present; the same goes for "list"
                // below, whose size is read directly.
                line_num = obj.getInteger("line_num");
                JSONArray jsonArray = obj.getJSONArray("list");
                for (int i = 0; i < jsonArray.size(); i++) {
                    List<ImageBean> list = JSON.parseArray(jsonArray.getString(i), ImageBean.class);
                    dataList.add(list);
                }
            }
        }
    }
}
