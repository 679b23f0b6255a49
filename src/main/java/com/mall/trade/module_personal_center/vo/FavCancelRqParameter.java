/*
 * Request parameters for cancelling favorited goods, identified by the goodsIds string.
 */
package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * 商品收藏取消
 */

public class FavCancelRqParameter extends BaseParameter {
    public String goodsIds;
}
