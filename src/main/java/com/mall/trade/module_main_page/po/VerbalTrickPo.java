/*
 * Response model for a list of ListBean entries under data. Each entry has an id, catalog,
 * content, a content title, and its brand and label ids and names.
 */
package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class VerbalTrickPo extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;
    }

    public static class ListBean {
        public String id;
        public String catalog;
        public String content;
        public String brand_id;
        public String brand_name;
        public String content_title;
        public String label_id;
        public String label_name;

        /**
         * These two sit beside catalog and content as separate fields; nothing in this class sets
         * them or derives them from the others.
         */
        public String base64Catalog;
        public String base64Content;
    }
}
