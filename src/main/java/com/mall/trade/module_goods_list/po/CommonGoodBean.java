/*
 * Describes one goods item parsed from list responses, with fastjson binding each field to its
 * JSON key. A few helpers turn flags and optional values into booleans. Integer flags are tested
 * against 1, goods_type against 6 and price strings by emptiness, so absent keys (int 0, string
 * null) read as false. The presenter posts brand_id from this bean in the buy-limit check and
 * returns the same bean to the view.
 */
package com.mall.trade.module_goods_list.po;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.widget.PartnerMemberPriceTagView;

import java.util.List;

public class CommonGoodBean implements MultiItemEntity {

    @JSONField(name = "object_id")
    public String object_id;
    @JSONField(name = "gid")
    public String gid;
    @JSONField(name = "_id")
    public String _id;
    @JSONField(name = "goods_type")
    public int goods_type;
    @JSONField(name = "goods_id")
    public String goods_id;
    @JSONField(name = "subject")
    public String subject;
    @JSONField(name = "photo")
    public String photo;
    @JSONField(name = "unit")
    public String unit;
    @JSONField(name = "attr")
    public String attr;
    @JSONField(name = "is_hot")
    public int is_hot;
    @JSONField(name = "is_new")
    public int is_new;
    /**
     * The Java name differs from the JSON key is_recomm; the annotation keeps the mapping.
     */
    @JSONField(name = "is_recomm")
    public int is_recommend;
    @JSONField(name = "latest_delivery_time")
    public String latest_delivery_time;
    @JSONField(name = "latest_delivery_date")
    public String latest_delivery_date;
    @JSONField(name = "price")
    public String price;
    @JSONField(name = "vip_price")
    public String vip_price;
    @JSONField(name = "store_sale_num")
    public String store_sale_num;
    /**
     * Mapped from goods_sale_num despite the longer field name.
     */
    @JSONField(name = "goods_sale_num")
    public String goods_sale_number;
    @JSONField(name = "market_price")
    public String market_price;
    @JSONField(name = "stock")
    public int stock;
    @JSONField(name = "purchase_price")
    public String purchase_price;
    @JSONField(name = "is_buy")
    public int is_buy;
    @JSONField(name = "left_top_tag")
    public String left_top_tag;
    @JSONField(name = "is_present")
    public int is_present;
    @JSONField(name = "tag")
    public List<Tag> tag;
    @JSONField(name = "partner")
    public PartnerMemberPriceTagView.MembersItemPartnerInfo partner;
    @JSONField(name = "goods_box")
    public Box goods_box;
    @JSONField(name = "limit_buy_num")
    public int limit_buy_num;
    @JSONField(name = "brand_id")
    public String brand_id;
    @JSONField(name = "brand_name")
    public String brand_name;
    @JSONField(name = "brand_country_name")
    public String brand_country_name;
    @JSONField(name = "goods_display_num")
    public String goods_display_num;
    @JSONField(name = "is_join_seckill")
    public int is_join_seckill;
    @JSONField(name = "is_regional_protection_limited")
    public boolean is_regional_protection_limited;//是否区域保障限购
    @JSONField(name = "pre_price")
    public String pre_price;//预售商品预付款
    @JSONField(name = "pre_lot_num")
    public String pre_lot_num;//发货批次
    @JSONField(name = "is_ta_coin_goods")
    public int is_ta_coin_goods;//是否是他币商品：1：他币商品;0:非他币商品
    @JSONField(name = "jump_data")
    public String jump_data;//跳转数据
    @JSONField(name = "goods_num")
    public int goods_num;//购买数量

    public static class Tag {
        @JSONField(name = "tag_type")
        public String tag_type;            //标签类型
        @JSONField(name = "tag_content")
        public String tag_content;           //标签内容
    }

    public static class Box {
        @JSONField(name = "gid")
        public String gid;
        @JSONField(name = "desc")
        public String desc;
    }

    /**
     * True only when is_buy is exactly 1; 0 or any other value gives false.
     */
    public boolean hasBuy() {
        return is_buy == 1;
    }

    /**
     * A goods_type of 6 is the only value treated as pre-sale here.
     */
    public boolean isPreSaleGood() {
        return goods_type == 6;
    }

    //type = 0;
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Uses TextUtils.isEmpty, so both null and "" mean there is no VIP price.
     */
    public boolean hasVipPrice() {
        return !TextUtils.isEmpty(vip_price);
    }

    /**
     * Checks only that the partner object was present in the JSON, not what it contains.
     */
    public boolean hasPartner() {
        return partner != null;
    }

    /**
     * Follows the same emptiness rule as hasVipPrice.
     */
    public boolean hasPurchasePrice() {
        return !TextUtils.isEmpty(purchase_price);
    }

    /**
     * Compares with 1, as in the field's own note; a missing key parses to 0 and so returns false.
     */
    public boolean isTaCoinGoods() {
        return is_ta_coin_goods == 1;
    }
}
