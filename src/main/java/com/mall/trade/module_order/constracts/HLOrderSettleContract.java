/*
 * Declares an empty interface with no methods or constants for implementers to provide.
 */
package com.mall.trade.module_order.constracts;

public interface HLOrderSettleContract {
}
