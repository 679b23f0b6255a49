/*
 * Maps a response whose data is a list of material tags, each a tag id and name kept as Strings.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MaterialTagPo extends BaseResult {

    /**
     * data : [{"tag_id":"1","tag_name":"健康"}]
     */

    @JSONField(name = "data")
    public List<DataBean> data;

    /**
     * A missing key leaves its field null.
     */
    public static class DataBean {
        /**
         * tag_id : 1
         * tag_name : 健康
         */

        @JSONField(name = "tag_id")
        public String tag_id;
        @JSONField(name = "tag_name")
        public String tag_name;
    }
}
