package com.mall.trade.module_personal_center.ui.ac.service

/**
 * The service order's progress: a heading and its steps.
 */
class ServiceDetailsDataProgressBean {
    var name: String? = ""
    var list: MutableList<ServiceDetailsDataProgressItemBean>? = null
}

/**
 * One progress step; it counts as complete ("1") once it has a date.
 */
class ServiceDetailsDataProgressItemBean {
    var name: String? = ""
    var date: String? = ""
    /**
     * A text flag rather than a boolean; it starts as "0" and set_complete stores any value, null
     * included.
     */
    private var complete: String? = "0"

    fun is_complete(): String? = complete

    fun set_complete(complete: String?) {
        this.complete = complete
    }
}
