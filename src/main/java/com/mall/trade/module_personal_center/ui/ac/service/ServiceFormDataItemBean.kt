/*
 * Form item that supplies its name as display text and its check flag as selection state to
 * SelectBean consumers.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import com.mall.trade.view.SelectBean

class ServiceFormDataItemBean : SelectBean {
    var cate_id: String? = ""
    var name: String? = ""
    var tips: String? = ""
    var order_status: String? = ""
    var check: Int = 0
    var form: MutableList<ServiceFormDataFormItemBean>? = null

    override fun getText(): String {
        return name ?: ""
    }

    override fun isSelected(): Boolean {
        // Only the value 1 counts as selected, so a check of 0 or 2 reads as unselected.
        return check == 1
    }
}
