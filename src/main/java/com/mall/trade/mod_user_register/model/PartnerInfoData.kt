/*
 * Holds the partner fields that fastjson maps from snake_case keys; each stays an empty string
 * when its key is absent.
 */
package com.mall.trade.mod_user_register.model

import com.alibaba.fastjson.annotation.JSONField

internal class PartnerInfoData {


    @JSONField(name = "partner_name")
    var partnerName: String = ""

    @JSONField(name = "has_bind")
    var hasBind: String = ""

    /**
     * 绑定合作伙伴奖励领取说明
     */
    @JSONField(name = "reward_desc")
    var rewardDesc: String = ""
}
