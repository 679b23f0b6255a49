/*
 * Holds the settings for one NormalConfirmDialog. The icon is fixed by the constructor, and the
 * texts and background swap are set afterwards. Until then the texts stay null and the swap stays
 * false.
 */
package com.mall.trade.module_order.vos;

/**
 * What a NormalConfirmDialog shows: its icon, message and the two button texts; with
 * exchangeLeftRightBtnBg the two buttons swap their backgrounds.
 */
public class NormalConfirmDialogAttr {
    /**
     * Final and set only by the constructor, so each attribute object keeps the icon it was built
     * with.
     */
    private final int iconResId;
    private String msg;
    private String leftBtnText;
    private String rightBtnText;
    private boolean exchangeLeftRightBtnBg;

    public NormalConfirmDialogAttr(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public boolean isExchangeLeftRightBtnBg() {
        return exchangeLeftRightBtnBg;
    }

    public void setExchangeLeftRightBtnBg(boolean exchangeLeftRightBtnBg) {
        this.exchangeLeftRightBtnBg = exchangeLeftRightBtnBg;
    }
}
