/*
 * Common share payload holding the share type read from JSON key share_type.
 */
package com.mall.trade.mod_webview.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class NativeShareBaseVo {

    @JSONField(name = "share_type")
    public int shareType;

}
