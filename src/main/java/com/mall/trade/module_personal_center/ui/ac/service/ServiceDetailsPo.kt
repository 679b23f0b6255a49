/*
 * Response wrapper for the service detail request; fastjson maps the JSON "data" key onto data.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

class ServiceDetailsPo : BaseResult() {

    @JSONField(name = "data")
    var data: ServiceDetailsDataBean? = null
}
