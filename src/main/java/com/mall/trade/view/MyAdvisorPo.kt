/*
 * The advisor response; its JSON data field holds the rows that MyAdvisorView passes to its
 * adapter.
 */
package com.mall.trade.view

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

class MyAdvisorPo : BaseResult() {
    @JSONField(name = "data")
    var data: MutableList<MyAdvisorDataBean?> = ArrayList<MyAdvisorDataBean?>()
}
