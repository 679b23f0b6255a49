/*
 * Wraps the platform-rights payload: the current progress, the acquired benefit items and the
 * stage comparison table, each read by fastjson from a snake_case JSON key.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.BaseMainBean

/**
 * 平台权益返回封装
 */
class TaPinRightsDataBean: BaseMainBean(){

    @JSONField(name = "current_progress")
    var currentProgress:TaPinRightsCurrentProgressBean? = null
    @JSONField(name = "acquired_benefits")
    var acquiredBenefits: List<TaPinRightsAcquiredBenefitsItemBean>? = null // - 权益系列的完整列表
    @JSONField(name = "benefits_comparison")
    var benefitsComparison:TaPinRightsBenefitsComparisonBean? = null
}
