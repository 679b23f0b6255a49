/*
 * Adds no members; all behaviour comes from the address contract's nested presenter base it
 * extends.
 */
package com.mall.trade.module_order.presenters;

import com.mall.trade.module_order.constracts.OrderAddressConstract;

public class OrderAddressPresenter extends OrderAddressConstract.IOrderSearchPresenter {}
