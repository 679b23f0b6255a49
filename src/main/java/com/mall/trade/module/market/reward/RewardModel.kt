package com.mall.trade.module.market.reward

/**
 * Request state; page starts at 1 and every field defaults to "1".
 */
class RewardModel {
    var menuId = "1" // "菜单id(1代表Tab, 2代表支持搜索)",
    var projectType = "1" // "确认项目类型(1:商家确认项目 2:商品确认项目)",
    var tabKey: String? = "1"// 请求项目列表需要,
    var page = 1
}
