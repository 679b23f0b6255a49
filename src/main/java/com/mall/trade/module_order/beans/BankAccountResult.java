/*
 * Holds the parsed bank-transfer account response. data carries the receiving account's holder
 * name, bank, bank address, bank number and account number. For the remitting account only a
 * holder name is mapped. Fastjson fills the public fields from the JSON keys named in each
 * @JSONField.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * @描述: 获取转账银行账号信息
 */
public class BankAccountResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "receipt_bank_account")
        public ReceiptBankAccountBean receipt_bank_account;
        @JSONField(name = "remittance_bank_accounts")
        public RemittanceBankAccountBean remittance_bank_accounts;

    }

    public static class ReceiptBankAccountBean {
        @JSONField(name = "accounts_name")
        public String accounts_name;
        @JSONField(name = "bank_address")
        public String bank_address;
        @JSONField(name = "bank_name")
        public String bank_name;
        @JSONField(name = "bank_number")
        public String bank_number;
        @JSONField(name = "accounts_number")
        public String accounts_number;
    }

    public static class RemittanceBankAccountBean {

        @JSONField(name = "accounts_name")
        public String accounts_name;
    }
}
