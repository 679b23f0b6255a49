/*
 * Plain holder of two strings, the shown text and its jump data, set and read through unchecked
 * accessors; nothing here parses or validates the jump data.
 */
package com.mall.trade.entity;

/**
 * A right's text with the link it opens.
 */
public class TargetBean {
    private String content;
    private String jumpData;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJumpData() {
        return jumpData;
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }
}
