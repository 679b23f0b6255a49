package com.mall.trade.module_personal_center.ui.ac.service

/**
 * The service order's record: a heading and its text and image items.
 */
class ServiceDetailsDataRecordBean {
    var name: String? = ""
    /**
     * Null until set, unlike name, which starts empty.
     */
    var items: MutableList<ServiceDetailsDataRecordItemBean>? = null
}
