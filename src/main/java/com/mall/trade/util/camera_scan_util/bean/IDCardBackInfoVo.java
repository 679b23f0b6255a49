/*
 * Holds the fields read from the back of an ID card, with fastjson mapping keys such as end_date
 * onto these fields.
 */
package com.mall.trade.util.camera_scan_util.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class IDCardBackInfoVo extends BaseCameraScanBean {

    @JSONField(name = "end_date")
    public String endDate;

    @JSONField(name = "start_date")
    public String startDate;

    @JSONField(name = "issue")
    public String issue;

    @JSONField(name = "type")
    public String type;

    @Override
    public String toString() {
        // The inherited base-class fields are not part of this string.
        return "IDCardBackInfoVo{" +
            "endDate='" + endDate + '\'' +
            ", startDate='" + startDate + '\'' +
            ", issue='" + issue + '\'' +
            ", type='" + type + '\'' +
            '}';
    }
}
