/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.mall.trade.listener;

public class GoodsListCloseListener {
}
