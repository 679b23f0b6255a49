package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * Pay state of a recharge: 1 waiting for payment, 2 processing, 3 paid, 4 failed.
 */
public class YinShengPayResp extends BaseResult {
    /**
     * Only 3 means paid; 1 and 2 are not settled yet.
     */
    public int data;
}
