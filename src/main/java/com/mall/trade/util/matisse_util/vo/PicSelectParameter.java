package com.mall.trade.util.matisse_util.vo;

/** The request code a picture pick is started with, and the result code it answers. */
public class PicSelectParameter {
    private int requestCode;
    private int resultCode;

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
