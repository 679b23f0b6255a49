/*
 * Declares one binding id constant, _all, set to zero.
 */
package com.mall.trade;

public class BR {
  public static final int _all = 0;
}
