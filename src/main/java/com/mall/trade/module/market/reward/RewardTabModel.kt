/*
 * Holds the parsed reward tab page: title, join count, platform rights, header image, tabs and
 * menu entries, with JSONField mapping the snake-case keys can_join_num, platform_rights and
 * menu_list onto camel-case properties.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.ImageBean
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengePlatformRightsBean

class RewardTabModel {
    var page_title: String? = ""

    @JSONField(name = "can_join_num")
    var canJoinNum: String? = ""

    @JSONField(name = "platform_rights")
    var platformRights: ManyBrandChallengePlatformRightsBean? = null

    var head_image: ImageBean = ImageBean()

    var tab_list: MutableList<RewardTabItemBean> = ArrayList()

    @JSONField(name = "menu_list")
    var menuList: MutableList<RewardMenuItemBean> = ArrayList()
}
