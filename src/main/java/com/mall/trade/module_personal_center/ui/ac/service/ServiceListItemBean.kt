package com.mall.trade.module_personal_center.ui.ac.service

import com.mall.trade.entity.BaseBean

/**
 * One service order of the list; a tap opens jump_data.
 */
class ServiceListItemBean : BaseBean() {
    var date: String? = ""
    var cate_name: String? = ""
    var content: String? = ""
    /**
     * Each field starts as an empty string but is nullable, so readers must still handle null.
     */
    var jump_data: String? = ""
}
