/*
 * Bundles the settings for a scan-and-recognition step: mode, scan type, logic type, request and
 * result codes, an upload type, and two flags. Constructors set only mode, scanType and the codes.
 * Every other field starts at its default and changes only through setters.
 */
package com.mall.trade.module_register.vo;

public class ScanRecognitionStateParameter {
    private int mode;
    private String scanType;
    private String logicType;
    /**
     * Defaults to -1; only the four-argument constructor or setResultCode changes it.
     */
    private int resultCode = -1;
    /**
     * Defaults to 8989 unless the four-argument constructor or setRequestCode replaces it.
     */
    private int requestCode = 8989;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean isDistinguish = false;
    private boolean isAtOnceShowErrorPage = false;
    private int uploadType;

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    /**
     * Leaves every field at its default, scanType and logicType null.
     */
    public ScanRecognitionStateParameter() {

    }

    public ScanRecognitionStateParameter(String scanType) {
        this.scanType = scanType;
    }

    /**
     * Keeps the default codes of -1 and 8989.
     */
    public ScanRecognitionStateParameter(int mode, String scanType) {
        this.mode = mode;
        this.scanType = scanType;
    }

    public ScanRecognitionStateParameter(int mode, String scanType, int resultCode, int requestCode) {
        this.mode = mode;
        this.scanType = scanType;
        this.resultCode = resultCode;
        this.requestCode = requestCode;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getLogicType() {
        return logicType;
    }

    public void setLogicType(String logicType) {
        this.logicType = logicType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isDistinguish() {
        return isDistinguish;
    }

    public void setDistinguish(boolean distinguish) {
        isDistinguish = distinguish;
    }

    public boolean isAtOnceShowErrorPage() {
        return isAtOnceShowErrorPage;
    }

    public void setAtOnceShowErrorPage(boolean atOnceShowErrorPage) {
        isAtOnceShowErrorPage = atOnceShowErrorPage;
    }
}
