/*
 * Maps a material list response in which data is an object whose list holds
 * MaterialListPo.DataBean items. Because the item type is reused, the same display helpers work
 * here, base64Content and the material_type checks among them.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MaterialListResultPo extends BaseResult {

    /**
     * data : {"list":[{"id":"58","material_type":3,"title":"66666","thumb":{"path":"","full_path":""},"video":{"path":"","full_path":""},"link":"http://www.baidu.com","link_title":"百度","content":"MTExMTExMTEx","tag_name":"健康","tag_id":"1","brand_name":"婴儿用品","brand_id":"289","brand_logo":"","hot_number":"0","is_fav":"0","created_at":"1571906222","images":[],"relation_goods":[],"forward_wechat_url":"","forward_wechat_thumb":{"full_path":"","path":""},"forward_wechat_title":"","forward_wechat_content":"","add_class":"","attr_id":"0"}]}
     */

    @JSONField(name = "data")
    public DataBean data;

    /**
     * Only wraps the list; a missing "list" key leaves it null rather than empty.
     */
    public static class DataBean {

        @JSONField(name = "list")
        public List<MaterialListPo.DataBean> list;

    }


}
