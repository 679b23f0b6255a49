package com.mall.trade.module_personal_center.ui.ac.service

/**
 * One tab of the service list; params.status is the filter its rows are loaded with.
 */
class ServiceTabItemBean {
    var name: String? = ""
    /**
     * Starts null, so status can only be read behind a null check.
     */
    var params: Params? = null

    class Params {
        var status: String? = ""
    }
}
