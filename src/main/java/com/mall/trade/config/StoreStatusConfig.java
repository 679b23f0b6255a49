/*
 * Defines store status codes as int constants; the values are not contiguous, so 1, 4, 5 and 7
 * have no constant here.
 */
package com.mall.trade.config;

public class StoreStatusConfig {
    //未完善 （第一次注册）
    public static final int STORE_STATUS_INIT_NEW = -1;
    //完善了
    public static final int STORE_STATUS_OK_NEW = 0;
    //审核失败（第一次注册）
    public static final int STORE_STATUS_PERFECT_REFUSE = 2;
    //认证通过
    public static final int STORE_STATUS_BASIC_PASS = 3;
    //待完善
    public static final int STORE_STATUS_PERFECT_WAIT = 6;

    //注销
    public static final int STORE_STATUS_DEL = 8;
    //永久停用
    public static final int STORE_STATUS_STOP = 9;
    //禁用
    public static final int STORE_STATUS_FORBID = 10;

}
