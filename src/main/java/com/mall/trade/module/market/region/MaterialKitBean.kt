/*
 * Holds a mutable list of BaseBean entries on a BaseBean built with argument 1; nothing in this
 * class fills the list.
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.BaseBean

class MaterialKitBean : BaseBean(1){
    val list = mutableListOf<BaseBean>()
}
