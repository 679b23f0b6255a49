/*
 * Response wrapper that holds the tab payload in data, which is null when absent.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import com.mall.trade.module_goods_detail.beans.BaseResult

class ServiceTabPo : BaseResult()  {
    var data: ServiceTabBean? = null
}
