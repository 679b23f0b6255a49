/*
 * Holds the access token and saler id returned after registration; both stay null until their
 * setters are called.
 */
package com.mall.trade.module_user_login.entity;

public class RegisterResp {
    private String access_token;
    private String saler_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getSaler_id() {
        return saler_id;
    }

    public void setSaler_id(String saler_id) {
        this.saler_id = saler_id;
    }
}
