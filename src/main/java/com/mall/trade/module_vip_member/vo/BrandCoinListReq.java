/*
 * Paging request for brand coin records; reset puts every field back to its initial value so one
 * instance can be reused for a new query.
 */
package com.mall.trade.module_vip_member.vo;

public class BrandCoinListReq {
   public String brand_id;
   public int money_type=1;//1代表现金币类型,2是稳定币
   public String change_time;//是y-m  例如2019-11
   public int page=1;
   public int perpage=20;
   public String grade_id;
   public String brandmember_id;//品牌会员卡id

   public void reset(){
      this.brand_id = null;
      this.money_type = 1;
      this.change_time = null;
      this.page = 1;
      this.perpage = 20;
      this.grade_id = null;
      this.brandmember_id = null;
   }
}
