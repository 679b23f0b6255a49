/*
 * Maps the authorization home response, where data.list is not an array but an object that groups
 * three notice lists.
 */
package com.mall.trade.module_brand_authorize.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌授权首页接口返回参数
 */

public class HomeAuthData extends BaseResult implements Serializable {

    @JSONField(name = "data")
    public Data data;

    /**
     * list is a single Together object rather than a List, so the server must send a JSON object
     * under that key.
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
        public Together list;

    }

    //合并响应
    public static class Together implements Serializable{

        //即将超期授权
        @JSONField(name = "future_time_out")
        public List<HomeAuthInfoItem> futureTimeOut;

        //认证中的品牌，申请通知
        @JSONField(name = "authing")
        public List<HomeAuthInfoItem> authing;

        //专营品牌临时授权，记录通知
        @JSONField(name = "near_pass")
        public List<DescNote> nearPass;

    }

    /**
     * Short notice row that carries text and an id; the near_pass group uses it in place of full
     * records.
     */
    public static class DescNote implements Serializable{
        @JSONField(name = "desc")
        public String desc;

        @JSONField(name = "id")
        public String id;
    }
}
