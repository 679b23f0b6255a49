/*
 * Holds the fields recognised from a business licence scan. fastjson fills each public field from
 * the snake_case JSON key named in its @JSONField annotation. The file path and the two scan types
 * come from BaseCameraScanBean.
 */
package com.mall.trade.util.camera_scan_util.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BusinessLicenseVo extends BaseCameraScanBean {

    @JSONField(name = "address")
    public String address;

    @JSONField(name = "person")
    public String person;

    @JSONField(name = "establish_date")
    public String establishDate;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "reg_num")
    public String regNum;

    @JSONField(name = "business")
    public String business;

    @JSONField(name = "type")
    public String type;

    @Override
    public String toString() {
        // Prints only the seven recognition fields. The inherited filePath, scanType and logicType
        // are left out.
        return "BusinessLicenseVo{" +
            "address='" + address + '\'' +
            ", person='" + person + '\'' +
            ", establishDate='" + establishDate + '\'' +
            ", name='" + name + '\'' +
            ", regNum='" + regNum + '\'' +
            ", business='" + business + '\'' +
            ", type='" + type + '\'' +
            '}';
    }
}
