package com.mall.trade.module_goods_detail.vos;

/**
 * One discount row of the detail page (tab such as "起批", its text, an arrow when it opens more);
 * oldData is the activity it was made of.
 */
public class DiscountVo<T> {
    private String tab;
    private String title;
    /**
     * False unless it is set.
     */
    private boolean showRightArrow;
    /**
     * The source activity kept whole; T is whatever type the caller built the row from.
     */
    private T oldData;

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowRightArrow() {
        return showRightArrow;
    }

    public void setShowRightArrow(boolean showRightArrow) {
        this.showRightArrow = showRightArrow;
    }

    public T getOldData() {
        return oldData;
    }

    public void setOldData(T oldData) {
        this.oldData = oldData;
    }
}
