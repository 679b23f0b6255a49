/*
 * Flattens nested shopping cart data into one row object per list item, so a single list can mix
 * brand headers, activity headers, goods, present groups and invalid goods. Each static clone
 * factory creates a row, sets its row-type flag and attaches the beans that row needs. The
 * predicates then classify a row from its brand or activity data. BrandModuleInfo holds the brand
 * header values and fixed marker ids, which are compared against brand_id and pre_lot_num. Only
 * brand rows get a freshly built BrandModuleInfo; the other factories store references to the
 * beans they are given.
 */
package com.mall.trade.module_main_page.vo;

import android.text.TextUtils;

import java.util.List;

/***
 * 封装购物车扁平化的需求数据
 * 在recyclerview的adapter中会进行数据类型判断
 * 并且对应处理
 */
public class CartDataVo {

    /**
     * Row-type flags; each factory in this class sets exactly one of them, and none of the
     * factories sets isMutexCouponHeadModule.
     */
    public boolean isBrandModule = false;
    public boolean isActivityModule = false;
    public boolean isGoodModule = false;
    public boolean isPresentModule = false;
    public boolean isInvalidGoodsModule = false;
    public boolean isMutexCouponHeadModule = false;

    /**
     * 购物车数据
     */
    public BrandModuleInfo brandInfo = null;
    public ShopCartVo.ActivityInfoBean activity_info;
    public ShopCartVo.GoodListBean cartGood;//购物车商品
    //全赠
    public ShopCartVo.ConditionBean condition;
    public List<ShopCartVo.GoodListBean> present_goods;
    public boolean presentExpand = false;
    //第一列
    public boolean is_first=false;
    //最后一列
    public boolean is_last=false;

    //互斥券信息
    public ShopCartVo.MutexCouponInfo mutex_coupon_info;

    /**
     * 获取活动id，活动信息为空或者为package_act活动时返回空
     *
     * @return 活动ID
     */
    public String getActivityId() {
        // Null comes back both without activity data and for package_act activities, so a null
        // result does not mean the row has no activity.
        if (activity_info == null) return null;
        if (isPackageActivity()) return null;
        return activity_info.activity_id;
    }

    public boolean isPackageActivity() {
        if (activity_info == null) return false;
        // activity_type must be non-null whenever activity_info is set, because equals is called
        // on it.
        return activity_info.activity_type.equals("package_act");
    }

    public boolean isUnionBrand() {
        if (brandInfo == null) return false;
        // A union brand is recognised by an empty brand_id; brand_id must be non-null whenever
        // brandInfo is set, and presale brand rows never match because cloneBrandData gives them a
        // YZ prefix.
        return brandInfo.brand_id.equals("");
    }

    public boolean isExchangeModule() {
        if (brandInfo == null) return false;
        // Same test as BrandModuleInfo.isExchangeModule, but with brand_id on the calling side, so
        // it also requires a non-null brand_id.
        return brandInfo.brand_id.equals(BrandModuleInfo.EXCHANGE_BRAND_ID);
    }

    public boolean isLackModule() {
        if (brandInfo == null) return false;
        // Both tests are needed for presale groups: a lot number of 1111111 makes cloneBrandData
        // rewrite brand_id to YZ1111111, so only the pre_lot_num comparison still matches.
        return brandInfo.brand_id.equals(BrandModuleInfo.LACK_MODULE_ID) || BrandModuleInfo.LACK_MODULE_ID.equals(brandInfo.pre_lot_num);
    }

    /**
     * 克隆品牌行数据
     *
     * @param bean 品牌行数据/title
     * @return 扁平化处理的title数据
     */
    public static CartDataVo cloneBrandData(ShopCartVo.CartInfoBean bean) {
        CartDataVo vo = new CartDataVo();
        vo.isBrandModule = true;
        // A null bean still yields a brand row, but with brandInfo null, so every brand predicate
        // on it returns false.
        if (bean == null) return vo;

        // Values are copied into a new BrandModuleInfo, so the brand_id rewrite below changes only
        // this row and not the source bean.
        vo.brandInfo = new BrandModuleInfo();
        vo.brandInfo.brand_id = bean.brand_id;
        vo.brandInfo.brand_low_money = bean.brand_low_money;
        vo.brandInfo.brand_low_tips = bean.brand_low_tips;
        vo.brandInfo.brand_name = bean.brand_name;
        vo.brandInfo.brand_total_money = bean.brand_total_money;
        vo.brandInfo.country = bean.country;
        vo.brandInfo.first_order_low_money = bean.first_order_low_money;
        vo.brandInfo.first_order_tips = bean.first_order_tips;
        vo.brandInfo.vip_card_id = bean.vip_card_id;
        vo.brandInfo.vip_card_msg = bean.vip_card_msg;
        vo.brandInfo.deposit_type = bean.deposit_type;
        vo.brandInfo.deposit_type_desc = bean.deposit_type_desc;
        vo.brandInfo.pre_lot_num = bean.pre_lot_num;
        vo.brandInfo.latest_delivery_date = bean.latest_delivery_date;
        // 代表预售
        if (!TextUtils.isEmpty(vo.brandInfo.pre_lot_num)) {
            // 拼接YZ+出区码 用于唯一确定某个品牌的某种活动
            vo.brandInfo.brand_id = "YZ" + vo.brandInfo.pre_lot_num;
        }
        // For example, lot number A01 leaves brand_id as YZA01, which separates two lots of one
        // brand; an empty or null lot keeps the source brand id.
        return vo;
    }

    /**
     * 克隆活动行数据
     *
     * @param bean 满赠数据行
     * @return 扁平化处理的title数据
     */
    public static CartDataVo cloneActivityData(ShopCartVo.ListBean bean) {
        CartDataVo vo = new CartDataVo();
        vo.isActivityModule = true;
        if (bean == null) return vo;
        // The activity, condition and coupon beans are shared with the source bean rather than
        // copied.
        vo.activity_info = bean.activity_info;
        vo.condition = bean.condition;
        vo.mutex_coupon_info = bean.mutex_coupon_info;
        return vo;
    }

    /**
     * 克隆商品数据
     *
     * @param cartGood   购物车商品数据
     * @param brandInfo  品牌模块信息
     * @param activity   活动信息
     * @param couponInfo 互斥券信息
     * @return 扁平化处理的title数据
     */
    public static CartDataVo cloneGoodData(ShopCartVo.GoodListBean cartGood, BrandModuleInfo brandInfo, ShopCartVo.ActivityInfoBean activity, ShopCartVo.MutexCouponInfo couponInfo) {
        CartDataVo vo = new CartDataVo();
        vo.isGoodModule = true;
        // Group context is set before the null check, so a null cartGood still gives a goods row
        // that carries brand, activity and coupon data, with cartGood left null.
        vo.brandInfo = brandInfo;
        vo.activity_info = activity;
        vo.mutex_coupon_info = couponInfo;
        if (cartGood == null) return vo;
        vo.cartGood = cartGood;
        return vo;
    }

    /**
     * 克隆满赠数据
     *
     * @param listBean 满赠数据行
     * @return 扁平化处理的title数据
     */
    public static CartDataVo clonePresentData(ShopCartVo.ListBean listBean, List<ShopCartVo.GoodListBean> present_goods, ShopCartVo.ActivityInfoBean activity_info) {
        CartDataVo vo = new CartDataVo();
        vo.isPresentModule = true;
        // Unlike the other factories, this one reads listBean without a guard, so listBean must be
        // non-null; the present list and activity come in as separate arguments.
        vo.condition = listBean.condition;
        vo.present_goods = present_goods;
        vo.activity_info = activity_info;
        return vo;
    }

    /**
     * 克隆失效商品数据
     *
     * @param cartGood  购物车商品数据
     * @param brandInfo 品牌模块信息
     * @return 扁平化处理的title数据
     */
    public static CartDataVo cloneInvalidGoodsData(ShopCartVo.GoodListBean cartGood, BrandModuleInfo brandInfo) {
        CartDataVo vo = new CartDataVo();
        // As in cloneGoodData, brandInfo is attached even when cartGood is null.
        vo.brandInfo = brandInfo;
        vo.isInvalidGoodsModule = true;
        if (cartGood == null) return vo;
        vo.cartGood = cartGood;
        return vo;
    }


    /**
     * Brand header values for one cart group. Its predicates put the constant on the calling side
     * of equals, so they return false instead of throwing when brand_id or pre_lot_num is null.
     */
    public static class BrandModuleInfo {
        /**
         * Fixed marker ids for special groups; the predicates test them against brand_id, and
         * LACK_MODULE_ID is also tested against pre_lot_num.
         */
        public static final String LACK_MODULE_ID = "1111111";
        public static final String PRESALE_MODULE_ID = "9999999";
        public static final String EXCHANGE_BRAND_ID = "3333333";
        public static final String MUTEX_COUPON_BRAND_ID = "2222222";
        /**
         * 品牌id
         */
        public String brand_id;
        /**
         * 品牌名称
         */
        public String brand_name;
        /**
         * 品牌下单门槛
         */
        public String brand_low_money;
        public int country;
        public String vip_card_id;
        public String vip_card_msg;
        public String brand_total_money;
        public String brand_low_tips;
        /**
         * 首单门槛文字 首单门槛：已满足
         */
        public String first_order_tips;
        /**
         * 首单下单门槛
         */
        public String first_order_low_money;
        /**
         * 是否是保证金品牌 默认0 0 非保证金 1增值服务保证金 2:专享价保证金
         */
        public int deposit_type;
        /**
         * 是否是保证金品牌 保证金-增值服务 专享价-保证金
         * default_msg 字段
         */
        public String deposit_type_desc;
        /**
         * 出区码
         */
        public String pre_lot_num;
        /**
         * 最新预计发货时间
         */
        public String latest_delivery_date;
        /**
         * 是否显示优惠券按钮，默认true
         */
        public boolean showCouponButton = true;

        /**
         * 是否是失效模块
         *
         * @return true or false
         */
        public boolean isInvalidModule() {
            // 品牌id或出区码为1111111
            return LACK_MODULE_ID.equals(brand_id) || LACK_MODULE_ID.equals(pre_lot_num);
        }

        public boolean isUnionSaleModule() {
            // 联合购
            return PRESALE_MODULE_ID.equals(brand_id);
        }

        /**
         * 是否是兑换品牌
         *
         * @return 是否是兑换品牌
         */
        public boolean isExchangeModule() {
            return EXCHANGE_BRAND_ID.equals(brand_id);
        }

        /**
         * 是否是互斥券Module
         *
         * @return 是否是互斥券Module
         */
        public boolean isMutexCouponModule() {
            return MUTEX_COUPON_BRAND_ID.equals(brand_id);
        }

        public boolean isPreSaleModule() {
            // Any non-empty lot number marks a presale group; cloneBrandData rewrites such ids to
            // YZ plus the lot, so those rows never equal a marker id in brand_id.
            return !TextUtils.isEmpty(this.pre_lot_num);
        }
    }

}
