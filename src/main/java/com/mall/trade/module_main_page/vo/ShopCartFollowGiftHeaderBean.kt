/*
 * Header section of the follow-gift response: an image icon and a list of tip beans, both null
 * until filled.
 */
package com.mall.trade.module_main_page.vo

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.ImageBean
import com.mall.trade.mvp_base.listener.BaseBackBean

class ShopCartFollowGiftHeaderBean : BaseBackBean() {

    @JSONField(name = "icon")
    var icon: ImageBean? = null

    @JSONField(name = "tips")
    var tips: List<ShopCartFollowGiftHeaderTipBean>? = null


}
