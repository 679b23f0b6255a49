/*
 * Response model for a special subject page. DataBean gives the title, top link, top picture and
 * rule picture, plus a list of BottomData entries. Each entry has an id, tid, link content, an int
 * link type and a picture.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SpecialSubjectPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean{
        @JSONField(name = "bottom_data")
        public List<BottomData> bottom_data;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "top_link")
        public String top_link;

        @JSONField(name = "top_pic_show")
        public String top_pic_show;
        /**
         * The field is named rule_pic, but JSONField reads it from the rule_pic_show key, in line
         * with top_pic_show above.
         */
        @JSONField(name = "rule_pic_show")
        public String rule_pic;
    }

    public static class BottomData{
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "bottom_link_content")
        public String bottom_link_content;
        @JSONField(name = "tid")
        public String tid;
        @JSONField(name = "bottom_link_type")
        public int bottom_link_type;
        @JSONField(name = "bottom_pic_show")
        public String bottom_pic_show;
    }

}
