package com.mall.trade.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * Delivery location parsed from a JSON string.
 */
public class StoreHouseEntity {

    private String province;
    private String city;
    private String warehouse;

    /**
     * Null or empty input returns with the fields unchanged.
     */
    public void parseWarehouse(String data) {
        if (data == null || data.length() <= 0) {
            return;
        }

        try {
            // A missing province, city or warehouse object makes getJSONObject return null and the
            // next call throw NullPointerException, which ends the parse like malformed JSON.
            // Fields assigned before a failure keep their new values.
            JSONObject dataObj = JSON.parseObject(data);
            this.province = dataObj.getJSONObject("province").getString("label");
            this.city = dataObj.getJSONObject("city").getString("label");
            this.warehouse = dataObj.getJSONObject("warehouse").getString("label");
        } catch (JSONException | NullPointerException exception) {

        }
    }

    public String warehouseName() {
        // Falls back to the fixed default label when no warehouse was parsed.
        return warehouse == null ? "星河自营" : warehouse;
    }
}
