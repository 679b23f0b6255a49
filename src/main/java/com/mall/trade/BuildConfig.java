package com.mall.trade;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mall.trade";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tp_tapin";
  public static final int VERSION_CODE = 178;
  public static final String VERSION_NAME = "6.0.29";
  public static final String PRIVATEURL = "https://privacy.example/private_hw.html";
}
