/*
 * Response wrapper that maps the JSON "data" field onto a ServiceFormDataBean, leaving it null
 * when absent.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

class ServiceFormPo : BaseResult() {
    @JSONField(name = "data")
    var data: ServiceFormDataBean? = null
}
