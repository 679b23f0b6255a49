/*
 * Footer section of the follow-gift response, holding one count that defaults to zero.
 */
package com.mall.trade.module_main_page.vo

import com.mall.trade.mvp_base.listener.BaseBackBean

class ShopCartFollowGiftFooterInfo : BaseBackBean() {

    var num = 0

}
