/*
 * Response wrapper that maps the JSON "data" field onto a ServiceListDataBean page.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

class ServiceListPo : BaseResult() {
    @JSONField(name = "data")
    var data: ServiceListDataBean? = null
}
