package com.mall.trade.module_vip_member.vo;

import java.io.Serializable;

/**品牌折扣vo类**/
public class VipDiscountVo implements Serializable{
    /**
     * "brandId": 10,
     * "vipCardId": 1,
     * "gradeId": 1,
     * "rightType": 1, 1:折扣，2:积分，3:库存
     * "renewalStatus": 1,
     * "brandName": "五菱"
     */

    public String brandId;
    public String vipCardId;
    public String gradeId;
    public String rightType;
    public int renewalStatus;
    public String brandName;
}
