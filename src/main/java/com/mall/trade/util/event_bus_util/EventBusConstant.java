package com.mall.trade.util.event_bus_util;

/**
 * EventBus常量类
 *
 */
public class EventBusConstant {

    // 扫描二维码结果回调
    public static final String QR_CODE_SCAN_RESULT_CALL_BACK = "qr_code_scan_result_call_back";

    // 刷新数据
    public static final String REFRESH_DATA = "refresh_data";

    // 关闭页面
    public static final String CLOSE_ACTIVITY = "close_activity";

    // 选择收货地址
    public static final String SELECT_ADDRESS = "select_address";

    // 选择优惠劵
    public static final String SELECT_COUPON = "select_coupon";

    // 支付回调
    public static final String PAY_CALL_BACK = "pay_call_back";
}
