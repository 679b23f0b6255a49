/*
 * Gives the fastjson shape of the image-upload reply. Fields on top of BaseResult hold the message
 * and the data block, which carries the stored path, the full path and any OCR fields. The
 * ocr_data value is also kept as JSON text.
 */
package com.mall.trade.util.upload_pics.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class UploadPicResult extends BaseResult {

    @JSONField(name = "message")
    public String message;

    @JSONField(name = "data")
    public DataBean data;


    public static class DataBean {

        public String path;

        @JSONField(name = "full_path")
        public String fullPath;


        @JSONField(name = "ocr_data")
        public OcrData ocr_data;

        /** ocr_data as JSON text, for callers that read it into their own types. */
        @JSONField(serialize = false, deserialize = false)
        public String ocrDataJson;

        /**
         * fastjson fills ocr_data through this setter because the setter carries the same JSON
         * name, which keeps ocrDataJson in step with the parsed object.
         */
        @JSONField(name = "ocr_data")
        public void setOcr_data(OcrData ocr_data) {
            this.ocr_data = ocr_data;
            // The text is built from the parsed OcrData, not the raw reply, so it holds only the
            // keys OcrData declares. A null value gives null text.
            this.ocrDataJson = ocr_data == null ? null : JSON.toJSONString(ocr_data);
        }
    }

    /**
     * No field here has a JSON name annotation, so each one matches a reply key with exactly the
     * same name. Keys missing from the reply leave their fields null.
     */
    public static class OcrData {

        public String name;
        public String person;
        public String reg_num;
        public String business;
        public String address;
        public String type;
        public String start_date;
        public String end_date;
        public String nationality;
        public String sex;
        public String num;
        public String birth;
        public String valid_period;
        public String issue;
        public String business_type;
        public String establish_date;

    }
}
