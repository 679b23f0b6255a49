/*
 * Holds one page of receive-log entries and the screen title, parsed by fastjson.
 */
package com.mall.trade.module.market.brand.challenge

import com.alibaba.fastjson.annotation.JSONField

class ReceiveHistoryDataBean {

    var list: List<ReceiveHistoryGoodsItemBean>? = null

    /**
     * Maps the JSON key page_title to pageTitle.
     */
    @JSONField(name = "page_title")
    var pageTitle: String? = ""
}
