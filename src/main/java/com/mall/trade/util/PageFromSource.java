package com.mall.trade.util;

/**
 * 页面来源
 */

public class PageFromSource {

    /**
     * 快速补货
     */
    public static final String FROM_PURCHASED = "快速补货";

    /**
     * 搜索
     */
    public static final String SEARCH = "搜索";

    /**
     * 新品到货
     */
    public static final String NEW_GOOD = "新品到货";
    /**
     * 选货页
     */
    public static final String CATALOG_GOOD = "选货页";

    /**
     * 品牌会员详情页面
     */
    public static final String BRAND_MEMBER_PAGE = "品牌会员详情页面";
    /**
     * 优惠券列表
     */
    public static final String COUPON_LIST = "优惠券列表";

    /**
     * 专题页
     */
    public static final String SPECIAL_SUBJECT_PAGE = "专题页";

    /**
     * 首页优惠券弹窗
     */
    public static final String HOME_COUPON_DIALOG = "首页优惠券弹窗";

}
