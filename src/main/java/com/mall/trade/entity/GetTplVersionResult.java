/*
 * Response wrapper whose data carries a single tpl_version string; it stays text, so comparing
 * versions is left to the caller.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class GetTplVersionResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public  static class  DataBean{
        @JSONField(name = "tpl_version")
        public  String tpl_version;

    }
}
