/*
 * Groups the stage comparison table: the column header labels, the benefit rows, a title and the
 * stage to highlight, with two snake_case JSON keys mapped through fastjson.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.BaseBean

//权限比较
class TaPinRightsBenefitsComparisonBean :BaseBean(){
    var header:TaPinRightsBenefitsComparisonHeaderBean? = null
    @JSONField(name = "benefit_items")
    var benefitItems:List<TaPinRightsBenefitItemBean>? = null//当前权益比较
    var title:String? = ""//标题
    @JSONField(name = "highlighted_stage")
    var highlightedStage:String? = ""//- 应高亮的阶段
}
