/*
 * Carries the three stage labels that head the benefit comparison columns.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

//权限比较头部
class TaPinRightsBenefitsComparisonHeaderBean :BaseBean(){
    var basic:String? = ""//- 基础阶段
    var intermediate:String? = ""//- 升级阶段
    var advanced:String? = ""//- 高级阶段
}
