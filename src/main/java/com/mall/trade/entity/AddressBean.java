/*
 * Holds one shipping address. It is filled either by fastjson through the field annotations or by
 * hand through one of two analysis overloads, one per JSON library. Both overloads read the same
 * eleven keys and return early on null input. They differ on missing keys: fastjson's getString
 * leaves them null, while org.json's optString turns them into empty strings. itemType lets a
 * multi-type list adapter pick a row layout.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddressBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The JSON key default is a Java keyword, so the field carries an underscore and depends on
     * this mapping.
     */
    @JSONField(name = "default")
    public String _default;
    @JSONField(name = "contactor")
    public String contactor;
    @JSONField(name = "address_name")
    public String address_name;
    @JSONField(name = "ad_id")
    public String ad_id;
    @JSONField(name = "epet_province")
    public String epet_province;
    @JSONField(name = "epet_city")
    public String epet_city;
    @JSONField(name = "epet_dist")
    public String epet_dist;
    @JSONField(name = "city_cn")
    public String city_cn;
    @JSONField(name = "province_cn")
    public String province_cn;
    @JSONField(name = "dist_cn")
    public String dist_cn;
    @JSONField(name = "mobile")
    public String mobile;
    /**
     * Neither analysis overload writes this, so it stays 0 unless a caller sets it.
     */
    public int itemType = 0;


    public void analysis(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        // getString returns null for any key that is absent, so every field below can come out
        // null.
        ad_id = jsonObject.getString("ad_id");
        epet_province = jsonObject.getString("epet_province");
        epet_city = jsonObject.getString("epet_city");
        epet_dist = jsonObject.getString("epet_dist");
        address_name = jsonObject.getString("address_name");
        mobile = jsonObject.getString("mobile");
        _default = jsonObject.getString("default");
        province_cn = jsonObject.getString("province_cn");
        city_cn = jsonObject.getString("city_cn");
        dist_cn = jsonObject.getString("dist_cn");
        contactor = jsonObject.getString("contactor");
    }

    public void analysis(org.json.JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        // optString gives an empty string for an absent key, so callers of this overload see ""
        // where the fastjson overload would leave null.
        ad_id = jsonObject.optString("ad_id");
        epet_province = jsonObject.optString("epet_province");
        epet_city = jsonObject.optString("epet_city");
        epet_dist = jsonObject.optString("epet_dist");
        address_name = jsonObject.optString("address_name");
        mobile = jsonObject.optString("mobile");
        _default = jsonObject.optString("default");
        province_cn = jsonObject.optString("province_cn");
        city_cn = jsonObject.optString("city_cn");
        dist_cn = jsonObject.optString("dist_cn");
        contactor = jsonObject.optString("contactor");
    }
}
