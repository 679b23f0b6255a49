/*
 * Holds a purchase-mode tip: one label image, text content and a list of label images bound from
 * label_list.
 */
package com.mall.trade.module.market.store.need.box

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.ImageBean

/**
 * 购物选择tip
 */
internal class TipBean {
    var label: ImageBean? = null
    var content: String? = ""
    @JSONField(name = "label_list")
    var label_list: List<ImageBean>? = null
}
