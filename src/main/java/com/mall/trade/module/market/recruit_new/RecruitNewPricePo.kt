/*
 * Response model for the price request: sale price as a float, and original price and discount as
 * strings.
 */
package com.mall.trade.module.market.recruit_new

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

class RecruitNewPricePo : BaseResult() {

    @JSONField(name = "data")
    var data: DataBean? = null

    class DataBean {
        var sale_price = 0f
        var origin_price: String = ""
        var discount_amount: String = ""

    }
}
