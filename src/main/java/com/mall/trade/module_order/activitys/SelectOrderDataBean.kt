/*
 * Wraps the order list in a list field that is null when absent.
 */
package com.mall.trade.module_order.activitys

import com.mall.trade.module_order.beans.OrderBean

class SelectOrderDataBean {
    var list: List<OrderBean>? = null
}
