/*
 * Holds the fields read from the face side of an ID card. fastjson fills each public field from
 * the JSON key given in its @JSONField annotation, and the base class adds the file path and scan
 * types.
 */
package com.mall.trade.util.camera_scan_util.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class IDCardFaceInfoVo extends BaseCameraScanBean {

    @JSONField(name = "nationality")
    public String nationality;

    @JSONField(name = "address")
    public String address;

    @JSONField(name = "birth")
    public String birth;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "num")
    public String num;

    @JSONField(name = "sex")
    public String sex;

    @JSONField(name = "type")
    public String type;

    @Override
    public String toString() {
        // Only the seven recognised fields appear here; filePath, scanType and logicType are
        // omitted.
        return "IDCardFaceInfoVo{" +
            "nationality='" + nationality + '\'' +
            ", address='" + address + '\'' +
            ", birth='" + birth + '\'' +
            ", name='" + name + '\'' +
            ", num='" + num + '\'' +
            ", sex='" + sex + '\'' +
            ", type='" + type + '\'' +
            '}';
    }
}
