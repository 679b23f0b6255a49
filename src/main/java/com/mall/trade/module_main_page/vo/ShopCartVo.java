/*
 * Represents the shopping-cart response as fastjson parses it, with a few query helpers over the
 * parsed tree. The nesting runs from DataBean.list (one CartInfoBean per brand) to
 * CartInfoBean.list (ListBean groups) to ListBean.goods_list and present_goods (GoodListBean
 * items). DataBean also carries totals in PriceArrBean, coupon state in CouponFavArrBean, and
 * address, area and notice data. Integer flags use 1 for yes, and the DataBean helpers return
 * false when the collections they walk are null. CouponFavArrBean's fields, get_price_float,
 * secKillCountDownSec and ActivityInfoBean.pre_lot_num carry no @JSONField, so any binding relies
 * on the field name itself.
 */
package com.mall.trade.module_main_page.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.po.StopArea;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.view.StoreReportingNoticeDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ShopCartVo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * 商品总件数
         */
        @JSONField(name = "num")
        public int num;

        /**
         * 地址信息
         */
        @JSONField(name = "address")
        public AddressInfo address;

        /**
         * 商品数据
         */
        @JSONField(name = "cart_list")
        public List<CartInfoBean> list;

        @JSONField(name = "change_tips")
        public String change_tips;

        @JSONField(name = "gift_num")
        public int gift_num;

        @JSONField(name = "gift_num_tips")
        public String gift_num_tips;

        /**
         * 可选赠品
         */
        @JSONField(name = "gift_selected_num")
        public int gift_selected_num;

        @JSONField(name = "min_free_express")
        public float min_free_express;

        @JSONField(name = "price_arr")
        public PriceArrBean price_arr;


        /**
         * 优惠券 优惠信息
         */
        @JSONField(name = "coupon_fav_arr")
        public CouponFavArrBean coupon_fav_arr;

        @JSONField(name = "has_presell_cart")
        public int has_presell_cart;

        @JSONField(name = "stop_area_arr")
        public StopArea stop_area_arr;

        @JSONField(name = "type")
        public String type;

        /**
         * content is typed as the dialog's nested ContentDataBean, which ties this response class
         * to that view class.
         */
        @JSONField(name = "content")
        public StoreReportingNoticeDialog.ContentDataBean content;


        @JSONField(name = "usable_ta_coin")
        public String usable_ta_coin;


        /**
         * 是否有定金商品
         */
        public boolean hasDeposit(String ids) {
            // ids is a comma-separated list of object_id values. A null ids or a null cart returns
            // false before any split happens.
            if (list == null || ids == null) {
                return false;
            }
            // The split does not trim, so "11, 12" yields " 12", which does not equal "12". An
            // empty ids yields [""], which matches only an empty object_id.
            List<String> objectIds = Arrays.asList(ids.split(","));
            for (CartInfoBean bean : list) {
                if (bean.list == null) {
                    continue;
                }
                // Brands with deposit_type 0 are skipped, so only items under deposit or
                // full-payment brands count. Example: with ids "11,12", a brand with deposit_type
                // 1 whose group holds object_id "12" returns true; the same item under a
                // deposit_type 0 brand is ignored.
                if (bean.deposit_type == 0) {
                    continue;
                }
                // The loop variable named list hides the DataBean field inside this loop. Only
                // goods_list is scanned, never present_goods.
                for (ListBean list : bean.list) {
                    if (list.goods_list == null) {
                        continue;
                    }
                    for (GoodListBean good_list : list.goods_list) {
                        // Returns on the first match. split never yields null, so a null object_id
                        // never matches.
                        if (objectIds.contains(good_list.object_id)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }


        /**
         * Reports receivable coupons: true only when coupon_fav_arr is present and bat_can_receive
         * is non-null and non-empty. The string's content is not parsed, so even a JSON "[]"
         * counts as true.
         */
        public boolean userHasCoupon() {
            if (coupon_fav_arr == null) {
                return false;
            }
            if (!TextUtils.isEmpty(coupon_fav_arr.bat_can_receive)) {
                return true;
            } else {
                return false;
            }
        }


          /**
         * 是否包含新商品互斥优惠券
         */
        public boolean hasMutexCouponGoods(){
            // Looks only at the first group of the first brand (list[0].list[0]); groups elsewhere
            // in the cart do not affect the result. The size checks before each get(0) keep an
            // empty list from throwing.
            if(list != null && list.size() > 0 && list.get(0).list != null && list.get(0).list.size() > 0
            && list.get(0).list.get(0).isMutexCoupon()){
                return true;
            }
            return false;
        }
    }





    /**
     * 优惠券相关
     */
    public static class CouponFavArrBean {
        /**
         * 优惠券总数量
         */
        public int total_coupon_num;

        /**
         * 已选优惠券单品优惠金额 json格式
         */
        public Map<String,String> goods_fav_money_data;

        /**
         * 已选中优惠券id
         */
        public String coupon_selected_ids;

        /**
         * 已选优惠券总优惠金额
         */
        public String total_discount_money;

        /**
         * 已选优惠券数量
         */
        public int coupon_selected_num;

        /**
         * 最优组合 is_best_selected 0=未使用 1=已使用组合
         */
        public int is_best_selected;

        /**
         * 可领取优惠券列表 json
         */
        public String bat_can_receive;

        /**
         * 单品免邮 优惠券编号
         */
        public String selected_free_postage_coupon;
    }

    /**
     * Price breakdown for the whole cart. Every amount is a String as sent except total_fav_money,
     * which parses as a float, so arithmetic on the others needs conversion first and an absent
     * total_fav_money reads as 0.
     */
    public static class PriceArrBean {
        /**
         * 商品总价
         */
        @JSONField(name = "goods_total_price")
        public String goods_total_price;

        /**
         * 新人专享立减
         */
        @JSONField(name = "fav_money_for_vip_card")
        public String fav_money_for_vip_card;

        /**
         * 包邮减免 总共
         */
        @JSONField(name = "fav_money_for_package")
        public String fav_money_for_package;

        /**
         * 运费 总共
         */
        @JSONField(name = "estimate_postfree")
        public String estimate_postfree;

        /**
         * 到手价总共
         */
        @JSONField(name = "fav_money_for_purchase_price")
        public String fav_money_for_purchase_price;

        /**
         * 优惠券减免 总共
         */
        @JSONField(name = "fav_money_for_coupon")
        public String fav_money_for_coupon;

        /**
         * 活动金额（满赠赠送） 总共
         */
        @JSONField(name = "fav_money_for_material")
        public String fav_money_for_material;

        /**
         * 赠品专区金额 总共
         */
        @JSONField(name = "fav_money_for_fixed_price")
        public String fav_money_for_fixed_price;

        /**
         * 打折 总共
         */
        @JSONField(name = "fav_money_for_moneydiscount")
        public String fav_money_for_moneydiscount;

        /**
         * 减现金 总共
         */
        @JSONField(name = "fav_money_for_moneyoff")
        public String fav_money_for_moneyoff;

        /**
         * 总共优惠 相加
         */
        @JSONField(name = "total_fav_money")
        public float total_fav_money;

        /**
         * 预定定金 总共
         */
        @JSONField(name = "deposit")
        public String deposit;

        /**
         * 结算总价（包含定金） 总共
         */
        @JSONField(name = "total_price")
        public String total_price;

        /**
         * ta币
         */
        @JSONField(name = "fav_money_for_ta_coin")
        public String fav_money_for_ta_coin;

        /**
         * 互斥新人券
         */
        @JSONField(name = "fav_money_for_mutex_coupon")
        public String fav_money_for_mutex_coupon;
    }

    /**
     * One group of items inside a brand: goods_list holds the bought items and present_goods the
     * gifts. condition and activity_info describe the group's promotion, and mutex_coupon_info
     * marks a coupon conflict that isMutexCoupon tests for null.
     */
    public static class ListBean {

        @JSONField(name = "goods_list")
        public List<GoodListBean> goods_list;

        @JSONField(name = "is_package")
        public int is_package;

        @JSONField(name = "condition")
        public ConditionBean condition;

        @JSONField(name = "activity_info")
        public ActivityInfoBean activity_info;

        @JSONField(name = "present_goods")
        public List<GoodListBean> present_goods;

        @JSONField(name = "mutex_coupon_info")
        public MutexCouponInfo mutex_coupon_info;


        /**
         * 是否参加活动
         */
        public boolean isActivity() {
            // A group counts as an activity only when activity_info is present and is_package is
            // not 1. A package group that still carries activity_info returns false.
            return activity_info != null && is_package != 1;
        }

        /**
         * 是否有互斥优惠券
         */
        public boolean isMutexCoupon(){
            return mutex_coupon_info != null;
        }
    }

    /**
     * One cart item. Most flags are ints with 1 meaning yes and are read through the boolean
     * helpers below. take_gift_present nests further GoodListBean items of the same shape.
     */
    public static class GoodListBean {

        @JSONField(name = "gid")
        public String gid;

        @JSONField(name = "object_id")
        public String object_id;

        @JSONField(name = "subject")
        public String subject;

        /**
         * 采购价
         */
        @JSONField(name = "purchase_price")
        public String purchase_price;

        /**
         * 售价
         */
        @JSONField(name = "goods_price")
        public String goods_price;

        @JSONField(name = "photo")
        public String photo;

        /**
         * 商品数量
         */
        @JSONField(name = "goods_num")
        public int goods_num;

        /**
         * 商品库存
         */
        @JSONField(name = "stock_num")
        public int stock_num;

        /**
         * 商品类型 6:预售
         */
        @JSONField(name = "goods_type")
        public int goods_type;

        /**
         * 单个预定添加定金 多个为0.00
         */
        @JSONField(name = "deposite")
        public String deposite;

        /**
         * 可购买数量
         */
        @JSONField(name = "allow_buy_num")
        public int allow_buy_num;

        /**
         * 真实最大购买数量(包括剩余的真实库存以及所有原因引起的限制)
         */
        @JSONField(name = "can_buy_num")
        public int can_buy_num;

        /**
         * 进货单id
         */
        @JSONField(name = "buy_id")
        public String buy_id;

        /**
         * 商品是否锁销售 1:锁销售
         */
        @JSONField(name = "p_goods_stat")
        public int p_goods_stat;

        /**
         * 普通商品 类型 1：普通 2：物料 3：清仓
         */
        @JSONField(name = "buy_type")
        public int buy_type;

        @JSONField(name = "stock")
        public int stock;

        @JSONField(name = "get_price")
        public String get_price;

        public float get_price_float;

        /**
         * vip 免费领取物料总数量
         */
        @JSONField(name = "free_get_limit")
        public int free_get_num;

        /**
         * vip 已免费领取物料总数量
         */
        @JSONField(name = "already_get_limit")
        public int already_get_num;


        /**
         * vip 领取价格
         */
        @JSONField(name = "vip_card_price")
        public String vip_card_price;

        /**
         * vip 状态
         */
        @JSONField(name = "vip_card_goods_check")
        public int vip_card_goods_check;

        /**
         * vip卡类型 0:vip 1:新人卡
         */
        @JSONField(name = "vip_card_member_type")
        public int vip_card_member_type;

        /**
         * 套装商品
         */
        @JSONField(name = "is_package")
        public int is_package;

        /**
         * 赠品
         */
        @JSONField(name = "is_present_goods")
        public int is_present_goods;

        /**
         * 参加的活动数量
         */
        @JSONField(name = "activity_num")
        public int activity_num;

        /**
         * 包邮相关需求
         */
        @JSONField(name = "warehouse_name")
        public String warehouse_name;

        @JSONField(name = "latest_delivery_date")
        public String latest_delivery_date;

        @JSONField(name = "latest_delivery_time")
        public long latest_delivery_time;

        @JSONField(name = "min_add_num")
        public int min_add_num;

        @JSONField(name = "warehouse_free_shipping_limit")
        public String warehouse_free_shipping_limit;

        @JSONField(name = "free_shipping_limit_msg")
        public String free_shipping_limit_msg;

        /**
         * 是否是多属性商品
         */
        @JSONField(name = "is_multi_attr")
        public int is_multi_attr;

        @JSONField(name = "fast_moving_goods")
        public TipInfo fastMovingGoods;

        /**
         * 盒抽
         */
        @JSONField(name = "goods_box")
        public CommonGoodBean.Box goods_box;

        @JSONField(name = "brand_id")
        public String brand_id;

        @JSONField(name = "is_join_seckill")
        public int is_join_seckill;

        @JSONField(name = "seckill_end_time")
        public long seckill_end_time;

        @JSONField(name = "take_gift_present")
        public List<GoodListBean> take_gift_present;


        //倒计时秒
        public long secKillCountDownSec;

        /**
         * 获取免费物料剩余数量
         */
        public int remainMaterialNum(){
            // A plain difference with no clamping: free_get_num 5 and already_get_num 2 give 3,
            // while already_get_num 6 gives -1.
            return free_get_num - already_get_num;
        }

        public boolean isPreSale(){
            return goods_type == 6;
        }


        public boolean isCleanGood(){
            // The codes 3 here and 2 below are read from goods_type, not from buy_type.
            return goods_type == 3;
        }

        public boolean isMaterialGood(){
            return goods_type == 2;
        }

        public boolean isPackageGood(){
            return is_package == 1;
        }

        public boolean hasMultiAttr(){
            return is_multi_attr == 1;
        }

        public boolean hasMoreActivity(){
            // True only for two or more activities; one activity returns false.
            return activity_num > 1;
        }

        public boolean isPresentGood(){
            return is_present_goods == 1;
        }

        public boolean isJoinSecKill(){
            return is_join_seckill == 1;
        }
    }


    /**
     * Threshold state of a group's promotion. condition_attribute selects an amount (1) or a count
     * (2) threshold; counts come as ints while amounts stay strings. is_accord and is_receive say
     * whether the threshold is met and whether the gift has been taken.
     */
    public static class ConditionBean {
        @JSONField(name = "choose_tip")
        public List<String> choose_tip;

        @JSONField(name = "condition_attribute")
        public int condition_attribute;

        @JSONField(name = "condition_num")
        public int condition_num;

        @JSONField(name = "current_num")
        public int current_num;

        @JSONField(name = "lack_num")
        public int lack_num;

        @JSONField(name = "condition_amount")
        public String condition_amount;

        @JSONField(name = "current_amount")
        public String current_amount;

        @JSONField(name = "lack_amount")
        public String lack_amount;

        @JSONField(name = "free_money")
        public String free_money;

        @JSONField(name = "expect_free_money")
        public String expect_free_money;

        @JSONField(name = "expect_discount")
        public String expect_discount;

        @JSONField(name = "is_accord")
        public int is_accord;

        @JSONField(name = "is_receive")
        public int is_receive;

        /**
         * 1:包含 cap
         * 2：排除 cap
         */
        @JSONField(name = "present_type")
        public int present_type;

        @JSONField(name = "total_fav_money")
        public String total_fav_money;

        @JSONField(name = "tip")
        public String tip;

        /**
         * 根据金额门槛进行判定
         */
        public boolean isConditionAmount(){
            // Any condition_attribute other than 1 or 2 makes both isConditionAmount and
            // isConditionCount return false.
            return condition_attribute == 1;
        }

        /**
         * 根据数量门槛进行判定
         */
        public boolean isConditionCount(){
            return condition_attribute == 2;
        }

        /**
         * 是否满足条件
         */
        public boolean isAccord(){
            return is_accord == 1;
        }

        /**
         * 是否已经领取赠品
         */
        public boolean isReceive(){
            return is_receive == 1;
        }
    }

    /**
     * Identity, type and time window of a promotion. The begin and end timestamps parse as longs,
     * and the is_single, is_multi and is_union flags as ints.
     */
    public static class ActivityInfoBean {

        @JSONField(name = "activity_id")
        public String activity_id;

        @JSONField(name = "activity_type")
        public String activity_type;

        @JSONField(name = "activity_type_desc")
        public String activity_type_desc;

        @JSONField(name = "is_single")
        public int is_single;

        @JSONField(name = "is_multi")
        public int is_multi;

        @JSONField(name = "is_union")
        public int is_union;

        @JSONField(name = "begin_timestamp")
        public long begin_timestamp;

        @JSONField(name = "end_timestamp")
        public long end_timestamp;

        @JSONField(name = "condition_attribute")
        public int condition_attribute;

        public String pre_lot_num;

        /**
         * goodsoff 类型活动是否满足条件
         */
        public boolean hasUnReceiveWhenGoodsOff(ConditionBean condition) {
            // A null or empty activity_type, or a null condition, returns false before equals is
            // called, so neither can throw a NullPointerException.
            if(TextUtils.isEmpty(activity_type) || condition == null){
                return false;
            }
            // Only the exact, case-sensitive type "goodsoff" consults the condition, returning its
            // isAccord, so true means is_accord is 1. Every other type returns false.
            if(activity_type.equals("goodsoff")){
                return condition.isAccord();
            }else {
                return false;
            }
         }
    }

    /**
     * Only province_cn is read from the address object, stored under the Java name provinceName.
     */
    public static class AddressInfo {
        @JSONField(name = "province_cn")
        public String provinceName;
    }

    /**
     * One brand's block in the cart, holding its totals, minimum-order amounts and tips, deposit
     * type, and the ListBean groups that hasDeposit walks.
     */
    public static class CartInfoBean {

        @JSONField(name = "brand_id")
        public String brand_id;

        /**
         * 定金支付类型 0=无定金，1=定金支付，2=全额支付
         */
        @JSONField(name = "deposit_type")
        public int deposit_type;

        /**
         * 定金支付类型 1=定金支付，2=全额支付
         */
        @JSONField(name = "deposit_type_desc")
        public String deposit_type_desc;

        @JSONField(name = "brand_name")
        public String brand_name;

        @JSONField(name = "brand_total_money")
        public String brand_total_money;

        @JSONField(name = "first_order_low_money")
        public String first_order_low_money;

        @JSONField(name = "first_order_tips")
        public String first_order_tips;

        @JSONField(name = "brand_low_money")
        public String brand_low_money;

        @JSONField(name = "brand_low_tips")
        public String brand_low_tips;

        @JSONField(name = "pre_lot_num")
        public String pre_lot_num;

        @JSONField(name = "country")
        public int country;

        @JSONField(name = "list")
        public List<ListBean> list;

        @JSONField(name = "show_coupon_button")
        public int show_coupon_button;

        @JSONField(name = "latest_delivery_date")
        public String latest_delivery_date;

        @JSONField(name = "vip_card_id")
        public String vip_card_id;

        @JSONField(name = "vip_card_msg")
        public String vip_card_msg;

    }

    /**
     * 互斥优惠券信息
     */
    public static class MutexCouponInfo {
        @JSONField(name = "coupon_id")
        public String coupon_id;

        @JSONField(name = "coupon_name")
        public String coupon_name;
    }


    public static class ValueLabel {
        @JSONField(name = "value")
        public String value;

        @JSONField(name = "label")
        public String label;
    }


    /**
     * Background, colour and text of the fast_moving_goods tag on GoodListBean, all kept as raw
     * strings.
     */
    public static class TipInfo {
        @JSONField(name = "background")
        public String background;

        @JSONField(name = "color")
        public String color;

        @JSONField(name = "text")
        public String text;
    }
}
