package com.mall.trade.module_goods_detail.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/*
 * 区域保护限制预约订阅
 * **/
public class RegionProtectionLimitBuySubscribelBean extends BaseResult {

}
