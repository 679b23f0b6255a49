package com.mall.trade.module_user_login.entity;

import java.io.Serializable;

/**
 * What the login and registration screens hand to the voice-code screen: the number and the
 * request's source.
 */
public class LoginVoiceParamter implements Serializable {
    /**
     * Both fields start null, and no constructor takes them, so the sending screen must set each
     * one.
     */
    private String phone;
    private String source;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
