/*
 * Empty model for the QR scan contract; it declares no members of its own.
 */
package com.mall.trade.module_intersea_alliance.model;

import com.mall.trade.module_intersea_alliance.contract.QrCodeScanContract;

public class QrCodeScanModel implements QrCodeScanContract.Model {
}
