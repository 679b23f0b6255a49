/*
 * Describes a selectable row by its text and selected state, with the item type fixed at 0 by
 * default.
 */
package com.mall.trade.view

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 选择子条目的接口
 */
interface SelectBean : MultiItemEntity {

    override fun getItemType(): Int {
        return 0;
    }

    fun getText(): String?

    fun isSelected(): Boolean

}
