/*
 * Holds one optional image for a reward menu entry.
 */
package com.mall.trade.module.market.reward

import com.mall.trade.entity.ImageBean

class RewardMenuItemBean {
    var img: ImageBean? = null
}
