package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * Answer of a member appointment; only the status and message are read.
 */
public class SendNewCustomerResp extends BaseResult {
}
