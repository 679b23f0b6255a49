/*
 * Payload of the service form response: category list and page title.
 */
package com.mall.trade.module_personal_center.ui.ac.service

class ServiceFormDataBean {
    var cate_list: List<ServiceFormDataItemBean>? = null
    var page_title: String? = ""
}
