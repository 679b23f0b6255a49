package com.mall.trade.module_main_page.vo;

import com.mall.trade.module_goods_detail.po.StopArea;

/**
 * 购物车价格信息
 */
public class CartStatusDataVo {
    // 购物车是否存在意向单
    public boolean hasPreSaleCart;
    // 相关的省份信息
    public String provinceName;
    // 价格数据
    public ShopCartVo.PriceArrBean price_arr;
    // 禁止地区
    public StopArea stop_area_arr;
    // 用户是否有优惠券
    public boolean userHasCoupon;
    // 商品数量
    public int goodsCount;
}
