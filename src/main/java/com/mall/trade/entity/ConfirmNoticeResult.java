/*
 * Response wrapper for a confirmation notice. To the shared result base it adds a data object
 * holding a title, a body text and remarks, all plain strings filled by fastjson.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class ConfirmNoticeResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public  static class  DataBean{
        @JSONField(name = "title")
        public String  title;
        @JSONField(name = "content")
        public String  content;
        @JSONField(name = "remarks")
        public String  remarks;
    }
}
