/*
 * Holds one uploaded picture: the local file path it came from, its remote url, an optional
 * partUrl and icrJsonData text. The two-argument constructor leaves partUrl null, and icrJsonData
 * is set only through its setter, so it stays null until a caller fills it in.
 */
package com.mall.trade.module_register.layout_logic.vo;

public class UploadPicVo {

    private String localFilePath;
    private String url;
    private String partUrl;

    private String icrJsonData;

    public UploadPicVo(String localFilePath, String url) {
        this.localFilePath = localFilePath;
        this.url = url;
    }

    /**
     * Use this form when a partial url is known; otherwise partUrl stays null.
     */
    public UploadPicVo(String localFilePath, String url, String partUrl) {
        this.localFilePath = localFilePath;
        this.url = url;
        this.partUrl = partUrl;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPartUrl() {
        return partUrl;
    }

    public void setPartUrl(String partUrl) {
        this.partUrl = partUrl;
    }

    public String getIcrJsonData() {
        return icrJsonData;
    }

    public void setIcrJsonData(String icrJsonData) {
        this.icrJsonData = icrJsonData;
    }
}
