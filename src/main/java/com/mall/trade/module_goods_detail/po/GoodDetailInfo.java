/*
 * Binds the goods detail reply: DataBean is a wide record of prices, stock, brand, address,
 * activity, pre-sale and member data, and each nested static class shapes one sub-object. Helper
 * methods on DataBean derive answers from raw fields: goods_type codes drive isMeterial,
 * isCleanType and isPreSaleGood, string fields drive the has checks, stock() merges two stock
 * counts and getBrandId() tolerates a missing brand. GoodsBean, PresentBean, LackBean and
 * ConditionBean form a separate chain: a ConditionBean holds two LackBean values, a LackBean maps
 * keys to PresentBean groups, and a PresentBean lists GoodsBean rows. Absent keys leave ints at 0
 * and objects or lists null.
 */
package com.mall.trade.module_goods_detail.po;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.po.ConditionValue;
import com.mall.trade.view.RestrictedPurchaseDialog;
import com.mall.trade.widget.PartnerMemberPriceTagView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 商品详情
 */

public class GoodDetailInfo extends BaseResult {
    /**
     * Null when the reply lacks a data object, so it must be checked before any DataBean field or
     * helper is used.
     */
    @JSONField(name = "data")
    public DataBean data;

    /**
     * Most fields mirror one JSON key each; most prices are kept as strings, while counts, codes
     * and flags are ints.
     */
    public static class DataBean {

        /**
         * 1 正常规格商品
         * 2 特配商品
         * 3 余清商品
         * 4 采购任务单
         * 5 拼团商品
         * 6 次日达
         * 7 秒杀商品
         * 8 积分兑换商品有
         */
        @JSONField(name = "goods_type")
        public int goods_type;
        @JSONField(name = "goods_id")
        public String goods_id;
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "_id")
        public String _id;
        @JSONField(name = "pre_subject")
        public String pre_subject;
        @JSONField(name = "piece_unit")
        public String piece_unit;
        @JSONField(name = "piece_num")
        public int piece_num;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "video")
        public List<String> video;
        /**
         * Declared as ArrayList rather than List, so the deserializer must supply that concrete
         * type and the value can be passed wherever an ArrayList is required.
         */
        @JSONField(name = "photo_arr")
        public ArrayList<String> photo_arr;
        @JSONField(name = "package_desc")
        public String package_desc;
        @JSONField(name = "market_price")
        public String market_price;
        @JSONField(name = "max_price")
        public String max_price;
        @JSONField(name = "min_price")
        public String min_price;
        @JSONField(name = "clear_price")
        public String clear_price;
        @JSONField(name = "est_gross_profit")
        public String est_gross_profit;
        @JSONField(name = "seckill_price")
        public String seckill_price;
        /**
         * Null for goods without a seckill block; SecKillBean holds its own counters and limit.
         */
        @JSONField(name = "seckill")
        public SecKillBean seckill;
        @JSONField(name = "unit")
        public String unit;
        @JSONField(name = "pre_lot_num")
        public String pre_lot_num;
        @JSONField(name = "goods_sale_desc")
        public String goods_sale_desc;
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "store_type")
        public int store_type;
        /**
         * Read as an int, so a missing key gives 0, which cannot be told apart from an explicit 0.
         */
        @JSONField(name = "limit_buy_num")
        public int limit_buy_num;
        @JSONField(name = "select_attribute")
        public String select_attribute;
        /**
         * StopArea has no import, so it resolves within this po package; GoodBrand carries its own
         * field of the same type.
         */
        @JSONField(name = "stop_area_arr")
        public StopArea stop_area_arr;
        @JSONField(name = "barcode_arr")
        public List<String> barcodeArr;

        /**
         * The Java name differs from the key attr_list, so a rename must leave the annotation name
         * unchanged.
         */
        @JSONField(name = "attr_list")
        public List<ValueLabel> attrList;

        @JSONField(name = "attribute")
        public List<Attribute> attribute;
        @JSONField(name = "cart_good_num")
        public int cart_good_num;

        @JSONField(name = "detail")
        public Detail detail;

        @JSONField(name = "brand")
        public GoodBrand brand;


        /**
         * The field name repeats the key accont_info; the two must stay in step if either changes.
         */
        @JSONField(name = "accont_info")
        public AccountInfo accont_info;

        @JSONField(name = "select_addr")
        public SelectAddr select_addr;

        /**
         * 库存
         */
        @JSONField(name = "stock")
        public Stock stock;

        @JSONField(name = "material")
        public Material material;

        /**
         * Tiered price rows; each DifferentialPrice gives a quantity band with a discount and a
         * description.
         */
        @JSONField(name = "differential_pricing")
        public List<DifferentialPrice> differential_pricing;

        //拼团活动
        @JSONField(name = "activity")
        public GoodActivityBean activity;

        @JSONField(name = "activity_list")
        public List<GoodActivityAttr> activity_list;

        //公司名称
        @JSONField(name = "warehouse_name")
        public String warehouse_name;


        /**
         * -1:不进行展示最少购买多少金额
         */
        @JSONField(name = "low_purchase_money")
        public String low_purchase_money;


        /**
         * 最低使用天数
         */
        @JSONField(name = "min_life")
        public String min_life;


        /**
         * Shares its type with CommonGoodBean.Box from the goods list module, so a change to that
         * class changes this field's shape too.
         */
        @JSONField(name = "goods_box")
        public CommonGoodBean.Box goods_box;

        @JSONField(name = "direct_buy")
        public String direct_buy;

        @JSONField(name = "direct_buy_jump_data")
        public String direct_buy_jump_data;


        @JSONField(name = "suggest_price")
        public String suggest_price;

        /**
         * An int, unlike the string prices around it; a missing key reads 0.
         */
        @JSONField(name = "min_batch_price")
        public int min_batch_price;

        @JSONField(name = "purchase_price")
        public String purchase_price;

        //预计下次到货日期时间
        @JSONField(name = "latest_delivery_date")
        public String latest_delivery_date;
        @JSONField(name = "latest_delivery_time")
        public String latest_delivery_time;
        //提示文案。当store_status为0时，提示文案为“门店进不了这么多货”
        @JSONField(name = "remind_desc")
        public String remind_desc;

        @JSONField(name = "vip_card_member_type")
        public int vip_card_member_type;

        //厂商权益
        @JSONField(name = "members")
        public List<MembersItemInfo> members;

        @JSONField(name = "pre_sale_info")
        public PreSaleInfo pre_sale_info;

        /**
         * 次品废品相关
         */
        @JSONField(name = "relation_clear_goods")
        public RelationClearGoods relation_clear_goods;

        @JSONField(name = "related_goods_info")
        public RelatedGoodsInfo related_goods_info;

        @JSONField(name = "monthly_goods_limit")
        public int monthly_goods_limit;

        @JSONField(name = "is_login")
        public int is_login;

        /**
         * Read by hasDeposit(), which treats the exact text "0.00" as no deposit. It is a separate
         * value from PreSaleInfo.deposit.
         */
        @JSONField(name = "deposit")
        public String deposit;

        @JSONField(name = "brand_series")
        public BrandSeries brandSeries;//品牌系列

        @JSONField(name = "can_increase_quota")
        public int can_increase_quota;//1可以调用SDK额度申请 0不可以

        @JSONField(name = "usable_ta_coin")
        public String usable_ta_coin;//商品可用TA币数量

        @JSONField(name = "return_coin_tag")
        public List<ReturnCoinTag> return_coin_tag;//赠送Ta币

        /**
         * 是否需要展示-积分兑换：商家权益
         * 1：是
         * >1 否
         */
        @JSONField(name = "is_ta_coin_goods")
        public int is_ta_coin_goods;

        @JSONField(name = "is_fav")
        public int is_fav;//是否已经对此商品有收藏操作 1是 >1 否

        @JSONField(name = "has_purchase_right")
        public int has_purchase_right;

        /**
         * Has no JSONField name, so any binding relies on the field name price_name itself.
         */
        public String price_name;

        @JSONField(name = "pre_price")
        public String pre_price;

        /**
         * 活动限购
         */
        public RestrictedPurchaseDialog.GoodsLimitLastLogBean.Data limitLastLogInfo;

        /**
         * vip价格
         */
        @JSONField(name = "vip_price")
        public String vip_price;


        /**
         * True only for goods_type 2; any other code, including an unset 0, gives false.
         */
        public boolean isMeterial() {
            return goods_type == 2;
        }

        /**
         * True only for goods_type 3.
         */
        public boolean isCleanType() {
            return goods_type == 3;
        }

        /**
         * True only for goods_type 6. It is independent of hasDeposit(), so a type-6 goods item
         * may still report no deposit.
         */
        public boolean isPreSaleGood() {
            return goods_type == 6;
        }

        /**
         * False for null, empty or exactly "0.00". Because this is a plain string comparison,
         * other zero spellings pass: "0" or "0.0" return true, "15.00" gives true and "0.00" gives
         * false.
         */
        public boolean hasDeposit() {
            return !TextUtils.isEmpty(deposit) && !deposit.equals("0.00");
        }

        /**
         * True for any non-empty string, so "0" or "0.00" still counts as having a VIP price.
         */
        public boolean hasVipPrice() {
            return !TextUtils.isEmpty(vip_price);
        }

        /**
         * Applies the same non-empty rule as hasVipPrice() to purchase_price.
         */
        public boolean hasPurchasePrice() {
            return !TextUtils.isEmpty(purchase_price);
        }

        /**
         * Returns the larger of the central and separate counts rather than their sum, or 0 when
         * stock is null. For central 5 and separate 12 it gives 12; for -1 and -3 it gives -1.
         */
        public int stock() {
            return null == stock ? 0 : Math.max(stock.central, stock.separate);
        }

        /**
         * Returns an empty string only when brand is null; if brand exists but brand_id is
         * missing, the result is null.
         */
        public String getBrandId() {
            return null == brand ? "" : brand.brand_id;
        }

        /**
         * Only has_purchase_right 1 gives true; 0, a missing key or any other code gives false.
         */
        public boolean isPurchase() {
            return has_purchase_right == 1;
        }
    }

    /**
     * Seckill window and counters. start_time and end_time are longs, and each count reads 0 when
     * absent. Its own limit_buy_num is separate from DataBean.limit_buy_num.
     */
    public static class SecKillBean {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "start_time")
        public long start_time;
        @JSONField(name = "end_time")
        public long end_time;
        @JSONField(name = "has_buy_num")
        public int has_buy_num;
        @JSONField(name = "real_stock")
        public int real_stock;
        @JSONField(name = "limit_buy_num")
        public int limit_buy_num;
        @JSONField(name = "user_has_buy_num")
        public int user_has_buy_num;
        @JSONField(name = "cart_goods_num")
        public int cart_goods_num;
        /**
         * The seckill price stays a string, separate from DataBean.seckill_price.
         */
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "status")
        public int status;
    }

    /**
     * An id and name pair bound from brand_series.
     */
    public static class BrandSeries {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
    }

    /**
     * Holds a clear_discount string and a gid for the related clearance goods named on the
     * DataBean field.
     */
    public static class RelationClearGoods {
        @JSONField(name = "clear_discount")
        public String clear_discount;
        @JSONField(name = "gid")
        public String gid;
    }

    /**
     * discount is a float while the pack fields are strings; isEmpty() looks only at pack_num.
     */
    public static class RelatedGoodsInfo {
        @JSONField(name = "discount")
        public float discount;
        @JSONField(name = "gid")
        public String gid;
        @JSONField(name = "max_price")
        public String max_price;
        @JSONField(name = "pack_num")
        public String pack_num;
        @JSONField(name = "pack_unit")
        public String pack_unit;
        @JSONField(name = "unit_price")
        public String unit_price;

        /**
         * 没有包装数量或为0时视为空
         */
        public boolean isEmpty() {
            // Only null, "" or exactly "0" count as empty; "0.00" or " 0" do not, and no other
            // field is checked.
            return TextUtils.isEmpty(pack_num) || "0".equals(pack_num);
        }
    }

    /**
     * Shares the fmid, gid and name keys with Option and adds a discount string.
     */
    public static class Packing {
        @JSONField(name = "discount")
        public String discount;
        @JSONField(name = "fmid")
        public String fmid;
        @JSONField(name = "gid")
        public String gid;
        @JSONField(name = "name")
        public String name;
    }

    /**
     * is_deposit is an int flag, while amounts and pay times stay strings as sent, and nothing
     * here parses them.
     */
    public static class PreSaleInfo {
        /**
         * 是否有定金 1有0无
         */
        @JSONField(name = "is_deposit")
        public int is_deposit;
        /**
         * 定金
         */
        @JSONField(name = "deposit")
        public String deposit;
        /**
         * 尾款
         */
        @JSONField(name = "balance_due")
        public String balance_due;
        /**
         * 支付定金时间
         */
        @JSONField(name = "deposit_pay_time")
        public String deposit_pay_time;
        /**
         * 支付尾款时间
         */
        @JSONField(name = "balance_due_pay_time")
        public String balance_due_pay_time;
    }


    /**
     * stats and memberType are strings, so codes compare as text, for example "1" rather than 1;
     * partner reuses a type from PartnerMemberPriceTagView.
     */
    public static class MembersItemInfo {

        /**
         * 1：代表文字角标
         * 2：代表图片角标
         */
        @JSONField(name = "jump_type")
        public int jumpType;
        //跳转地址
        @JSONField(name = "jump_data")
        public String jumpData;

        @JSONField(name = "member_type")
        public String memberType;

        //权益说明
        @JSONField(name = "right_txt")
        public String rightTxt;

        /**
         * 会员权益状态：0未开通 1已开通 2已过期
         */
        @JSONField(name = "stats")
        public String stats;
        /**
         * 代理身份
         */
        @JSONField(name = "partner")
        public PartnerMemberPriceTagView.MembersItemPartnerInfo partner;
    }

    /**
     * A plain value and label pair, bound from JSON or built in code.
     */
    public static class ValueLabel {
        /**
         * Declaring the two-argument constructor removes Java's implicit default one, so this
         * no-argument constructor is what reflective binding can instantiate and must stay.
         */
        public ValueLabel() {

        }

        /**
         * Builds a pair directly in code, with value given first and label second.
         */
        public ValueLabel(String value, String label) {
            this.value = value;
            this.label = label;
        }

        @JSONField(name = "value")
        public String value;
        @JSONField(name = "label")
        public String label;
    }

    /**
     * Gift goods row held by PresentBean; unlike Present in FullGiftPresentPo, its sale and
     * display counts are ints.
     */
    public static class GoodsBean {
        @JSONField(name = "detail_photo")
        public String detailPhoto;
        @JSONField(name = "goods_display_num")
        public int goodsDisplayNum;
        @JSONField(name = "goods_id")
        public String goodsId;
        @JSONField(name = "goods_int_id")
        public int goodsIntId;
        @JSONField(name = "goods_num")
        public int goodsNum;
        @JSONField(name = "goods_sale_num")
        public int goodsSaleNum;
        @JSONField(name = "is_receive")
        public int isReceive;
        @JSONField(name = "market_price")
        public String marketPrice;
        @JSONField(name = "num")
        public int num;
        @JSONField(name = "original_price")
        public String originalPrice;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "pre_subject")
        public String preSubject;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "stock")
        public int stock;
        @JSONField(name = "store_sale_num")
        public int storeSaleNum;
        @JSONField(name = "subject")
        public String subject;
    }

    /**
     * Groups GoodsBean rows under one condition_id with a single is_receive flag.
     */
    public static class PresentBean {
        @JSONField(name = "condition_id")
        public String conditionId;
        @JSONField(name = "goods")
        public List<GoodsBean> goods;
        @JSONField(name = "is_receive")
        public int isReceive;
    }

    /**
     * Describes one condition as its target, current progress and shortfall. Types are mixed:
     * condition_amount and the num counts are ints, while current_amount, lack_amount and
     * condition_num are strings.
     */
    public static class LackBean {
        @JSONField(name = "condition_amount")
        public int conditionAmount;
        @JSONField(name = "condition_attribute")
        public int conditionAttribute;
        @JSONField(name = "condition_id")
        public String conditionId;
        @JSONField(name = "condition_num")
        public String conditionNum;
        @JSONField(name = "current_amount")
        public String currentAmount;
        @JSONField(name = "current_num")
        public int currentNum;
        @JSONField(name = "is_accord")
        public int isAccord;
        @JSONField(name = "is_receive")
        public int isReceive;
        @JSONField(name = "lack_amount")
        public String lackAmount;
        @JSONField(name = "lack_num")
        public int lackNum;
        /**
         * A LinkedHashMap keeps entries in the order the deserializer inserts them, so iteration
         * follows that order.
         */
        @JSONField(name = "present")
        public LinkedHashMap<String, String> present;
        /**
         * Bound from hzh_present; it maps string keys to PresentBean groups, also in insertion
         * order.
         */
        @JSONField(name = "hzh_present")
        public LinkedHashMap<String, PresentBean> presentBeanMap;
        @JSONField(name = "present_type")
        public int presentType;
    }

    /**
     * Reuses LackBean for both lack and reach, so the same fields describe the unmet and the met
     * condition; either may be null.
     */
    public static class ConditionBean {
        @JSONField(name = "lack")
        public LackBean lack;
        @JSONField(name = "reach")
        public LackBean reach;
        @JSONField(name = "total_fav_money")
        public String totalFavMoney;
    }


    /**
     * Quantity bounds are ints that read 0 when absent, so a missing max_condition cannot be told
     * apart from an explicit 0.
     */
    public static class DifferentialPrice {
        @JSONField(name = "discount")
        public String discount;
        /**
         * 文案
         */
        @JSONField(name = "wholesale_desc")
        public String wholesale_desc;

        /**
         * 规格商品最小数量
         */
        @JSONField(name = "min_condition")
        public int min_condition;
        /**
         * 规格商品最大数量
         */
        @JSONField(name = "max_condition")
        public int max_condition;
        /**
         * -1 不参与差异化
         */
        @JSONField(name = "differential_pricing")
        public String differential_pricing;
    }


    /**
     * Two int limits for free material; both read 0 when absent.
     */
    public static class Material {
        @JSONField(name = "already_get_limit")
        public int already_get_limit;
        @JSONField(name = "free_get_limit")
        public int free_get_limit;
    }

    /**
     * Two stock counts that DataBean.stock() reduces to their maximum.
     */
    public static class Stock {
        @JSONField(name = "central")
        public int central;
        @JSONField(name = "separate")
        public int separate;
    }

    /**
     * Every field is a string except the default flag.
     */
    public static class SelectAddr {
        @JSONField(name = "ad_id")
        public String ad_id;
        @JSONField(name = "address_name")
        public String address_name;
        @JSONField(name = "mobile")
        public String mobile;
        @JSONField(name = "contactor")
        public String contactor;
        @JSONField(name = "epet_province")
        public String epet_province;
        @JSONField(name = "epet_city")
        public String epet_city;
        @JSONField(name = "epet_dist")
        public String epet_dist;
        @JSONField(name = "province_cn")
        public String province_cn;
        @JSONField(name = "city_cn")
        public String city_cn;
        @JSONField(name = "dist_cn")
        public String dist_cn;
        @JSONField(name = "detail")
        public String detail;
        /**
         * default is a Java keyword, so the field is named _default and the annotation carries the
         * real key.
         */
        @JSONField(name = "default")
        public int _default;
    }


    /**
     * A single int status; it reads 0 when absent.
     */
    public static class AccountInfo {
        @JSONField(name = "saler_status")
        public int saler_status;
    }


    /**
     * Has its own stop_area_arr and min_batch_price, separate from the DataBean fields of the same
     * names; brand_id feeds getBrandId().
     */
    public static class GoodBrand {

        @JSONField(name = "country_name")
        public String country_name;

        @JSONField(name = "stop_area_arr")
        public StopArea stop_area_arr;


        @JSONField(name = "min_batch_price")
        public int min_batch_price;

        @JSONField(name = "img")
        public String img;

        @JSONField(name = "name")
        public String name;
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "auth_img_arr")
        public List<String> auth_img_arr;
        @JSONField(name = "intro")
        public String intro;

        @JSONField(name = "country_id")
        public String country_id;

    }


    /**
     * detail_img stays null, not empty, when the key is missing.
     */
    public static class Detail {
        @JSONField(name = "detail_img")
        public List<String> detail_img;
        /**
         * extends is a Java keyword, so the field is named extend and the annotation names the
         * key.
         */
        @JSONField(name = "extends")
        public Extends extend;
        @JSONField(name = "cert")
        public String cert;

    }

    /**
     * A name and value pair plus an int few_months that reads 0 when absent.
     */
    public static class Extends {
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "value")
        public String value;
        @JSONField(name = "few_months")
        public int few_months;


    }


    /**
     * A spec group named by fm_id and fm_name, listing its Option choices.
     */
    public static class Attribute {
        @JSONField(name = "fm_id")
        public String fm_id;
        @JSONField(name = "fm_name")
        public String fm_name;
        @JSONField(name = "fm_remark")
        public String fm_remark;
        @JSONField(name = "option")
        public List<Option> option;

    }

    /**
     * One choice within an Attribute group, with fmid, gid and a display name.
     */
    public static class Option {
        @JSONField(name = "fmid")
        public String fmid;
        @JSONField(name = "gid")
        public String gid;
        @JSONField(name = "name")
        public String name;

    }

    /**
     * is_default is an int flag read as 0 when absent.
     */
    public static class GoodActivityAttr {
        @JSONField(name = "activity_id")
        public String activity_id;

        /**
         * 活动内容
         */
        @JSONField(name = "activity_content")
        public String activity_content;

        /**
         * 是否是默认展示
         */
        @JSONField(name = "is_default")
        public int is_default;
    }


    /**
     * Tag data for one activity; condition is bound from condition_values, and begin_time and
     * end_time are longs.
     */
    public static class GoodActivity {
        @JSONField(name = "tag_id")
        public String tag_id;
        @JSONField(name = "tag_type")
        public String tag_type;
        @JSONField(name = "tag_status")
        public String tag_status;
        @JSONField(name = "tag_title")
        public String tag_title;
        @JSONField(name = "tag_content")
        public String tag_content;
        @JSONField(name = "condition_values")
        public List<ConditionValue> condition;
        @JSONField(name = "is_multi")
        public int is_multi;
        @JSONField(name = "begin_time")
        public long begin_time;
        @JSONField(name = "end_time")
        public long end_time;
    }

    /**
     * Splits activities into normal and take_gift lists of the same GoodActivity shape; either
     * list may be null.
     */
    public static class GoodActivityBean {
        @JSONField(name = "normal")
        public List<GoodActivity> normal;
        @JSONField(name = "take_gift")
        public List<GoodActivity> take_gift;
    }

    /**
     * A description pair for one entry in DataBean.return_coin_tag.
     */
    public static class ReturnCoinTag {
        @JSONField(name = "type_desc")
        public String type_desc;
        @JSONField(name = "desc")
        public String desc;
    }
}
