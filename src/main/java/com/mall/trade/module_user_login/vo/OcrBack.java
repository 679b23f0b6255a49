package com.mall.trade.module_user_login.vo;

import com.mall.trade.util.upload_pics.result.UploadPicResult;

/**
 * What the OCR read off the ID card's back side ("back"): the issuing office and the validity.
 */
public class OcrBack {
    public String type;
    public String issue;
    public String start_date;
    public String end_date;

    /**
     * Copies only the back-side fields. The face and licence fields of the same OcrData are left
     * out.
     */
    public void copyData(UploadPicResult.OcrData data) {
        type = data.type;
        issue = data.issue;
        start_date = data.start_date;
        end_date = data.end_date;
    }
}
