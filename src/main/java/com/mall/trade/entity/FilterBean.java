/*
 * Contract for filter list items: a label and a chosen flag, with each item reporting row type 0
 * unless overridden.
 */
package com.mall.trade.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface FilterBean extends MultiItemEntity {


    String getFilter();

    boolean isChoice();

    @Override
    default int getItemType() {
        return 0;
    }
}
