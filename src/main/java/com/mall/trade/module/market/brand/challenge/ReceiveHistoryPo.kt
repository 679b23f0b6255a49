/*
 * Response wrapper built on BaseResult; data holds the page payload read from the JSON key data.
 */
package com.mall.trade.module.market.brand.challenge

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

class ReceiveHistoryPo: BaseResult() {

    @JSONField(name = "data")
    var data: ReceiveHistoryDataBean? = null
}
