/*
 * Plain holder for a tip's icon and text strings plus an ImageBean, each kept exactly as its
 * setter receives it; no setter checks its argument, so any field may be null.
 */
package com.mall.trade.entity;

/**
 * A tip: icon, text, and the banner (content) shown with it.
 */
public class TipBean {
    private String icon;
    private String text;
    private ImageBean content;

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

    public ImageBean getContent() {
        return content;
    }

    public void setContent(ImageBean content) {
        this.content = content;
    }
}
