/*
 * Single-link share payload, mapped by fastjson from JSON keys share_url, share_title, desc and
 * thumbnail, plus the inherited share_type.
 */
package com.mall.trade.mod_webview.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 超链接分享（单个分享）
 */

public class NativeShareUrlVo extends NativeShareBaseVo {

    @JSONField(name = "share_url")
    public String shareUrl;

    @JSONField(name = "share_title")
    public String shareTitle;

    @JSONField(name = "desc")
    public String desc;

    @JSONField(name = "thumbnail")
    public String thumbnail;

}
