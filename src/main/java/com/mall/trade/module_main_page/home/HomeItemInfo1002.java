/*
 * Parses the "data" array into ImageBean entries and sums their image widths into totalWidth as it
 * goes.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_main_page.po.HomeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HomeItemInfo1002 extends HomeInfo.HomeBasicModel {
    public List<ImageBean> dataList = new ArrayList<>();

    // 所有图片宽度之和（取 img_size 的宽）
    public int totalWidth = 0;

    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        if (data != null) {
            String j = data.getString("data");
            // Only a value starting with "[" is parsed, so a missing value, an object or any other
            // value adds nothing to the list or the total.
            if (j != null && j.startsWith("[")) {
                dataList.addAll(JSON.parseArray(data.getString("data"), ImageBean.class));
                dataList.forEach(new Consumer<ImageBean>() {
                    @Override
                    public void accept(ImageBean bean) {
                        // Width is the part of img_size before the x: 750x300 adds 750.
                        totalWidth += Integer.parseInt(bean.img_size.split("x")[0]);
                    }
                });
            }
        }
    }
}
