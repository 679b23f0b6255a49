package com.mall.trade.module_intersea_alliance.vos;

import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;

/**
 * What the scan result screen shows: the coupon found (type SUCCESS) or the fail page (type FAIL).
 * Travels as JSON in the intent.
 */
public class QrCodeScanResultVo {
    public static final int FAIL = 1;
    public static final int SUCCESS = 2;

    /**
     * type is 0 until it is set, which matches neither FAIL nor SUCCESS.
     */
    public int type;
    public LeagueCouponInfoPo.DataBean dataBean;
}
