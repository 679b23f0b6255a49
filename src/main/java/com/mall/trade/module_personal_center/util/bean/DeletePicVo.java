package com.mall.trade.module_personal_center.util.bean;

/**
 * An image file waiting to be deleted, and the module it belongs to (DeletePicUtil).
 */
public class DeletePicVo {
    private String moduleName;
    private String filePath;

    /**
     * Leaves moduleName and filePath null until the setters run. The two-argument form sets both
     * at once.
     */
    public DeletePicVo() {
    }

    public DeletePicVo(String moduleName, String filePath) {
        this.moduleName = moduleName;
        this.filePath = filePath;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
