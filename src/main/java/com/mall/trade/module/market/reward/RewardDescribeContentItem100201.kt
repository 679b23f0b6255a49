/*
 * Holds one material entry: the material_desc text and the material_img array parsed into
 * MediaBean items. The adapter shares both through the download button.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.MediaBean

internal class RewardDescribeContentItem100201 : RewardDescribeContentItemBase(100201) {
    var materialDesc = ""//：素材介绍描述文本
    var materialImg = mutableListOf<MediaBean>()
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let {
            materialDesc = it.getString("material_desc") ?: ""
            it.getJSONArray("material_img")?.let {
                for (i in (0 until it.size)) {
                    materialImg.add(MediaBean().apply {
                        analysis(it.getJSONObject(i))
                    })
                }
            }
        }
    }

    fun getContent():String{
        return materialDesc
    }

    /**
     * Keeps the order of materialImg, taking each img_url; no images gives an empty list.
     */
    fun getImagePaths():List<String>{
        val list = mutableListOf<String>()
        materialImg.forEach {
            list.add(it.img_url)
        }
        return list
    }
}
