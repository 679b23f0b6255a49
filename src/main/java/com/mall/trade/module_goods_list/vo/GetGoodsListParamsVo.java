package com.mall.trade.module_goods_list.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Describe:(商品列表页获取所需参数 Vo)
 */

public class GetGoodsListParamsVo extends BaseParameter{

}
