/*
 * Callback that passes a scanned QR payload and a QR-type flag to its implementer.
 */
package com.mall.trade.module_intersea_alliance.listener;

public interface OnQrCodeScanListener {
    /**
     * 回调扫描二维码后的数据
     */
    void onCall(String data, boolean isZYFQRCode);
}
