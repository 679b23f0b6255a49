/*
 * Carries the wallet balance check reply, in which data.money is a double read from the key money.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 钱包支付,验证余额是否足够
 */
public class WalletPayPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "money")
        public double money;
    }
}
