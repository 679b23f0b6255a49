package com.mall.trade.module_user_login.vo;

/**
 * Parameters of the login-or-register request (LoginRegisterModel).
 */
public class LoginRegisterParams {
    /**
     * Plain fields sent as they stand; nothing here checks for empty or null values.
     */
    public String mobile;
    public String code;
    public String deviceCode;
    /**
     * The WeChat key to bind the number to, or null.
     */
    public String wxKey;
    /**
     * 1 when the login comes from an authorisation (TabanGrantActivity), else 0.
     */
    public int is_authorize;
}
