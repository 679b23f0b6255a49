/*
 * Wraps one server response around a payload bean that the caller supplies. analysis reads
 * status_code, message and meta, then passes the data field to the payload's own analysis.
 * isSuccess and getErrorMessage only reflect the response after analysis has run.
 */
package com.mall.trade.mvp_base.listener

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.MetaBean
import com.mall.trade.module_goods_detail.beans.BaseResult

import org.json.JSONException
import org.json.JSONObject

open class BaseBackResult<T : BaseBackBean> {
    /**
     * 自定义的返回码
     */
    private var status = 0

    /**
     * 错误信息
     */
    @JSONField(name = "meta")
    var meta: MetaBean? = null

    /***
     * 自定义的返回信息
     */
    private var successmsg: String? = null

    /***
     * 错误信息
     */
    private var errorMsg: BaseResult.ErrormsgBean? = null


    /**
     * 返回的具体数据
     */
    var data: T? = null

    /***
     * 后台返回的返回码
     */
    @JSONField(name = "status_code")
    var statusCode = 0

    /***
     * 此字段用于解决页面返回数据中外层与内层的message问题
     */
    var message: String? = null


    /**
     * data must be set before this call, because the payload is filled in place and never created
     * here; a null data skips all payload parsing.
     */
    @Throws(JSONException::class)
    fun analysis(jsonObject: JSONObject) {
        statusCode = jsonObject.optInt("status_code")
        message = jsonObject.optString("message")
        errorMsg =
            JSON.parseObject(jsonObject.optString("meta"), BaseResult.ErrormsgBean::class.java)
        meta = JSON.parseObject(
            jsonObject.optString("meta"),
            MetaBean::class.java
        )
        if (data != null) {
            data!!.message = message
        }

        val mData = jsonObject.optString("data")
        // An array payload is rewrapped as {"data": [...]}, so a bean whose analysis only accepts
        // a JSONObject can still read it. Any other value leaves the bean untouched.
        if (mData.startsWith("{")) {
            if (data != null) {
                data!!.analysis(jsonObject.optJSONObject("data"))
            }
        } else if (mData.startsWith("[")) {
            if (data != null) {
                data!!.analysis(
                    JSONObject().put(
                        "data",
                        jsonObject.optJSONArray("data")
                    )
                )
            }
        }
    }

    val isSuccess: Boolean
        get() = status == 1 || statusCode == 200

    /**
     * Falls back to a fixed Chinese message when meta held no errmsg.
     */
    fun getErrorMessage(): String? {
        if (errorMsg != null) {
            if (errorMsg!!.errmsg != null) {
                return errorMsg!!.errmsg
            }
        }
        return "获取数据遇到点小问题，请稍候再试哦"
    }
}
