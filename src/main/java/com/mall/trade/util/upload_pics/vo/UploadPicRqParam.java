package com.mall.trade.util.upload_pics.vo;

import com.mall.trade.util.Base64Util;

/**
 * One picture to upload: the store type it is for, the picture file as a Base64 data uri, and
 * whether the server should read its text (is_ocr 1).
 */
public class UploadPicRqParam {
    private final String storeType;
    private final String imgBase64;
    private int isOcr;

    public UploadPicRqParam(String storeType, String imgPath) {
        this.storeType = storeType;
        this.imgBase64 = Base64Util.file2base64(imgPath);
    }

    public String getStoreType() {
        return storeType;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public int getIsOcr() {
        return isOcr;
    }

    public void setIsOcr(int isOcr) {
        this.isOcr = isOcr;
    }
}
