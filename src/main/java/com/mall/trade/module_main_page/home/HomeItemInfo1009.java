/*
 * Parses a home-page section from a JSON response. The nested "data" object fills text fields, two
 * images, an advertisement image list and a nested goods block. Each nested part parses itself
 * from its own sub-object, and missing pieces leave the initial defaults.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_main_page.po.HomeInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeItemInfo1009 extends HomeInfo.HomeBasicModel {

    public String title = "";
    public ImageBean title_img = new ImageBean();
    public ImageBean sub_img = new ImageBean();
    public GoodsModel category_goods = new GoodsModel();

    public List<ImageBean> advList = new ArrayList<>();
    public String allow_purchase = "";
    public String tips = "";//点击提示

    @Override
    protected void analysis(JSONObject rsp) {
        super.analysis(rsp);
        if (rsp == null) {
            return;
        }

        JSONObject data = rsp.getJSONObject("data");
        if (data != null) {
            // Each getString yields null for an absent key, so these fields can turn from "" to
            // null after parsing.
            allow_purchase = data.getString("allow_purchase");
            tips = data.getString("tips");
            title = data.getString("title");
            title_img.analysis(data.getJSONObject("title_img"));
            sub_img.analysis(data.getJSONObject("sub_img"));
            // parseArray returns null when "adv_imgs" is missing, so only a present array is
            // appended. Repeated analysis calls accumulate entries.
            List<ImageBean> advImgs = JSON.parseArray(data.getString("adv_imgs"), ImageBean.class);
            if (advImgs != null) {
                advList.addAll(advImgs);
            }
            // The sub-object may be null, and GoodsModel.analysis then leaves its defaults
            // untouched.
            category_goods.analysis(data.getJSONObject("category_goods"));
        }
    }


    /**
     * Holds the goods block's image, text, jump target and button colour, filled only through
     * analysis.
     */
    public static class GoodsModel {

        public String img_url = "";
        public String text = "";
        public String jump_data = "";
        public String btn_color = "";

        /**
         * Does nothing for a null object. Otherwise it overwrites all four fields, and any absent
         * key becomes null.
         */
        protected void analysis(JSONObject rsp) {

            if (rsp != null) {
                img_url = rsp.getString("img_url");
                text = rsp.getString("text");
                jump_data = rsp.getString("jump_data");
                btn_color = rsp.getString("btn_color");
            }
        }
    }


}
