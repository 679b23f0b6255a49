package com.mall.trade.module_goods_detail.vos;

public class ReceiveGiftsParameter extends BaseParameter {
    /**专区id，如果存在则传*/
    public String activityId;
    /**满赠条件ID*/
    public String conditionId;
}
