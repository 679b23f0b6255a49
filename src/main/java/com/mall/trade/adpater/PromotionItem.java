/*
 * Holds one promotion goods entry in public fields, with prices and counts kept as strings and a
 * list of tags. It also offers two checks derived from the integer fields.
 */
package com.mall.trade.adpater;

import java.util.List;

public class PromotionItem {
    public String goods_id;
    public String photo;
    public String subject;
    public String brand_country_name;
    public String brand_id;
    public String clear_type_name;
    public String market_price;
    public String price;
    public String min_price;
    public String pre_subject;//活动名称
    public String goods_sale_num;//商品销量
    public String store_sale_num;//门店销售量
    public String goods_display_num;//商品库存
    public String detail_photo;
    public String original_price;
    public String goods_price;

    public List<PromotionTag> tag;

    public int is_present;
    public int stock;

    public boolean isClearPrice() {
        // Only an is_present value of 3 counts as a clear price.
        return is_present == 3;
    }

    public boolean isStock() {
        // Returns true when stock is zero or below; stock 0 gives true and stock 5 gives false.
        return stock <= 0;
    }
}
