/*
 * Response model for the package-info request. It carries the package's name, prices, status,
 * purchase limits and address. Main and backup goods arrive as flat lists, but present goods
 * arrive grouped. Each list stays null when the response leaves it out.
 */
package com.mall.trade.module.market.recruit_new

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.AddressBean
import com.mall.trade.module_goods_detail.beans.BaseResult

class RecruitNewPo : BaseResult() {

    @JSONField(name = "data")
    var data: DataBean? = null

    class DataBean {
        var package_id: String = ""
        var package_name: String = ""
        var brand_ids: String = ""

        var logo: String = ""
        /**
         * Unlike origin_price, which stays a string, this is parsed as a float and defaults to 0.
         */
        var sale_price = 0f
        var origin_price: String = ""

        var qr_code: String = ""

        var limit_buy_max_money: String = ""
        var limit_buy_min_money: String = ""

        var status: String = ""
        var status_desc: String = ""
        var show_agreement: String = ""


        @JSONField(name = "main_goods")
        var main_goods: List<RecruitNewGoodsBean>? = null

        @JSONField(name = "backup_goods")
        var backup_goods: List<RecruitNewGoodsBean>? = null

        /**
         * Each present-goods group wraps its own goods list together with its rule and limit
         * fields.
         */
        @JSONField(name = "present_goods")
        var present_goods: List<RecruitNewGroupBean>? = null


        var address: AddressBean? = null
    }
}
