/*
 * Mutable holder for a payment callback result: a status, raw callback data, a callback id, a
 * result description and a code. The code is the only value set at construction. Every other field
 * stays at its default (0 or null) until its setter runs.
 */
package com.mall.trade.otto;

public class PayCallBackListener {

    private int status;
    private String call_back_data;
    private String callBackId;
    private int mCode;
    /**
     * The code is given here but can be replaced later through setmCode.
     */
    public PayCallBackListener(int code){
        this.mCode = code;
    }

    public int getmCode() {
        return mCode;
    }

    public void setmCode(int mcode) {
        this.mCode = mcode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setCall_back_data(String call_back_data) {
        this.call_back_data = call_back_data;
    }

    public String getCall_back_data() {
        return call_back_data;
    }

    public String getCallBackId() {
        return callBackId;
    }

    public void setCallBackId(String callBackId) {
        this.callBackId = callBackId;
    }

    public String getPayResultInfo() {
        return payResultInfo;
    }

    public void setPayResultInfo(String payResultInfo) {
        this.payResultInfo = payResultInfo;
    }

    /**
     * Declared after the accessors but used like the other fields; it is null until
     * setPayResultInfo is called.
     */
    private String payResultInfo; // 支付结果描述
}
