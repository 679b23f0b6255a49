/*
 * Holder with a code fixed at construction, since there is no setter for it, and a status that
 * reads 0 until setStatus is called.
 */
package com.mall.trade.otto;

public class WecatPayCallBackListener {

    private int status;
    private int mCode;
    public WecatPayCallBackListener(int code){
        this.mCode = code;
    }

    public int getmCode() {
        return mCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
