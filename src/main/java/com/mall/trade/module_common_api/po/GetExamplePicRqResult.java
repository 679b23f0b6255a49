/*
 * Maps the example-picture response: fastjson fills message, errors and the data list by the JSON
 * names in the annotations, while the status code comes from BaseResult.
 */
package com.mall.trade.module_common_api.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GetExamplePicRqResult extends BaseResult{

    /**
     * data : [{"dec":"示例图片","pic_name":"示例图片","pic_type":1,"pic_url":"..."}]
     * errors : []
     * message : string
     */
    @JSONField(name = "message")
    public String message;
    /**
     * This list is what requestGetExamplePicFinish receives; message becomes the toast text when
     * status_code is not 200.
     */
    @JSONField(name = "data")
    public List<DataBean> data;
    @JSONField(name = "errors")
    public List<?> errors;

    /**
     * One picture entry; picType is read as an int and picUrl holds the image address.
     */
    public static class DataBean {
        /**
         * dec : 示例图片
         * pic_name : 示例图片
         * pic_type : 1
         */
        @JSONField(name = "dec")
        public String dec;
        @JSONField(name = "pic_name")
        public String picName;
        @JSONField(name = "pic_type")
        public int picType;
        @JSONField(name = "pic_url")
        public String picUrl;

    }
}
