/*
 * Maps hot search words. go_to_type decides whether tapping one runs a search (1) or opens a page
 * (2), and go_to_link holds the target. Fields have no annotations and are bound by name.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SearchResultPo extends BaseResult {

    /**
     * data : [{"id":"1","hot_words":"串联测试","go_to_type":"1","go_to_link":"111"},{"id":"2","hot_words":"跳转测试页面","go_to_type":"2","go_to_link":"http://www.baidu.com"}]
     */

    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 1
         * hot_words : 串联测试
         * go_to_type : 1
         * go_to_link : 111
         */

        public String id;
        public String hot_words;
        /**
         * Values other than 1 and 2, or a missing key giving 0, match neither helper.
         */
        public int go_to_type;
        public String go_to_link;

        public boolean isSearchKeywordType(){
            return go_to_type == 1;
        }

        public boolean isJumpPageType(){
            return go_to_type == 2;
        }
    }
}
