/*
 * Maps the next-level region response. The whole object, not only the list, is handed to the
 * view's requestGetNextPlaceFinish. Its rows carry each child place's id, parent id, level and
 * title.
 */
package com.mall.trade.module_common_api.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GetNextPlaceResult extends BaseResult{

    /**
     * data : [{"ctime":1473079596,"haiji_place_id":1,"level_num":2,"pid":380,"place_id":381,"title":"福建","utime":1473079596,"version":0}]
     * errors : string
     * message : string
     */
    @JSONField(name = "message")
    public String message;
    @JSONField(name = "data")
    public List<DataBean> data;
    /**
     * Declared as Object rather than a list, so whatever JSON shape the server sends for errors
     * can be bound here.
     */
    @JSONField(name = "errors")
    public Object errors;

    /**
     * Unlike ProvinceRqResult.DataBean, these rows use int times and int ids for haijiPlaceId and
     * pid.
     */
    public static class DataBean {
        /**
         * ctime : 1473079596
         * haiji_place_id : 1
         * level_num : 2
         * pid : 380
         * place_id : 381
         * title : 福建
         * utime : 1473079596
         * version : 0
         */
        @JSONField(name = "ctime")
        public int ctime;
        @JSONField(name = "haiji_place_id")
        public int haijiPlaceId;
        @JSONField(name = "level_num")
        public int levelNum;
        @JSONField(name = "pid")
        public int pid;
        /**
         * Unlike the other id fields in this row, place_id is a String, the same type getPlaceId
         * supplies for the next request.
         */
        @JSONField(name = "place_id")
        public String placeId;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "utime")
        public int utime;
        @JSONField(name = "version")
        public int version;
    }
}
