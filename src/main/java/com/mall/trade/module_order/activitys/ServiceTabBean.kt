/*
 * Service page content: page title, one button with its jump data, and the tab items.
 */
package com.mall.trade.module_order.activitys

import com.mall.trade.module_personal_center.ui.ac.service.ServiceTabItemBean

class ServiceTabBean {

    var page_title: String? = ""
    var button_title: String? = ""
    var button_jump_data: String? = ""
    var tab_list: List<ServiceTabItemBean>? = null

}
