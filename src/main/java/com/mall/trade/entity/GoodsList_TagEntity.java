/*
 * One tag on a goods item: its type and text content as two strings with plain getters and
 * setters.
 */
package com.mall.trade.entity;

public class GoodsList_TagEntity {
    private String tag_type;
    private String tag_content;

    public String getTag_type() {
        return tag_type;
    }

    public void setTag_type(String tag_type) {
        this.tag_type = tag_type;
    }

    public String getTag_content() {
        return tag_content;
    }

    public void setTag_content(String tag_content) {
        this.tag_content = tag_content;
    }
}
