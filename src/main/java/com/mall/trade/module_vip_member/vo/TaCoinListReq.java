/*
 * Paging request for coin records: money_type 1, page 1, 20 per page.
 */
package com.mall.trade.module_vip_member.vo;

public class TaCoinListReq {
   public int money_type=1;//1代表现金币类型,2是稳定币
   public String changeTime;//是y-m  例如2019-11
   public int page=1;
   public int perpage=20;
}
