/*
 * A group row of the details list that carries only a tip text, with a chainable setter and item
 * type 2.
 */
package com.mall.trade.module_goods_list.po;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommonDetailsGroupBean implements MultiItemEntity {

    private String tips = "";//提示

    public String getTips() {
        return tips;
    }

    public CommonDetailsGroupBean setTips(String tips) {
        this.tips = tips;
        return this;
    }

    //type = 2
    @Override
    public int getItemType() {
        return 2;
    }
}
