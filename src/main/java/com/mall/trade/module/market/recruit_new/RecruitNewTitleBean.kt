/*
 * List item for a section title; its fixed type 0 selects the adapter's title layout.
 */
package com.mall.trade.module.market.recruit_new

import com.chad.library.adapter.base.entity.MultiItemEntity

class RecruitNewTitleBean(var title: String = "", var subject: String = "") : MultiItemEntity {

    override fun getItemType(): Int = 0

}
