/*
 * Callback that binds one entity onto its view holder; ListCustomAdapter calls it for each row.
 */
package com.mall.trade.adpater;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ListCustomListener<T extends MultiItemEntity, R extends BaseViewHolder> {
    void convert(R holder, T entity);
}
