/*
 * Carries one string parameter, set only through the constructor.
 */
package com.mall.trade.otto;

public class ReSetParamsOttoListener {

    private String mParam;

    public ReSetParamsOttoListener(String param) {
        this.mParam = param;
    }

    public String getmParam() {
        return mParam;
    }
}
