/*
 * Constants for the app's custom permission names, grouped in a nested permission class.
 */
package com.mall.trade;

public final class Manifest {
  public static final class permission {
    public static final String Hello = "getui.permission.GetuiService.io.dcloud.HBuilder.Hello";
    public static final String JPUSH_MESSAGE = "com.mall.trade.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.mall.trade.permission.MIPUSH_RECEIVE";
  }
}
