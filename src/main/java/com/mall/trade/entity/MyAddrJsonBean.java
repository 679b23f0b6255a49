/*
 * Three nested holders mirror the province, city and district levels of the JSON. Each level has a
 * value and a text, and the first two also carry a children list of the next level down. The
 * children lists stay null until set, so a caller walking the tree must check each level.
 */
package com.mall.trade.entity;

import java.util.List;

/**
 * A province of assets/my_province.json with its cities and their districts: value is the area
 * code, text the name.
 */
public class MyAddrJsonBean {
    private String value;
    private String text;
    private List<CityBean> children;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    /**
     * The name the area picker shows.
     */
    public String getPickerViewText() {
        // Returns text unchanged, not the code held in value.
        return text;
    }

    /**
     * One city: its code, its name and its districts.
     */
    public static class CityBean {
        private String value;
        private String text;
        private List<AreaBean> children;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public void setChildren(List<AreaBean> children) {
            this.children = children;
        }
    }

    /**
     * One district, the bottom level: code and name only, with no children.
     */
    public static class AreaBean {
        private String value;
        private String text;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
