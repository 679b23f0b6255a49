package com.mall.trade.module_personal_center.vo;

/**
 * One picture of the store information form: its address (a local path or an uploaded url), or
 * the "add" tile when showAdd is set.
 */
public class StoreInfoEditPicVo {
    private String url;
    /**
     * Defaults to false, so both constructors build a picture. Only setShowAdd(true) makes it the
     * add tile.
     */
    private boolean showAdd;

    public StoreInfoEditPicVo() {
    }

    public StoreInfoEditPicVo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }
}
