/*
 * Holds two relative HTML page paths used as agreement page addresses.
 */
package com.mall.trade.config;

/**
 * 链接地址
 */

public class HtmlConstants {

    public static final String HTML_PRESELLAGREEMENT = "personcenter/presellAgreement.html";

    /**
     * 入驻服务协议
     */
    public static final String HTML_COOPERATION_AGREEMENT = "index/agreement.html";

}
