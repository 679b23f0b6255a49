package com.mall.trade.module_vip_member.vo;

/**
 * Both filter fields are strings holding the numeric codes listed beside them.
 */
public class VipCardStatementListReq {
    public String store_brandvip_card_id;//门店品牌VIP卡id
    public String date_type;//'查询时间类型 1本月 2上月'
    public String change_reason;//'变更原因 1开卡消费,2升级消费,4续费,9TA购买余额分配给TA家门店'
    public int page=1;
    public int perpage=10;
}
