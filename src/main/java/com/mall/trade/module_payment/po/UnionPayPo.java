/*
 * Maps the fastjson response of the payment status check: the base result plus a data object
 * holding a pay_data string and a call_back_data list. Each entry of that list describes one order
 * with its ids, required and total amounts, pay status and pay type, expiry and warehouse.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * @description: 判断是否支付成功的  PO类
 */
public class UnionPayPo extends BaseResult {
@JSONField(name = "data")
public DataBean data;

public static class DataBean {
	@JSONField(name = "call_back_data")
	public List<CallBackDataBean> callBackData;
	@JSONField(name = "pay_data")
	public String payData;

	public static class CallBackDataBean {
		@JSONField(name = "expire")
		public int expire;
		@JSONField(name = "front_order_id")
		public String frontOrderId;
		@JSONField(name = "need_pay_money")
		public double needPayMoney;
		@JSONField(name = "order_id")
		public String orderId;
		@JSONField(name = "pay_status")
		public int payStatus;    //支付状态
		@JSONField(name = "pay_type")
		public int payType;      //支付方式
		@JSONField(name = "total_price")
		public double totalPrice;
		@JSONField(name = "warehouse_desc")
		public String warehouseDesc;
		@JSONField(name = "warehouse_id")
		public int warehouseId;
	}
}
}
