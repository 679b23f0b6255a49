/*
 * Pay status request parameters; UnionPayPresenter fills the token, pay order id and getRelation.
 */
package com.mall.trade.module_payment.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class PayStatusVo extends BaseParameter {
    public String payOrderId;
    public int getRelation;//是否需要获取关联订单
}
