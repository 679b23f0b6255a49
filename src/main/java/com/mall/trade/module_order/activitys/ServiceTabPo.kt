/*
 * Response type carrying the service page content in data.
 */
package com.mall.trade.module_order.activitys

import com.mall.trade.module_goods_detail.beans.BaseResult

class ServiceTabPo : BaseResult() {
    var data: ServiceTabBean? = null
}
