/*
 * Holds the brand challenge page data, which fastjson maps from snake_case keys through the
 * @JSONField names. Keys absent from the JSON leave the defaults in place: an empty title, 0 for
 * the confirmation flag, and null for the lists and nested objects.
 */
package com.mall.trade.module.market.brand.challenge

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.AddressBean
import com.mall.trade.entity.ImageBean

class ManyBrandChallengeDataBean {
    /**
     * 页面标题
     */
    @JSONField(name = "page_title")
    var pageTitle: String? = ""

    /**
     * 是否确认领取弹框
     */
    @JSONField(name = "receive_confirmation_modal")
    var receiveConfirmationModal: Int = 0

    /**
     * 礼包列表
     */
    @JSONField(name = "gift_list")
    var giftList: List<ManyBrandChallengeGiftBean>? = null

    /**
     * 我的挑战
     */
    @JSONField(name = "my_challenge")
    var myChallenge: ManyBrandChallengeMyChallengeBean? = null

    /**
     * 颁奖奖励
     */
    @JSONField(name = "challenge_reward")
    var challengeReward: ManyBrandChallengeRewardBean? = null

    /**
     * 平台权益
     */
    @JSONField(name = "platform_rights")
    var platformRights: ManyBrandChallengePlatformRightsBean? = null

    @JSONField(name = "head_image")
    var headImage: ImageBean? = null

    var address: AddressBean? = null
}
