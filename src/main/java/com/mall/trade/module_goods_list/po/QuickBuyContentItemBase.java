/*
 * Contract for quick-buy content rows: an id, an adjustable count and an add type, on top of the
 * multi-item type.
 */
package com.mall.trade.module_goods_list.po;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface QuickBuyContentItemBase extends MultiItemEntity {
    String getId();
    int getNum();
    void setNum(int num);
    String getAddType();
}
