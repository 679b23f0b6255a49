package com.mall.trade.module_register.vo;

/**
 * A sample picture (示例图) shown in SketchMapSinglePicDialog: a url, or else a local resource,
 * with its title.
 */
public class SketchMapVo {
    /**
     * No setter or constructor here assigns resId, so only url and title can be set through this
     * class.
     */
    private Integer resId;
    private String url;
    private String title;

    public Integer getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
