package com.mall.trade.module_user_login.vo;

import com.mall.trade.util.upload_pics.result.UploadPicResult;

/**
 * What the OCR read off the ID card's face side ("face"), sent back with the store's papers.
 */
public class OcrFace {
    public String type;
    public String name;
    public String sex;
    public String nationality;
    public String birth;
    public String address;
    public String num;

    /**
     * Copies only the face-side fields. A null data throws NullPointerException on the first read.
     */
    public void copyData(UploadPicResult.OcrData data) {
        type = data.type;
        name = data.name;
        sex = data.sex;
        nationality = data.nationality;
        birth = data.birth;
        address = data.address;
        num = data.num;
    }
}
