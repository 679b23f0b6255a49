/*
 * Parses one category entry. The same object also caches that category's goods list, which
 * RegionalWarehousePresenter fills and reuses.
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.BaseBean
import com.mall.trade.entity.ImageBean
import org.json.JSONObject

class RegionalWarehouseTypeItemBean : BaseBean() {
    var cid: String = "" // "cid": "1133",
    var cname: String = "" //"cate_name": "秋冬季新款",
    val tagImage: ImageBean = ImageBean() //"img_url": "http://22152.jpg"
    val featured: ImageBean = ImageBean()
    // 缓存的goodsListInfo
    val list: MutableList<BaseBean> = mutableListOf()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let {
            cid = it.optString("cid")
            cname = it.optString("cate_name")
            tagImage.analysis(it.optJSONObject("tag"))
            featured.analysis(it.optJSONObject("featured"))
            // Tagging featured with itemType 9000 lets it be told apart from goods after the
            // presenter puts it at the top of list.
            featured.itemType = 9000
            // seleted is inherited from BaseBean. Only the exact string "1" marks the category
            // selected, and any other value or a missing key leaves it unselected.
            seleted = "1" == it.optString("selected")
        }
    }
}
