/*
 * Holds one deserialized goods group with its rule id, condition and limit strings; list is null
 * when absent.
 */
package com.mall.trade.module.market.recruit_new

import com.alibaba.fastjson.annotation.JSONField

class RecruitNewGroupBean {

    @JSONField(name = "list")
    var list: List<RecruitNewGoodsBean>? = null

    var rule_id = 0

    var condition: String = ""

    var limit: String = ""
    var limit_id: String = ""
}
