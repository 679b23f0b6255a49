/*
 * Builds a new RegionProtectionLimitPurchaseDialog for one goods id on each call and shows it. The
 * caller's brand-item click listener goes straight to showDialog, and nothing is kept between
 * calls.
 */
package com.mall.trade.module_goods_detail.utils;

import android.content.Context;

import com.mall.trade.module_goods_detail.dialog.RegionProtectionLimitPurchaseDialog;

/**
 * 区域保护工具类
 */
public class RegionProtectionUtils {


    /**
     * 商品购买限制
     */
    public static  void showRegionProtectionLimitBuyDialog(Context context,String goods_id,RegionProtectionLimitPurchaseDialog.BrandItemClickListener brandItemClickListener){
        RegionProtectionLimitPurchaseDialog regionProtectionLimitPurchaseDialog =new RegionProtectionLimitPurchaseDialog(context);
        regionProtectionLimitPurchaseDialog.showDialog(goods_id, brandItemClickListener);
   }
}
