/*
 * Request parameter for listing coupons against goods ids, with paging and the codes already
 * selected.
 */
package com.mall.trade.mod_coupon.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class GetCouponListByBalanceRqParameter extends BaseParameter {
    
    public String goodsIds;
    //详情使用0，确认单页面使用1
    public int canUsedType;
    /**
     * Pages are numbered from 1, so a fresh request asks for the first page.
     */
    public int pageNo = 1;
    public int pageSize;
    public String selectedCodes;
}
