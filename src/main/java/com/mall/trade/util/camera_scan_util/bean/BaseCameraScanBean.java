/*
 * Common fields that every camera-scan result bean inherits from.
 */
package com.mall.trade.util.camera_scan_util.bean;

/**
 * 相机扫描返回数据的基类
 */
public class BaseCameraScanBean {

    public String filePath;//获取到的文件路径
    public String scanType;//内部使用的扫描类型
    public String logicType;//内部使用的扫描逻辑类型
}
