package com.mall.trade.module_main_page.vo;

/**
 * type holds one of the two constants below, and result holds the scanned content.
 */
public class ScanCodeResult {
    public static final String FA_HUO = "FA_HUO";// to be shipped
    public static final String TA_PIN_LIAN_MENG = "TA_PIN_LIAN_MENG";// League buys

    /**
     * 扫码结果类型：TA_PIN_LIAN_MENG 或 FA_HUO
     */
    public String type;
    //扫码结果内容
    public String result;
}
