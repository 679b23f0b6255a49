package com.mall.trade.module.market.reward

// 写一段文字
internal class RewardDetailsContentItem1000(var text: String = "") : RewardDetailsContentItemBase(1000)
