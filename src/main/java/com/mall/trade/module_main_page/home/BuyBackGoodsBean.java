/*
 * Holds the buy-back entry that fastjson fills by the JSON keys named in each JSONField
 * annotation, and reports list item type 0 to multi-type adapters.
 */
package com.mall.trade.module_main_page.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 智能回购
 */
public class BuyBackGoodsBean implements MultiItemEntity {
    @JSONField(name = "goods_img")
    public String  goods_img;
    @JSONField(name = "text")
    public String  text;
    @JSONField(name = "jump_data")
    public String  jump_data;
    @JSONField(name = "sub_text")
    public String  sub_text;

    @Override
    public int getItemType() {
        return 0;
    }
}
