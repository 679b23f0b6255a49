/*
 * Empty presenter that inherits everything from the search contract's nested presenter base.
 */
package com.mall.trade.module_order.presenters;

import com.mall.trade.module_order.constracts.OrderSearchConstract;

public class OrderSearchPresenter extends OrderSearchConstract.IOrderSearchPresenter{}
