/*
 * Plain mutable holder for a local path, a string parameter, an int item tag and a boxed Boolean
 * refresh flag. Each field has one getter and one setter. No method reads, checks or links any
 * other field.
 */
package com.mall.trade.otto;

public class MainTabSwitchOttoListener {

    private String localPath; // 本地切换界面
    private String param;
    private int itemTag;
    private Boolean refrash;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getItemTag() {
        return itemTag;
    }

    public void setItemTag(int itemTag) {
        this.itemTag = itemTag;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    /**
     * Returns null until setRefrash is called, so unboxing the result straight into a boolean
     * throws NullPointerException.
     */
    public Boolean getRefrash() {
        return refrash;
    }

    public void setRefrash(Boolean refrash) {
        this.refrash = refrash;
    }
}
