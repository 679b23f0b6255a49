package com.mall.trade.module_brand_authorize.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 品牌授权书图片URLbean，该请求链接会过期
 */

public class AuthBookUrl implements Serializable{

    //缩略图
    @JSONField(name = "thumb_url")
    public String thumbUrl;
    //大图
    @JSONField(name = "full_url")
    public String fullUrl;
}
