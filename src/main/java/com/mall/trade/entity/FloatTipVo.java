/*
 * Carries the cart bubble settings: a show flag, a status code, a link and a stored message, with
 * the displayed text derived from the status.
 */
package com.mall.trade.entity;

/**
 * 购物车叹号气泡，1-提示文案，0-不显示，2-去实名|登录等...
 */
public class FloatTipVo {


    /**
     * tip_message : 登录后可享受特惠
     * is_show : 1
     * tip_status : 1
     * link : www.baidu.com
     */

    private String tip_message;
    private int is_show;
    private int tip_status;
    private String link;

    /**
     * True only for tip_status 2.
     */
    public boolean unAuth() {
        return tip_status == 2;
    }

    public boolean isShow() {
        return is_show == 1;
    }

    /**
     * Ignores the stored tip_message and derives the text from tip_status: 1 gives the login
     * prompt, 2 the real-name prompt, and any other value, including 0, the first-purchase text.
     */
    public String getTip_message() {
        return tip_status == 1 ? "登录后采购" : tip_status == 2 ? "实名后采购" : "首购免起批";
    }

    public void setTip_message(String tip_message) {
        this.tip_message = tip_message;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getTip_status() {
        return tip_status;
    }

    public void setTip_status(int tip_status) {
        this.tip_status = tip_status;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
