/*
 * Holds one benefit row: its name, its value at each of three stages, and one shared unit suffix.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

/**
 * 权限额度比较单项
 */
class TaPinRightsBenefitItemBean : BaseBean(){
    var name:String? = ""//权限名称
    var basic:String? = ""// - 基础阶段值
    var intermediate:String? = ""// - 升级阶段值
    var advanced:String? = ""//- 高级阶段值
    var unit:String? = ""//单位
}
