/*
 * Wraps the goods-list result in a BaseResult and forwards the fastjson "data" object to its
 * preset DataBean, which reads only the settlement flag.
 */
package com.mall.trade.module.market.store.need.box

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

internal class StoreEssentialNeedBoxPo : BaseResult() {
    /**
     * 会员权益-购物列表
     */
    @JSONField(name = "data")
    var data: DataBean? = DataBean()

    fun analysis(jsonObject: JSONObject?) {
        jsonObject?.let {
            // Nothing is parsed if data was set to null; a missing "data" key passes null down,
            // and DataBean ignores it.
            data?.let { data ->
                data.analysis(jsonObject.getJSONObject("data"))
            }
        }
    }
}
