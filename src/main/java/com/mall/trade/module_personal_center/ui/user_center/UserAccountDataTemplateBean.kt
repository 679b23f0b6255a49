package com.mall.trade.module_personal_center.ui.user_center

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One user center section; tpl_type picks the row layout in UserCenterAdapter.
 */
class UserAccountDataTemplateBean : MultiItemEntity {
    //tpl_name	string	版块名称
    var tpl_name = ""

    //tpl_type	number	版块类型
    var tpl_type: Int = 0

    //type_name	string	分类名称
    var type_name = ""

    //data	版块显示内容
    var data: UserAccountDataItemDataBean? = null

    /**
     * Must be 9001, 9002 or 9003 to match a registered layout; the default 0 matches none.
     */
    override fun getItemType(): Int {
        return tpl_type
    }
}
