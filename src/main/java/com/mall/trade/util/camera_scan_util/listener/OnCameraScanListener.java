/*
 * Callback contract for camera scans, with one method per document kind. Each method receives the
 * parsed bean plus a boolean result flag.
 */
package com.mall.trade.util.camera_scan_util.listener;

import com.mall.trade.util.camera_scan_util.bean.BusinessLicenseVo;
import com.mall.trade.util.camera_scan_util.bean.IDCardBackInfoVo;
import com.mall.trade.util.camera_scan_util.bean.IDCardFaceInfoVo;

/**
 * 相机扫描结果接口
 */
public interface OnCameraScanListener {
    void onIdCardFaceInfoCall(IDCardFaceInfoVo vo, boolean result);

    void onIdCardBackInfoCall(IDCardBackInfoVo vo, boolean result);

    void onBusinessLicenseVoCall(BusinessLicenseVo vo, boolean result);
}
