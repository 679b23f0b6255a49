/*
 * Parses a top-level "list" array into HomeItemInfo1006CleanItem entries and tags the model with
 * type 100602.
 */
package com.mall.trade.module_main_page.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.module_main_page.po.HomeInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeItemInfo1006Clean extends HomeInfo.HomeBasicModel {
    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        // Set after super.analysis so it overrides any type the base parse assigned.
        type = 100602;
        if (data != null) {
            String list = data.getString("list");
            if (!TextUtils.isEmpty(list) && list.startsWith("[")) {
                // Items are filled by fastjson field binding, each reporting item type 100603.
                sub_img_list.addAll(JSON.parseArray(list, HomeItemInfo1006CleanItem.class));
            }
        }
    }

    public List<HomeItemInfo1006CleanItem> sub_img_list = new ArrayList<>();
}
