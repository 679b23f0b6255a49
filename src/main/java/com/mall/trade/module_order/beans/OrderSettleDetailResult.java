/*
 * Maps the order-settlement reply from JSON into nested public-field beans, using fastjson's
 * @JSONField key names. It also adds small helpers that turn the server's numeric strings and flag
 * integers into floats and booleans. DataBean is the root under "data": it holds overall totals in
 * PriceArr, one OrderBean per order with its goods and delivery options, and the coupon, coin and
 * member-card blocks. The numeric parse helpers fall back to zero or false on absent or unparsable
 * text instead of throwing, so callers still get a usable value when a field is missing.
 */
package com.mall.trade.module_order.beans;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.po.StopArea;
import com.mall.trade.module_order.vos.OrderLackGoodVo;

import java.util.List;

/**
 * 订单结算详情
 */
public class OrderSettleDetailResult extends BaseResult {
    /**
     * Whole settlement payload; fastjson leaves it null when the reply has no "data" key, so
     * callers must check it before reading.
     */
    @JSONField(name = "data")
    public DataBean data;

    /**
     * Root of the settlement payload; several fields use Java names that differ from their JSON
     * keys, e.g. lack_goods_data is filled from "lack_stock_goods" and storeType from
     * "store_type", so trace server fields by key rather than by field name.
     */
    public static class DataBean {
        @JSONField(name = "checked_follow_order_ids")
        public String checked_follow_order_ids;
        @JSONField(name = "price_arr")
        public PriceArr price_arr;
        @JSONField(name = "store_type")
        public int storeType;
        /**
         * Parsed directly as a float, unlike most money amounts in this file, which stay strings
         * and are parsed by helper methods.
         */
        @JSONField(name = "min_free_express")
        public float min_free_express;
        @JSONField(name = "total_weight")
        public String total_weight;
        @JSONField(name = "select_addr")
        public OrderSettleAddress select_addr;
        @JSONField(name = "balance_due_pay_time")
        public String balance_due_pay_time;
        @JSONField(name = "total_express_fee")
        public String total_express_fee;
        @JSONField(name = "order_list")
        public List<OrderBean> order_list;
        @JSONField(name = "ta_coin_info")
        public TaCoinInfo ta_coin_info;
        /**
         * Read by getBrandCouponAmount; a null block there means no brand coupon discount.
         */
        @JSONField(name = "coupon_fav_arr")
        public CouponFavArr coupon_fav_arr;
        @JSONField(name = "tapincoupon_fav_arr")
        public TapinCouponFav tapincoupon_fav_arr;
        @JSONField(name = "mutex_coupons_fav_arr")
        public MutexCouponFavArr mutex_coupons_fav_arr;
        @JSONField(name = "lack_stock_type")
        public int lack_stock_type;
        @JSONField(name = "lack_stock_goods")
        public List<OrderLackGoodVo> lack_goods_data;
        @JSONField(name = "is_resident")
        public int isResident;
        @JSONField(name = "stop_area_arr")
        public StopArea stop_area_arr;
        @JSONField(name = "vip_card_info")
        public VipCardInfo vip_card_info;

        /**
         * Returns the brand coupon discount as a float by parsing
         * coupon_fav_arr.total_discount_money: "12.50" gives 12.5f, while a missing block, a null
         * amount or text such as "abc" all give 0.
         */
        public float getBrandCouponAmount(){
            //当前品牌优惠券所有优惠
            float brandPayPrice = 0.0f;
            if (coupon_fav_arr == null) {
                return 0;
            }
            try
            {
                // A null total_discount_money makes Float.parseFloat throw NullPointerException,
                // which is treated like an unparsable value.
                brandPayPrice = Float.parseFloat(coupon_fav_arr.total_discount_money);
            }
            catch (NumberFormatException | NullPointerException e)
            {
                brandPayPrice = 0.0f;//转化失败置为0.0
            }
            return brandPayPrice;
        }

        public boolean hasMutexCoupon(){
            // True only when the mutex coupon block exists and reports at least one selected
            // coupon; the discount amount is not consulted, so a selected coupon worth zero still
            // counts.
            return mutex_coupons_fav_arr != null && mutex_coupons_fav_arr.coupon_selected_num > 0;
        }

    }

    /**
     * Address chosen for this settlement; is_default is filled from the JSON key "default", which
     * cannot be a Java field name because it is a keyword.
     */
    public static class OrderSettleAddress {
        @JSONField(name = "address_name")
        public String address_name;
        @JSONField(name = "is_resident")
        public int isResident;
        @JSONField(name = "mobile")
        public String mobile;
        @JSONField(name = "epet_city")
        public String epet_city;
        @JSONField(name = "epet_dist")
        public String epet_dist;
        @JSONField(name = "epet_province")
        public String epet_province;
        @JSONField(name = "contactor")
        public String contactor;
        @JSONField(name = "ad_id")
        public String ad_id;
        @JSONField(name = "default")
        public int is_default;
    }

    /**
     * Settlement-wide totals; every amount is kept as server text except price_without_coupon,
     * which fastjson parses as a float.
     */
    public static class PriceArr {
        @JSONField(name = "total_goods_price")
        public String total_goods_price;
        @JSONField(name = "fav_money_for_tacoin")
        public String fav_money_for_tacoin;
        @JSONField(name = "total_fav_money")
        public String total_fav_money;
        @JSONField(name = "fav_money_for_package")
        public String fav_money_for_package;
        @JSONField(name = "total_order_should_pay")
        public String total_order_should_pay;
        @JSONField(name = "total_order_deposit")
        public String total_order_deposit;
        @JSONField(name = "price_without_coupon")
        public float price_without_coupon;
        @JSONField(name = "fav_money_for_coupon")
        public String fav_money_for_coupon;
        @JSONField(name = "total_order_vip_card_pay")
        public String total_order_vip_card_pay;//实际会员卡支付总额
        @JSONField(name = "fav_money_for_moneydiscount")
        public String fav_money_for_moneydiscount;
        @JSONField(name = "fav_money_for_moneyoff")
        public String fav_money_for_moneyoff;
        @JSONField(name = "total_order_balance_due")
        public String total_order_balance_due;
        @JSONField(name = "fav_money_for_tapincoupon")
        public String fav_money_for_tapincoupon;
        @JSONField(name = "fav_money_for_tapin_coin")
        public String fav_money_for_tapin_coin;
        @JSONField(name = "fav_money_for_fixed_price")
        public String fav_money_for_fixed_price;
        @JSONField(name = "fav_money_for_mutex_coupon")
        public String fav_money_for_mutex_coupon;
        @JSONField(name = "fav_money_for_material")
        public String fav_money_for_material;
        @JSONField(name = "fav_money_for_vip_card")
        public String fav_money_for_vip_card;//会员卡使用的优惠金额

        //是否开通定金
        public boolean hasDeposit() {
            // Compares text, not numbers: only the exact string "0.00" means no deposit, so "0" or
            // "0.0" would report a deposit, while a null field reports none.
            return total_order_deposit != null && !total_order_deposit.equals("0.00");
        }

        //是否有待付尾款
        public boolean hasOrderBalance(){
            // Same text rule as hasDeposit: null or exactly "0.00" means no balance is owed, and
            // any other text means one is.
            return total_order_balance_due != null && !total_order_balance_due.equals("0.00");
        }

    }

    /**
     * One order in the settlement, carrying its goods, the delivery options offered for it, and
     * its own amounts and discount breakdown.
     */
    public static class OrderBean {
        @JSONField(name = "goods_list")
        public List<OrderGoodBean> goods_list;
        @JSONField(name = "all_express_list")
        public List<ExpressListBean> all_express_list;
        @JSONField(name = "express_name")
        public String express_name;//当前订单选中的运送方式
        @JSONField(name = "latest_delivery_date")
        public String latest_delivery_date;
        @JSONField(name = "latest_delivery_time")
        public String latest_delivery_time;
        @JSONField(name = "warehouse_id")
        public String warehouse_id;
        @JSONField(name = "warehouse_name")
        public String warehouse_name;
        @JSONField(name = "order_title")
        public String order_title;

        @JSONField(name = "order_should_pay")
        public String order_should_pay;

        @JSONField(name = "order_total_weight")
        public String order_total_weight;
        @JSONField(name = "order_total_weight_goods")
        //商品总重
        public String order_total_weight_goods;
        @JSONField(name = "order_total_weight_extra")
        //附加总重
        public String order_total_weight_extra;

        @JSONField(name = "order_total_goods_num")
        public String order_total_goods_num;
        @JSONField(name = "order_total_fav")
        public String order_total_fav;
        @JSONField(name = "order_total_price")
        public String order_total_price;
        @JSONField(name = "order_goods_price")
        public String order_goods_price;
        @JSONField(name = "order_express_fee")
        public String order_express_fee;
        @JSONField(name = "order_balance")
        public String order_balance;
        /**
         * A float here, so hasDeposit tests it numerically, unlike PriceArr.hasDeposit, which
         * tests text.
         */
        @JSONField(name = "order_deposit")
        public float order_deposit;
        @JSONField(name = "order_vip_card_pay")
        public String order_vip_card_pay;//实际使用会员卡币金额
        @JSONField(name = "pre_lot_num")//预售批次ID
        public String pre_lot_num;
        @JSONField(name = "balance_due_pay_time")//预定尾款支付时间范围
        public String balance_due_pay_time;
        @JSONField(name = "order_fav_detail")
        public OrderFavDetail order_fav_detail;
        @JSONField(name = "warehouse_free_shipping_limit")
        public String warehouse_free_shipping_limit;

        /**
         * A deposit exists only when order_deposit is above zero; 0, or a missing key that leaves
         * the field at 0, gives false.
         */
        public boolean hasDeposit() {
            return order_deposit > 0;
        }

        //有选中的快递方式
        public String getChooseExpressName() {
            if ((all_express_list != null) && (all_express_list.size() > 0)) {
                for (ExpressListBean item : all_express_list) {
                    if (item.is_choosed == 1) {
                        return item.express_name;
                    }
                }
            }
            return "";
        }

        //有选中的快递方式
        public String getChooseExpressId() {
            if ((all_express_list != null) && (all_express_list.size() > 0)) {
                for (ExpressListBean item : all_express_list) {
                    if (item.is_choosed == 1) {
                        return item.express_id;
                    }
                }
            }
            return "";
        }
        public int order_index;

        //是否为预售商品
        public boolean isPreSale() {
            // Pre-sale is decided by the presence of a batch id: TextUtils.isEmpty treats both
            // null and "" as absent, so either gives false.
            return !TextUtils.isEmpty(pre_lot_num);
        }
    }

    /**
     * One purchased item; prices, weights and ids stay as strings, while the count and flag fields
     * are ints.
     */
    public static class OrderGoodBean {
        @JSONField(name = "object_id")
        public String object_id;
        @JSONField(name = "goods_id")
        public String goods_id;
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "num")//购买数量
        public int num;
        @JSONField(name = "goods_price")//购买时下单价
        public String goods_price;
        @JSONField(name = "get_price")//生效后下单价
        public String get_price;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "goods_type")//商品类型
        public int goods_type;
        @JSONField(name = "is_exchange_goods")
        public int is_exchange_goods;//是否为兑换商品0：否，1：是
        @JSONField(name = "is_take_gift")
        public int is_take_gift;//是否领取赠品 0：否，1：是

        public boolean isExchangeGoods() {
            return is_exchange_goods == 1;
        }

        /**
         * Returns true only when get_price parses to a number above zero: null or "" return early,
         * and text that fails to parse counts as 0. So "0.00" and "abc" give false and "9.90"
         * gives true; the empty check is why a null never reaches Float.parseFloat here.
         */
        public boolean hasGetPrice() {
            if (TextUtils.isEmpty(get_price)) {
                return false;
            }
            float num = 0.0f;
            try {
                num = Float.parseFloat(get_price);
            } catch (NumberFormatException e) {
                num = 0.0f;//错误时处理为0.0f
            }
            return (num > 0.0f);
        }

        @JSONField(name = "real_weight")//重量
        public String real_weight;
        @JSONField(name = "purchase_price")//进货价
        public String purchase_price;
        @JSONField(name = "good_mark")//商品标签
        public String good_mark;
        @JSONField(name = "goods_type_cn")//商品类型
        public String goods_type_cn;
        @JSONField(name = "is_package")//是否为套餐商品 0:否，1：跨店套餐，2：同店铺套餐
        public int is_package;//是否为套餐商品 0:否，1：跨店套餐，2：同店铺套餐
        @JSONField(name = "is_present")//是否为赠品
        public int is_present;

        @JSONField(name = "brand_id")//品牌id
        public String brand_id;

        @JSONField(name = "gift_invalid_time")//赠品失效时间
        public long gift_invalid_time;
        @JSONField(name = "latest_delivery_date")
        public String latest_delivery_date;
        @JSONField(name = "latest_delivery_time")
        public String latest_delivery_time;
        @JSONField(name = "is_follow_order")
        public int is_follow_order;

        /**
         * Tests the display label goods_type_cn, not the is_package int, so this method and
         * is_package can disagree; a null label gives false.
         */
        public boolean isPackage() {
            return goods_type_cn != null && goods_type_cn.contains("套餐");
        }

        public boolean isPreSale() {
            // Matching is by substring, so one label can satisfy several of these predicates at
            // once: text containing both 预售商品 and 套餐 makes isPreSale and isPackage both true. This
            // is the goods-level test; OrderBean.isPreSale uses the batch id instead.
            return goods_type_cn != null && goods_type_cn.contains("预售商品");
        }

        public boolean isCleanGood() {
            return goods_type_cn != null && goods_type_cn.contains("清仓商品");
        }

        public boolean isMaterialGood() {
            return goods_type_cn != null && goods_type_cn.contains("物料商品");
        }

        public boolean isActivityPresent() {
            return goods_type_cn != null && goods_type_cn.contains("活动赠品");
        }

        public boolean isGiftBagPresent() {
            return goods_type_cn != null && goods_type_cn.contains("礼品袋赠品");
        }

        public boolean isTakeGift() {
            return is_take_gift == 1;
        }

        @JSONField(name = "follow_order_id")//定金订金订单id
        public String follow_order_id;//这个是该订单的预售订金或订金订单id
        @JSONField(name = "is_hasnot_Stock")//是否缺货
        public int is_hasnot_Stock;//1时是缺货
        @JSONField(name = "vip_card_goods_check")//会员卡兑换商品判断
        public int vip_card_goods_check;//1时是商品可用会员卡兑换
        @JSONField(name = "vip_card_member_type")//会员卡类型
        public int vip_card_member_type;//1时是会员，2是百亿
        @JSONField(name = "vip_card_price")//会员卡购买价格
        public String vip_card_price;
        @JSONField(name = "vip_card_price_used")//会员卡兑换商品参与价格计算
        public int vip_card_price_used;//1时是参与

    }

    /**
     * A delivery option for one order; OrderBean's choose helpers take the first one whose
     * is_choosed equals 1.
     */
    public static class ExpressListBean {
        @JSONField(name = "express_id")
        public String express_id;
        @JSONField(name = "express_name")
        public String express_name;
        @JSONField(name = "is_best")//是否是推荐：1 是 0 否
        public int is_best;
        @JSONField(name = "express_wms_id")
        public String express_wms_id;
        @JSONField(name = "warehouse_wms_id")//仓库wms_id，
        public String warehouse_wms_id;

        /**
         * Parsed as a float, while total_price stays text.
         */
        @JSONField(name = "express_fee_can_free")
        public float express_fee_can_free;//该配送方式剩多少可免运费

        @JSONField(name = "is_choosed")//是否是选中，1是，0否
        public int is_choosed;

        @JSONField(name = "total_price")//该配送方式总运费
        public String total_price;
        @JSONField(name = "promotion_desc")//该配送方式免运费文案
        public String promotion_desc;
    }


    /**
     * Brand coupon block; total_discount_money is parsed both by zeroDiscountMoney and by
     * DataBean.getBrandCouponAmount, with the same zero fallback.
     */
    public static class CouponFavArr {
        @JSONField(name = "total_coupon_num")
        public int total_coupon_num;
        @JSONField(name = "is_best_selected")
        public int is_best_selected;//1：是推荐选中的券
        @JSONField(name = "coupon_selected_ids")
        public String coupon_selected_ids;
        @JSONField(name = "total_discount_money")
        public String total_discount_money;

        @JSONField(name = "coupon_selected_num")
        public int coupon_selected_num;

        public boolean isBestSelected() {
            return (is_best_selected == 1);
        }

        /**
         * True when the discount is not positive: null or unparsable text becomes 0 and so gives
         * true, as does a negative value, while "5.00" gives false.
         */
        public boolean zeroDiscountMoney() {
            float num = 0.0f;
            try {
                num = Float.parseFloat(total_discount_money);
            } catch (NumberFormatException | NullPointerException e) {
                num = 0.0f;//错误时处理为0.0f
            }
            return (num <= 0.0f);
        }

    }

    public static class TapinCouponFav {
        @JSONField(name = "total_coupon_num")
        public int total_coupon_num;
        @JSONField(name = "coupon_selected_ids")
        public String coupon_selected_ids;
        @JSONField(name = "total_discount_money")
        public String total_discount_money;
        @JSONField(name = "coupon_selected_num")
        public int coupon_selected_num;

        /**
         * Same rule as CouponFavArr.zeroDiscountMoney, applied to this block's own
         * total_discount_money.
         */
        public boolean zeroDiscountMoney() {
            float num = 0.0f;
            try {
                num = Float.parseFloat(total_discount_money);
            } catch (NumberFormatException | NullPointerException e) {
                num = 0.0f;//错误时处理为0.0f
            }
            return (num <= 0.0f);
        }
    }

    /**
     * DataBean.hasMutexCoupon reads only coupon_selected_num from this block.
     */
    public static class MutexCouponFavArr {
        @JSONField(name = "coupon_selected_ids")
        public String coupon_selected_ids;
        @JSONField(name = "total_discount_money")
        public String total_discount_money;
        @JSONField(name = "coupon_selected_num")
        public int coupon_selected_num;
        @JSONField(name = "coupons_list")
        public List<MutexCouponItem> coupons_list;
    }

    public static class MutexCouponItem {
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "coupon_time_des")
        public String coupon_time_des;
        @JSONField(name = "type_discount_des")
        public String type_discount_des;
        @JSONField(name = "type_discount_num")
        public String type_discount_num;
        @JSONField(name = "type_discount_unit")
        public String type_discount_unit;
        @JSONField(name = "bat_id")
        public String bat_id;
        @JSONField(name = "coupon_id")
        public String coupon_id;
        @JSONField(name = "bat_code")
        public String bat_code;
        @JSONField(name = "coupon_code")//这个是真实使用的优惠券code
        public String coupon_code;
        @JSONField(name = "type_des")
        public String type_des;
        @JSONField(name = "type_area_des")
        public String type_area_des;
        @JSONField(name = "brands_des")
        public String brands_des;
        @JSONField(name = "threshold_des")
        public String threshold_des;

        @JSONField(name = "discount_detail")
        public String discount_detail;


    }


    /**
     * Coin amounts arrive as text, and each helper below parses one of them independently.
     */
    public static class TaCoinInfo {
        @JSONField(name = "usable_coin")//可用，可抵扣
        public String usable_coin;
        @JSONField(name = "deduction_coin")
        public String deduction_coin;
        @JSONField(name = "promotion_amount")
        public String promotion_amount;

        /**
         * Catching Exception covers both a null field (NullPointerException) and bad text, so
         * "3.5" gives 3.5f and null or "abc" give 0; deductionCoinFloat and promotionAmountFloat
         * follow the same rule.
         */
        public float usableCoinFloat(){
            try
            {
                return Float.parseFloat(usable_coin);
            }
            catch (Exception e){
                return 0.0f;
            }
        }

        public float deductionCoinFloat(){
            try
            {
                return Float.parseFloat(deduction_coin);
            }
            catch (Exception e){
                return 0.0f;
            }
        }

        public float promotionAmountFloat(){
            try
            {
                return Float.parseFloat(promotion_amount);
            }
            catch (Exception e){
                return 0.0f;
            }
        }
    }

    public static class OrderFavDetail {
        @JSONField(name = "fav_money_for_tacoin")
        public String fav_money_for_tacoin;
        @JSONField(name = "fav_money_for_coupon")
        public String fav_money_for_coupon;
        @JSONField(name = "fav_money_for_tapincoupon")
        public String fav_money_for_tapincoupon;
        @JSONField(name = "fav_money_for_package")
        public String fav_money_for_package;
        @JSONField(name = "fav_money_for_purchase_price")
        public String fav_money_for_purchase_price;
        @JSONField(name = "fav_money_for_moneyoff")
        public String fav_money_for_moneyoff;
        @JSONField(name = "fav_money_for_moneydiscount")
        public String fav_money_for_moneydiscount;
        @JSONField(name = "fav_money_for_fixed_price")
        public String fav_money_for_fixed_price;
        @JSONField(name = "fav_money_for_material")
        public String fav_money_for_material;
        @JSONField(name = "fav_money_for_mutex_coupon")
        public String fav_money_for_mutex_coupon;
        @JSONField(name = "fav_money_for_vip_card")//会员卡优惠金额
        public String fav_money_for_vip_card;
        @JSONField(name = "fav_money_for_tapincoin")//塔品币
        public String fav_money_for_tapincoin;


    }

    public static class VipCardInfo{
        public int can_used_num;//可使用张数
        public String used_money;//已用金额
        public String selected_ids;
        public int selected_num;

        public VipCardTipMsgInfo tips_msg_info;

    }

    public static class VipCardTipMsgInfo{
        public int type;
        public String brandvip_card_id;
        public String store_brandvip_card_id;
        public String msg;
        public String brand_ids;

        /**
         * Returns the first id of a comma-separated list: "12,34" gives "12", "12" gives "12", and
         * null or "" give "".
         */
        public String getBrandId(){
            if (TextUtils.isEmpty(brand_ids)){
                return "";
            }

            if (brand_ids.contains(",")){
                return brand_ids.split(",")[0];
            }

            return brand_ids;
        }

    }

}
