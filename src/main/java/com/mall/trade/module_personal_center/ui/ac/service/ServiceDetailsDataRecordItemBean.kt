/*
 * One record entry: type "text" uses html, "img" uses img_urls.
 */
package com.mall.trade.module_personal_center.ui.ac.service

class ServiceDetailsDataRecordItemBean {
    var type: String? = ""
    var html: String? = ""
    var img_urls: ArrayList<String>? = null
}
