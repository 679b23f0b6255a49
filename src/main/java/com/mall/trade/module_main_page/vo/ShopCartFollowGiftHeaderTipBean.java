package com.mall.trade.module_main_page.vo;

/**
 * One tip line of the cart's follow-gift header: its text and the description after it.
 */
public class ShopCartFollowGiftHeaderTipBean {
    /**
     * Both fields stay null until set.
     */
    private String text;
    private String desc;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
