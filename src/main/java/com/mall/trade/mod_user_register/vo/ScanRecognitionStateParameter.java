/*
 * Mutable parameter object for a scan or recognition step. Constructors set the mode and scan
 * type, and optionally the result and request codes, while getters and setters expose every field.
 * Any field a constructor does not receive keeps its default, so the constructors differ only in
 * what they supply.
 */
package com.mall.trade.mod_user_register.vo;

public class ScanRecognitionStateParameter {
    private int mode;
    private String scanType, logicType;
    /**
     * Defaults to -1 unless the four-argument constructor or setResultCode supplies another value.
     */
    private int resultCode = -1;
    /**
     * Defaults to 8989; only the four-argument constructor or setRequestCode replaces it.
     */
    private int requestCode = 8989;
    private boolean isDistinguish = false, isAtOnceShowErrorPage = false;
    /**
     * Left at 0 by every constructor; only setUploadType changes it.
     */
    private int uploadType;

    public ScanRecognitionStateParameter() {

    }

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

    /**
     * Leaves mode at 0, while resultCode and requestCode keep their field defaults.
     */
    public ScanRecognitionStateParameter(String scanType) {
        this.scanType = scanType;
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

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }
}
