package com.mall.trade.module_register.vo;

/**
 * The shop-type row of the old store information list (StoreInformationStep3Entity); no field of
 * it is read.
 */
public class StoreInfoShopTypeVo {
}
