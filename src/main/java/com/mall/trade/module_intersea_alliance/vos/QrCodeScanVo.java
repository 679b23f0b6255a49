package com.mall.trade.module_intersea_alliance.vos;

import com.mall.trade.module_intersea_alliance.listener.OnQrCodeScanListener;

/**
 * Settings of the QR scan screen: whether it closes after a successful scan, and who is told the
 * scanned text.
 */
public class QrCodeScanVo {
    /**
     * When false, the scan screen stays open after a successful scan.
     */
    public boolean scanSuccessFinish;
    private OnQrCodeScanListener qrCodeScanListener;

    public OnQrCodeScanListener getQrCodeScanListener() {
        return qrCodeScanListener;
    }
}
