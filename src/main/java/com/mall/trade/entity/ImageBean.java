/*
 * Image entry holding text, image paths, size and jump data. It is filled by fastjson annotations
 * or by one of two analysis overloads.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class ImageBean extends BaseBean {
    @JSONField(name = "text")
    public String text;
    @JSONField(name = "img")
    public String img;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "img_url")
    public String img_url;
    @JSONField(name = "img_size")
    public String img_size;
    @JSONField(name = "jump_data")
    public String jumpData;

    /**
     * This fastjson overload returns on null and never touches the BaseBean fields; getString
     * leaves any missing key as null.
     */
    public void analysis(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        text = jsonObject.getString("text");
        img = jsonObject.getString("img");
        url = jsonObject.getString("url");
        img_url = jsonObject.getString("img_url");
        img_size = jsonObject.getString("img_size");
        jumpData = jsonObject.getString("jump_data");
    }

    @Override
    public void analysis(org.json.JSONObject jsonObject) {
        // Runs the base parsing first, even when jsonObject is null, and only then returns on
        // null. Missing keys here become empty strings through optString.
        super.analysis(jsonObject);
        if (null == jsonObject) {
            return;
        }
        text = jsonObject.optString("text");
        img = jsonObject.optString("img");
        url = jsonObject.optString("url");
        img_url = jsonObject.optString("img_url");
        img_size = jsonObject.optString("img_size");
        jumpData = jsonObject.optString("jump_data");
    }
}
