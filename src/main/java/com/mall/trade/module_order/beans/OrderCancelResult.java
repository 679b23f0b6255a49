package com.mall.trade.module_order.beans;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * The answer of cancelling an order: only its status and message are read.
 */
public class OrderCancelResult extends BaseResult {
}
