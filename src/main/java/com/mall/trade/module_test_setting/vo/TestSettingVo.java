package com.mall.trade.module_test_setting.vo;

/**
 * One backend address a tester can switch to: its url, api version, a description, and whether it
 * is the one in use.
 */
public class TestSettingVo {
    private String url;
    private String apiVersion;
    private String desc;
    /**
     * Defaults to false, so a newly made entry is not the one in use until setSelect(true).
     */
    private boolean select;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
