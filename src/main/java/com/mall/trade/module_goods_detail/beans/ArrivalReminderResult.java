package com.mall.trade.module_goods_detail.beans;

/**
 * Answer of the arrival-reminder (goods list notice) request (older envelope).
 */
public class ArrivalReminderResult extends BaseResult {
}
