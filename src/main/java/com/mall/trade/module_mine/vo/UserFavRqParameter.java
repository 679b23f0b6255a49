/*
 * Holds a warehouse id and a page number that defaults to 1, extending BaseParameter.
 */
package com.mall.trade.module_mine.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class UserFavRqParameter extends BaseParameter {

    public String warehouseId;
    public int pageNo =1;

}
