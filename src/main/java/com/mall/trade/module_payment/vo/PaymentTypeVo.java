/*
 * Holds one payment option for display, with its icon resource, title, texts and a selected flag,
 * all exposed through plain getters and setters. Only the icon and title come from the
 * constructor. The id, content and remark stay null and the flag stays false until their setters
 * run, so code reading them must allow for null.
 */
package com.mall.trade.module_payment.vo;

public class PaymentTypeVo {
    private String payTypeId;//支付方式id
    private int payIconId;//图标
    private String payTypeTitle;//支付方式
    private String payTypeContent;//文字说明
    private String payTypeDesc;//备注
    /**
     * A plain flag: setting it on one option does nothing to any other option, so callers must
     * keep single selection themselves.
     */
    private boolean isChecked;//支付方式是否被选中

    public PaymentTypeVo(int payIconId, String payTypeTitle) {
        this.payIconId = payIconId;
        this.payTypeTitle = payTypeTitle;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public int getPayIconId() {
        return payIconId;
    }

    public void setPayIconId(int payIconId) {
        this.payIconId = payIconId;
    }

    public String getPayTypeTitle() {
        return payTypeTitle;
    }

    public void setPayTypeTitle(String payTypeTitle) {
        this.payTypeTitle = payTypeTitle;
    }

    public String getPayTypeContent() {
        return payTypeContent;
    }

    public void setPayTypeContent(String payTypeContent) {
        this.payTypeContent = payTypeContent;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
