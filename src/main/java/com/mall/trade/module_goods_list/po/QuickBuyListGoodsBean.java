/*
 * One goods row of a brand menu parsed from JSON. It fits the shared item interface by using
 * goods_id as the id, cart_num as the count that syncing writes, a fixed add type "1" and item
 * type 0, which sets it apart from scene goods (1) and scene heads (2).
 */
package com.mall.trade.module_goods_list.po;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.widget.PartnerMemberPriceTagView;

import java.util.List;

public class QuickBuyListGoodsBean implements QuickBuyContentItemBase
{
    @JSONField(name = "goods_id")
    public String goods_id;
    @JSONField(name = "series_id")
    public String series_id;
    @JSONField(name = "tag")
    public List<String> tag;
    @JSONField(name = "subject")
    public String subject;
    @JSONField(name = "photo")
    public String photo;
    @JSONField(name = "photo_subscript")
    public String photo_subscript;

    @JSONField(name = "price")
    public String price;

    @JSONField(name = "goods_display_num")
    public String goods_display_num;
    @JSONField(name = "stock")
    public int    stock;

    @JSONField(name = "piece_num")
    public int               piece_num;
    @JSONField(name = "goods_box")
    public CommonGoodBean.Box goods_box;
    /**
     * 是否是 秒杀
     * 1：是
     */
    @JSONField(name = "is_seckill")
    public int               is_seckill;
    @JSONField(name = "limit_buy_num")
    public int               limit_buy_num;
    @JSONField(name = "cart_num")
    public int               cart_num;
    @JSONField(name = "partner")
    public PartnerMemberPriceTagView.MembersItemPartnerInfo partner;

    public String getSeriesId()
    {
        // A null or empty series_id comes back as "", so callers never receive null.
        return TextUtils.isEmpty(series_id) ? "" : series_id;
    }

    public boolean isSeckill()
    {
        // Only the value 1 marks a seckill; 0 or any other value gives false.
        return is_seckill == 1;
    }

    public boolean hasTag()
    {
        return (tag != null && !tag.isEmpty());
    }

    public boolean hasStock()
    {
        // A zero or negative stock counts as out of stock.
        return stock > 0;
    }

    @Override
    public String getId()
    {
        return goods_id;
    }

    @Override
    public void setNum(int num)
    {
        this.cart_num = num;
    }

    @Override
    public int getNum()
    {
        return cart_num;
    }

    @Override
    public String getAddType()
    {
        // Matches the "_1" suffix that getCheckGoodsId appends for brand items.
        return "1";
    }

    @Override
    public int getItemType()
    {
        return 0;
    }
}
