/*
 * Maps the startup response through fastjson, and each JSONField name matches its Java field. The
 * data block holds a skin number, a starting entry, a list of strings under unstart and a
 * sensor_switch string. StartDataBean carries a photo, a skip type, a link and a topic id.
 * PhotoBean describes an image by key, full URL and thumbnail URL.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class WelcomeIndexResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "skin")
        public int skin;
        @JSONField(name = "starting")
        public StartDataBean starting;
        @JSONField(name = "unstart")
        public List<String> unstart;
        @JSONField(name = "sensor_switch")
        public String sensor_switch;
    }

    public static class StartDataBean {
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "skip_type")
        public int skip_type;
        @JSONField(name = "link")
        public String link;
        @JSONField(name = "topic_id")
        public String topic_id;
    }

    public static class PhotoBean {
        @JSONField(name = "key")
        public String key;
        @JSONField(name = "full_url")
        public String full_url;
        @JSONField(name = "thumb_url")
        public String thumb_url;
    }
}
