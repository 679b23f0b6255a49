package com.mall.trade.entity;

/**
 * A tip: icon, text and the content of its banner.
 */
public class TipBean {
    private String icon;
    private String text;
    private String content;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
