/*
 * Holds the business-licence fields that the OCR read, filled from an upload result. copyData
 * copies each of the nine fields from the result's shared OCR record.
 */
package com.mall.trade.module_user_login.vo;

import com.mall.trade.util.upload_pics.result.UploadPicResult;

/**
 * What the OCR read off the business licence ("business_license").
 */
public class OcrBusiness {
    public String type;
    public String name;
    public String person;
    public String reg_num;
    public String business;
    public String address;
    public String establish_date;
    public String valid_period;
    public String business_type;

    /**
     * Overwrites every field, including with nulls, so the object ends up matching exactly the
     * data passed in.
     */
    public void copyData(UploadPicResult.OcrData data) {
        type = data.type;
        name = data.name;
        person = data.person;
        reg_num = data.reg_num;
        business = data.business;
        address = data.address;
        establish_date = data.establish_date;
        valid_period = data.valid_period;
        business_type = data.business_type;
    }
}
