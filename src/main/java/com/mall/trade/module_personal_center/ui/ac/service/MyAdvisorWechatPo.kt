/*
 * Response wrapper whose data holds a single advisor record, mapped by fastjson from the JSON
 * "data" key.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult
import com.mall.trade.view.MyAdvisorDataBean

class MyAdvisorWechatPo : BaseResult() {

    @JSONField(name = "data")
    var data: MyAdvisorDataBean? = null
}
