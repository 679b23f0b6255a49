// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by any registry.
package cn.qqtheme.framework.entity;

/** A district; cityId is the id of the city it belongs to, when the data gives one. */
public class County extends Area {
    private String cityId; // set by no data source here, as in the given area lists

    public County(String areaId, String areaName) {
        super(areaId, areaName);
    }

    public String getCityId() {
        return cityId;
    }
}
