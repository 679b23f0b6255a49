/*
 * Response envelope whose data field carries the parsed platform-rights payload.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.module_goods_detail.beans.BaseResult

/**
 * 平台权益实体
 */
class TaPinRightsPo :BaseResult(){
    var data:TaPinRightsDataBean? = null
}
