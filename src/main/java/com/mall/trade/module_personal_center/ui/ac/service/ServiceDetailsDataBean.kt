/*
 * Holds the page title, woid, progress section and record section parsed from a service detail
 * response.
 */
package com.mall.trade.module_personal_center.ui.ac.service

class ServiceDetailsDataBean {
    var page_title: String? = ""
    var woid: String? = ""
    var progress: ServiceDetailsDataProgressBean? = null
    var record: ServiceDetailsDataRecordBean? = null
}
