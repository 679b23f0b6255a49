/*
 * One flattened row of the cart list. It ties a goods item to its module (brand, merge, or
 * invalid/lack group), its activity and threshold, package contents and gifts. First and last
 * flags mark where modules and activities begin and end for display. The constants name the goods
 * status codes, activity type strings and module types that rows are sorted by.
 */
package com.mall.trade.module_main_page.vo;

import java.util.List;

/**
 * 处理后的接口返回数据，用于列表展示
 */
public class ShopCartGoodVo {
    public static final int GOOD_STATUS_NORMAL = 1;                   //正常商品
    public static final int GOOD_STATUS_INVALID = 2;                     //商品已下架
    public static final int GOOD_STATUS_LACK = 3;                     //商品库存缺货

    public static final String ACTIVITY_MONEY_DISCOUNT = "moneydiscount";  //明折暗折
    public static final String ACTIVITY_MONEY_OFF = "moneyoff";            //满金额减金额
    public static final String ACTIVITY_PACKAGE = "package_act";           //打包活动
    public static final String ACTIVITY_RET_COUPON = "ret_coupon";         //送优惠券
    public static final String ACTIVITY_GOOD_OFF = "goodsoff";     //商品特价
    public static final String ACTIVITY_INTEGRAL_ACTIVITY="integralactivity";     //积分
    public static final String MODULE_BRAND = "brand"; //品牌
    public static final String MODULE_MERGE = "merge"; // 组合购买
    public static final String MODULE_INVALID_LACK = "invalid_lack"; // 失效商品 缺货

    public CartModuleInfo cartMoudleInfo;                                 //模块信息
    public String activity_id;
    public boolean is_activity_first;                                     //活动的分割
    public boolean is_activity_last;                                      //活动的分割
    public boolean isPackageExpand;                                             //打包活动是否展开
    public String modular_type;
    public String brand_id;
    public ShopCartVo.CartActivityBean cartGoodActivity;                  //活动相关信息
    public ShopCartVo.CartConditionBean cartCondition;                    //活动门槛信息
    public ShopCartVo.CartGoodBean cartGoodBean;                          //商品信息
    public List<ShopCartVo.PackageGood> packageGoods;                     //打包活动-商品列表
    public List<ShopCartVo.CartPresent> present;                          //赠品信息
    public boolean is_first;                                              //是否是模块第一个商品
    /**
     * Counterpart of is_first; marks the module's final goods row.
     */
    public boolean is_last;


    /**
     * Module header data: brand id, display name, mode type, an integer national flag and a
     * low-purchase-amount tag string.
     */
    public static class CartModuleInfo {
        public String brand_id;
        public String name;
        public String mode_type;
        public int national_flag;
        public String goods_brand_low_purchase_money_tag;
    }

    /**
     * True only when a threshold exists and its is_accord is nonzero. A null cartCondition counts
     * as not met. For example, is_accord 1 gives true and 0 gives false.
     */
    public boolean activityConditionAccord() {
        return cartCondition == null ? false : (cartCondition.is_accord != 0);
    }
}
