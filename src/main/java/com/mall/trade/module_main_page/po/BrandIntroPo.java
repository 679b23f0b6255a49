/*
 * Models a brand introduction: the current tab, brand and series ids, text fields, and lists of
 * series, brands and tabs to choose from. Each item marks its selection with a string. SeriesBean
 * reads that string from JSON and tests it with isCheck. BrandBean and TabBean declare an
 * unannotated selected field that starts as "".
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandIntroPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "tab_key")
        public String tab_key;
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "series_id")
        public String series_id;
        @JSONField(name = "card_num")
        public String card_num;
        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "series_list")
        public List<SeriesBean> series_list;
        @JSONField(name = "brand_list")
        public List<BrandBean> brand_list;
        @JSONField(name = "tab_list")
        public List<TabBean> tab_list;

    }

    public static class BrandBean {

        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;

        /**
         * Starts as "" rather than null, so calling methods on it does not throw before a value is
         * set.
         */
        public String selected = "";
    }

    public static class SeriesBean {

        @JSONField(name = "series_id")
        public String series_id;
        @JSONField(name = "series_name")
        public String series_name;
        @JSONField(name = "selected")
        public String selected;


        /**
         * True only for the exact string "1". "0", "", "true" or a missing value all give false,
         * and the literal-first equals avoids a null pointer.
         */
        public boolean isCheck() {
            return "1".equals(selected);
        }
    }

    public static class TabBean {

        @JSONField(name = "tab_key")
        public String tab_key;
        @JSONField(name = "text")
        public String text;

        public String selected = "";
    }


}
