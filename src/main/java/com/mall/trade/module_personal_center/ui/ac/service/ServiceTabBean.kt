/*
 * Tab response payload: the tab entries plus the page title and the bottom button's text and
 * target.
 */
package com.mall.trade.module_personal_center.ui.ac.service

class ServiceTabBean {
    var tab_list: MutableList<ServiceTabItemBean>? = null
    var page_title: String? = ""
    var button_title: String? = ""
    var button_jump_data: String? = ""
}
