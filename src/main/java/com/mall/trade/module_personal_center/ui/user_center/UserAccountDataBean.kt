package com.mall.trade.module_personal_center.ui.user_center

import com.alibaba.fastjson.annotation.JSONField

/**
 * Profile payload for the user center; numeric fields are held as strings, so an absent field
 * reads as an empty string rather than zero.
 */
class UserAccountDataBean {
    //账户角色
    @JSONField(name = "account_roles")
    var account_role: AccountRole? = null

    //ac_id	int	用户id
    var ac_id = ""

    //role	string	用户角色 20=> 线下店 30=> 经销商 40=> 加盟商 50=> 服务商
    var role = ""

    //goods_fav_num	int	收藏商品总数
    var goods_fav_num = ""

    //goods_view_num	int	浏览商品总数
    var goods_view_num = ""

    //account_name	string	用户名称
    var account_name = ""

    //store_name	string	店铺名称
    var store_name = ""

    //position_desc	string	身份描述
    var position_desc = ""

    //saler_id	string	销售人员ID
    var saler_id = ""

    //store_id	string	绑定ID
    var store_id = ""

    /**
     * Sections rendered by UserCenterAdapter, one row per entry; null when absent.
     */
    var template_data: MutableList<UserAccountDataTemplateBean>? = null
}
