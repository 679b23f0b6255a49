/*
 * Supplies a tab's name and, for each selected state, its icon and icon size as strings.
 */
package com.mall.trade.view

interface ZLTabBean {

    /** 名称 */
    fun getTabName(): String

    fun getTabIcon(isSelected: Boolean): String

    fun getTabIconSize(isSelected: Boolean): String

}
