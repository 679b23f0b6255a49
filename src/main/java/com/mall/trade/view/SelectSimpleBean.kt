/*
 * Wraps a plain string as a SelectBean that is never shown as selected.
 */
package com.mall.trade.view

class SelectSimpleBean(private val text: String = "") : SelectBean {

    override fun getText(): String? {
        return text
    }

    override fun isSelected(): Boolean {
        return false;
    }

}
