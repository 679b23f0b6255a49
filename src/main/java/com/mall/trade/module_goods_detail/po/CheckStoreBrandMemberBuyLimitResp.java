/*
 * Carries the store brand-member purchase-limit check. data.need_tips is false when the key is
 * missing, and data stays null if the object is absent.
 */
package com.mall.trade.module_goods_detail.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 检测店铺品牌会员限购
 */
public class CheckStoreBrandMemberBuyLimitResp extends BaseResult{
    public Data data;

    public static class Data{
        public boolean need_tips;
    }
}
