/*
 * Parses one home page goods block. After the base parsing, each element of data.list is parsed
 * into its own goods model and appended to dataList in order.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.module_main_page.po.HomeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods grid block: each entry of data.list becomes a HomeItemInfo1006Goods shown two a row.
 */
public class HomeItemInfo1006 extends HomeInfo.HomeBasicModel {

    public List<HomeInfo.HomeBasicModel> dataList = new ArrayList<>();

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        // A missing object, data entry or list leaves dataList empty instead of failing.
        if (data != null) {
            JSONObject obj = data.getJSONObject("data");
            JSONArray list = obj == null ? null : obj.getJSONArray("list");
            if (list != null) {
                // Parsing only appends, so calling analysis twice on one instance adds the goods
                // twice.
                for (int i = 0; i < list.size(); i++) {
                    HomeItemInfo1006Goods goods = new HomeItemInfo1006Goods();
                    goods.analysis(list.getJSONObject(i));
                    dataList.add(goods);
                }
            }
        }
    }
}
