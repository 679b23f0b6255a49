/*
 * Maps the paged authorization-list response; presenters read status_code and message from the
 * base class and hand only data to the view.
 */
package com.mall.trade.module_brand_authorize.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌授权列表接口返回参数
 */

public class BrandAuthDataList extends BaseResult {

    @JSONField(name = "data")
    public Data data;

    /**
     * One page of records; any field whose key is missing keeps its Java default (0 or null).
     */
    public static class Data implements Serializable{

        //单页记录条数
        @JSONField(name = "perpage")
        public int perpage;
        //总记录数
        @JSONField(name = "total")
        public int total;
        //列表数据，统一数据结构
        @JSONField(name = "list")
        public List<HomeAuthInfoItem> list;

    }
}
