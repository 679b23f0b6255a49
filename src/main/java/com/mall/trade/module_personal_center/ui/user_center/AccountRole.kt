/*
 * Holds five permission flags that fastjson fills from the same-named JSON keys, arriving as
 * UserAccountDataBean.account_role; each flag stays false when its key is absent.
 */
package com.mall.trade.module_personal_center.ui.user_center

import com.alibaba.fastjson.annotation.JSONField

class AccountRole {
    /**
     * 提交订单
     */
    @JSONField(name = "makeOrder")
    var makeOrder: Boolean = false

    /**
     * 订单查询
     */
    @JSONField(name = "checkOrder")
    var checkOrder: Boolean = false

    /**
     * 了解品牌知识
     */
    @JSONField(name = "learnBrandKnowledge")
    var learnBrandKnowledge: Boolean = false

    /**
     * 传播种草素材
     */
    @JSONField(name = "transmitSeedingMaterial")
    var transmitSeedingMaterial: Boolean = false

    /**
     * 查看价格政策
     */
    @JSONField(name = "checkPriceRole")
    var checkPriceRole: Boolean = false

}
