package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * 会员收藏列表
 */

public class UserFavRqParameter extends BaseParameter {
    //仓库ID
    public String warehouseId;
    //分页码
    public int pageNo = 1;
}
