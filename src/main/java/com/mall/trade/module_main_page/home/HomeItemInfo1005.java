/*
 * Parses a branded section from the nested "data" object: title, brand_list as an array of image
 * arrays, notice texts, sub images and a title image. Each notice's text is also copied, in order,
 * into noticesStringList, so the section offers the notices both as TextBean entries and as plain
 * strings.
 */
package com.mall.trade.module_main_page.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.entity.TextBean;
import com.mall.trade.module_main_page.po.HomeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HomeItemInfo1005 extends HomeInfo.HomeBasicModel {
    public List<List<ImageBean>> brand_list = new ArrayList<>();
    public List<ImageBean> sub_img_list = new ArrayList<>();
    public List<TextBean> noticesList = new ArrayList<>();
    public List<String> noticesStringList = new ArrayList<>();
    public ImageBean title_img = new ImageBean();
    public String title = "";
    @Override
    protected void analysis(JSONObject data) {
        super.analysis(data);
        if (data != null) {
            JSONObject obj = data.getJSONObject("data");
            if (obj != null) {
                title = obj.getString("title");
                // brand_list must be present: a missing key leaves jsonArray null and the size()
                // call throws.
                JSONArray jsonArray = obj.getJSONArray("brand_list");
                for (int i = 0; i < jsonArray.size(); i++) {
                    List<ImageBean> list = JSON.parseArray(jsonArray.getString(i), ImageBean.class);
                    brand_list.add(list);
                }
                String j = obj.getString("notices");
                // TextUtils.isEmpty covers both null and "", and the "[" check skips non-array
                // values, so notices and sub_imgs are optional.
                if (!TextUtils.isEmpty(j) && j.startsWith("[")) {
                    noticesList.addAll(JSON.parseArray(j, TextBean.class));
                    noticesList.forEach(new Consumer<TextBean>() {
                        @Override
                        public void accept(TextBean textBean) {
                            noticesStringList.add(textBean.text);
                        }
                    });
                }


                String j1 = obj.getString("sub_imgs");
                if (!TextUtils.isEmpty(j1) && j1.startsWith("[")) {
                    sub_img_list.addAll(JSON.parseArray(j1, ImageBean.class));
                }

                // title_img is pre-created, so it stays non-null; a missing object is passed on as
                // null to ImageBean.analysis.
                title_img.analysis(obj.getJSONObject("title_img"));
            }
        }
    }
}
