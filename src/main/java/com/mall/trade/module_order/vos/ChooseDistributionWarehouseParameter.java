/*
 * Request parameter adding only a cancel flag to the shared base fields.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class ChooseDistributionWarehouseParameter extends BaseParameter {
    // 1：取消，不填或0：不取消
    public int isCancel;
}
