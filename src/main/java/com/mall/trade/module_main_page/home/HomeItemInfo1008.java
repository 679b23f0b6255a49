/*
 * Parses one home-page section from a JSON response. The base model reads rsp first, then the
 * nested "data" object supplies the jump target, the title image and the activity images. If rsp
 * or data is missing, the defaults stay in place.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_main_page.po.HomeInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeItemInfo1008 extends HomeInfo.HomeBasicModel {

    public ImageBean title_img = new ImageBean();//顶部图片
    public List<ImageBean> activityList = new ArrayList<>();
    public String jump_data = "";

    @Override
    protected void analysis(JSONObject rsp) {
        super.analysis(rsp);
        if (rsp == null) {
            return;
        }
        JSONObject data = rsp.getJSONObject("data");
        if (data != null) {
            // getString returns null when the key is absent, so jump_data can end up null instead
            // of "".
            jump_data = data.getString("jump_data");
            title_img.analysis(data.getJSONObject("title_img"));
            // parseArray yields null when "activity_imgs" is absent, hence the check. Items are
            // appended, so a second call adds to the list.
            List<ImageBean> activityImgs = JSON.parseArray(data.getString("activity_imgs"), ImageBean.class);
            if (activityImgs != null) {
                activityList.addAll(activityImgs);
            }
        }

    }
}
