/*
 * One gift bag in the follow-gift body list; every field is a nullable string except ratio, which
 * defaults to 0.
 */
package com.mall.trade.module_main_page.vo

import com.mall.trade.mvp_base.listener.BaseBackBean

class ShopCartFollowGiftGiftBagInfo : BaseBackBean() {

    var gift_id: String? = null//礼包id
    var gift_title: String? = null//tab标题
    var gift_subtitle: String? = null// tab副标题
    var brand_logo: String? = null//品牌logo
    var gift_name: String? = null // 商品名称
    var gift_desc: String? = null//赠品描述
    var ratio: Float = 0f //积分兑换比例/t
    var ratio_desc: String? = null//积分兑换标题
    var jump_type: String? = null//营销跳转类型
    var jump_data: String? = null//跳转地址

}
