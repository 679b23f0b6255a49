/*
 * Holds one goods row of a multi-type details list. Its JSON-mapped string fields default to
 * empty, and its group label is set in code.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommonDetailsGoodsItemBean implements MultiItemEntity {

    private String groupName = "";//分组名称

    @JSONField(name = "goods_id")
    public String goods_id = "";//商品id
    @JSONField(name = "subject")
    public String subject = "";//商品标题
    @JSONField(name = "photo")
    public String photo = "";//商品图片
    @JSONField(name = "origin_price")
    public String origin_price = "";//原价
    @JSONField(name = "sale_price")
    public String sale_price = "";//现价
    @JSONField(name = "num")
    public String num = "";//数量
    @JSONField(name = "discount_subscript")
    public String discount_subscript = "";//折扣角标

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns this so the group name can be chained right after construction.
     */
    public CommonDetailsGoodsItemBean setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * Type 0 marks a goods row, next to head rows (1) and group rows (2).
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
