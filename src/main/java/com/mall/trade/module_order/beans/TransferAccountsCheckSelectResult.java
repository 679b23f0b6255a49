/*
 * Holds the server's answer after orders are chosen for bank-transfer payment: a message, an
 * action code in do_type, a need_del_remit_code value and the confirmed order ids.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 转账汇款-校验选择结果
 */
public class TransferAccountsCheckSelectResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "message")
        public String message;
        @JSONField(name = "do_type")
        public String do_type;
        @JSONField(name = "need_del_remit_code")
        public String need_del_remit_code;
        @JSONField(name = "selected_sub_oids")
        public List<String> selected_sub_oids;//在不选择激励码时，极端情况 selected_sub_oids 和 relation_sub_oids 不一致，以本实体返回的 selected_sub_oids 为准
    }

}
