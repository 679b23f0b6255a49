/*
 * An agreement lookup result: optional data holding the agreement's name and web URL.
 */
package com.mall.trade.view

import com.mall.trade.module_goods_detail.beans.BaseResult

class PurchaseRestrictionAgreementResult : BaseResult() {
    var data: Data? = null

    class Data {
        var agreement_name: String? = null
        var web_url: String? = null
    }
}
