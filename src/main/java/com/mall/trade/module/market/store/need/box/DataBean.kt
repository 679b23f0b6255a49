/*
 * Holds the goods-list response: goods, purchase modes, tips, address, prices and a settlement
 * flag, mostly bound by fastjson through field names or @JSONField.
 */
package com.mall.trade.module.market.store.need.box

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.AddressBean

/**
 * 实体类
 */
internal class DataBean {
    /**
     * 购物列表
     * */
    @JSONField(name = "goods_list")
    var goodsList: List<GoodsBean>? = null

    /**
     * 购物模式-tip
     * */
    @JSONField(name = "purchase_mode_tips")
    var purchaseModeTip: TipBean? = null

    /**
     * 选择的tip
     * */
    var selected_tips: String? = ""

    /**
     * 购物模式列表
     * */
    @JSONField(name = "purchase_mode_list")
    var purchaseModeList: List<PurchaseBean>? = null

    /**
     * 收货地址
     */
    var address: AddressBean? = null

    var goods_total_price: String? = ""

    var shipping_fee: String? = ""

    var underline_shipping_fee: String? = ""

    var shipping_tips: String? = ""

    var purchase_mode_id: String? = ""

    var wid: String? = ""

    /**
     * 能否结算
     * */
    var is_can_settlement: String? = ""

    /**
     * Copies only is_can_settlement from the given object, and fastjson's getString gives null
     * when the key is missing; a null object leaves every field unchanged.
     */
    fun analysis(jsonObject: JSONObject?) {
        jsonObject?.let {
            this.is_can_settlement = jsonObject.getString("is_can_settlement")
        }
    }
}
