package com.mall.trade.module_personal_center.ui.ac.service

/**
 * One field of a service form; type is "order", "text", "bank" or "pic". context holds the HTML
 * lines of a "bank" field.
 */
class ServiceFormDataFormItemBean {
    var type: String? = ""
    var title: String? = ""
    var placeholder: String? = ""
    /**
     * Null until set, while the text fields start empty.
     */
    var context: MutableList<String>? = null
}
