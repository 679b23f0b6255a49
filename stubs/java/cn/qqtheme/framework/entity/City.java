// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by any registry.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public City(String areaId, String areaName) {
        super(areaId, areaName);
    }

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
