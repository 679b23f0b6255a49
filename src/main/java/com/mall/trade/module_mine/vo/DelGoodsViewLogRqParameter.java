/*
 * Holds a goods id and a page number, starting at 1, on top of BaseParameter.
 */
package com.mall.trade.module_mine.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class DelGoodsViewLogRqParameter extends BaseParameter {

    public String goodsId;
    public int pageNo=1;
}
