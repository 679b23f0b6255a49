/*
 * Holds one authorization application record, shared by the list, home and apply-info responses.
 * Fields with initializers keep those values when fastjson finds no matching key. For a sparse
 * record, surplusDate therefore reads -1, brandIsAuth reads 2, authBookType and channelState read
 * 0, and authBookTypeCn is an empty string. The nested Address, Express and AuthBookUrl objects
 * stay null when absent, so readers must check them before use. need_num arrives as a string
 * rather than a number, and most other fields are plain strings or ints taken straight from their
 * JSON keys.
 */
package com.mall.trade.module_brand_authorize.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 品牌授权列表接口返回中行数据
 */

public class HomeAuthInfoItem implements Serializable {

    //授权状态
    @JSONField(name = "state")
    public int state;

    //申请数量
    @JSONField(name = "need_num")
    public String need_num;

    //品牌id
    @JSONField(name = "brand_id")
    public String brandId;

    //品牌名
    @JSONField(name = "brand_name")
    public String brandName;

    //授权期限 月
    @JSONField(name = "auth_time_limit")
    public int authTimeLimit;

    //审核状态
    @JSONField(name = "check_state")
    public int checkState;

    //图册 URL
    @JSONField(name = "auth_book_url")
    public AuthBookUrl authBookUrl = null;

    /**
     * Plain full-size image URL string, kept apart from the authBookUrl object, which holds both
     * the thumb and full URLs.
     */
    @JSONField(name = "auth_book_full_url")
    public String authBookFullUrl;

    //授权书类型文字
    @JSONField(name = "auth_book_type_cn")
    public String authBookTypeCn = "";

    //0:不需要授权书，1:授权书
    @JSONField(name = "auth_book_type")
    public int authBookType = 0;

    //申请状态文字
    @JSONField(name = "state_cn")
    public String stateCn;

    //申请日期
    @JSONField(name = "created_at")
    public String createdAt;

    //申请主体名
    @JSONField(name = "auth_shop_name")
    public String authShopName;

    //申请主体域名
    @JSONField(name = "auth_shop_url")
    public String authShopUrl;

    //渠道状态
    @JSONField(name = "channel_state")
    public int channelState = 0;

    //渠道状态理由
    @JSONField(name = "channel_state_cn")
    public String channelStateCn;

    //渠道名
    @JSONField(name = "channel_name")
    public String channelName;

    //申请人
    @JSONField(name = "contactor")
    public String contactor;

    //联系方式
    @JSONField(name = "mobile")
    public String mobile;

    //支持省份 name
    @JSONField(name = "area_name")
    public String areaName;

    //授权日期始发
    @JSONField(name = "auth_date_start")
    public String authDateStart;

    //授权日期截止
    @JSONField(name = "auth_date_end")
    public String authDateEnd;

    //申请类型
    @JSONField(name = "apply_type")
    public int applyType;

    //申请类型说明
    @JSONField(name = "apply_type_cn")
    public String applyTypeCn;

    //申请说明
    @JSONField(name = "apply_desc")
    public String applyDesc;

    /**
     * Integer from epet_store_id; 0 when absent.
     */
    @JSONField(name = "epet_store_id")
    public int epetStoreId;

    /**
     * Free-form string from the detail key, stored exactly as received.
     */
    @JSONField(name = "detail")
    public String detail;

    //审核说明
    @JSONField(name = "check_desc")
    public String checkDesc;

    //审核状态文字
    @JSONField(name = "check_state_cn")
    public String checkStateCn;

    //品牌logo
    @JSONField(name = "brand_logo")
    public String brandLogo;

    //快递信息
    @JSONField(name = "express")
    public Express express;

    //授权书编号
    @JSONField(name = "auth_book_sn")
    public String authBookSn;

    //所在店铺
    @JSONField(name = "shop_name")
    public String shopName;

    //审核时间
    @JSONField(name = "check_at")
    public String checkAt;

    /**
     * Name string from salesman_name; null when absent.
     */
    @JSONField(name = "salesman_name")
    public String salesmanName;

    //快递状态
    @JSONField(name = "is_send")
    public int isSend;

    //快递状态名
    @JSONField(name = "is_send_cn")
    public String isSendCn;

    //地址
    @JSONField(name = "addr")
    public Address address;

    //剩余有效天数
    @JSONField(name = "surplus_date")
    public int surplusDate = -1;

    //品牌申请权限：0.不需要申请 1.提交申请 2.授权中
    @JSONField(name = "brand_is_auth")
    public int brandIsAuth = 2;

    /**
     * Record id as a string; the apply-info and default-info requests send an id like this as
     * their id parameter.
     */
    @JSONField(name = "id")
    public String id;

    //是否需要框架
    @JSONField(name = "is_need_rahmen_cn")
    public String is_need_rahmen_cn;
}
