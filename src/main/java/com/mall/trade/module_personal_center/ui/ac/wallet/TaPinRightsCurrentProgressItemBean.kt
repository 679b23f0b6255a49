/*
 * Holds one progress entry: a name, a ratio and an obtained flag, all as strings.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

class TaPinRightsCurrentProgressItemBean :BaseBean(){
    var name:String? = ""//名称
    var ratio:String? = ""//比例
    var obtained:String? = ""//是否已获得
}
