/*
 * Maps the first-level region response, which RegionPresenter passes whole to
 * requestProvinceFinish. Its rows mirror GetNextPlaceResult.DataBean but use long times and String
 * ids for haiji_place_id, pid and place_id. For that reason the two row types are declared
 * separately rather than shared.
 */
package com.mall.trade.module_common_api.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class ProvinceRqResult extends BaseResult{

    /**
     * data : [{"ctime":1470215684,"haiji_place_id":"110000","level_num":1,"pid":"0","place_id":"110000","title":"北京","utime":1470215684,"version":0},{"ctime":1470215684,"haiji_place_id":"310000","level_num":1,"pid":"0","place_id":"110000","title":"上海","utime":1470215684,"version":0}]
     * errors : []
     * message : string
     */
    @JSONField(name = "message")
    public String message;
    @JSONField(name = "data")
    public List<DataBean> data;
    /**
     * errors is bound as a list here, while the next-place result accepts any shape for the same
     * key.
     */
    @JSONField(name = "errors")
    public List<?> errors;

    /**
     * One first-level place; placeId from a row like this is the kind of value the view can later
     * return from getPlaceId.
     */
    public static class DataBean {
        /**
         * ctime : 1470215684
         * haiji_place_id : 110000
         * level_num : 1
         * pid : 0
         * place_id : 110000
         * title : 北京
         * utime : 1470215684
         * version : 0
         */
        @JSONField(name = "ctime")
        public long ctime;
        /**
         * String ids here, unlike the int haijiPlaceId and pid of the next-level rows.
         */
        @JSONField(name = "haiji_place_id")
        public String haijiPlaceId;
        @JSONField(name = "level_num")
        public int levelNum;
        @JSONField(name = "pid")
        public String pid;
        @JSONField(name = "place_id")
        public String placeId;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "utime")
        public long utime;
        @JSONField(name = "version")
        public int version;
    }
}
