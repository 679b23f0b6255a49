package com.mall.trade.module_goods_list.po;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Blank spacer row of a package detail list.
 */
public class CommonDetailsSpaceBean implements MultiItemEntity {

    /**
     * Must differ from the types of the other rows in the same adapter.
     */
    @Override
    public int getItemType() {
        // View type 3 is the spacer row.
        return 3;
    }
}
