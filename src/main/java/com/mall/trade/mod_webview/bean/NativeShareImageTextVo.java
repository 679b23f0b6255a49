/*
 * Image-and-text share payload, mapped by fastjson from share_text and the share_pic_url_list list
 * of image URLs, plus the inherited share_type.
 */
package com.mall.trade.mod_webview.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class NativeShareImageTextVo extends NativeShareBaseVo {

    /**
     * 文案信息
     */
    @JSONField(name = "share_text")
    public String shareText;

    /**
     * 分享图片地址
     */
    @JSONField(name = "share_pic_url_list")
    public List<String> sharePicUrlList;
}
