/*
 * Holds an upload's integer type and its file path as public fields.
 */
package com.mall.trade.module_user_login.vo;

public class UploadImageVo {

    public int type;
    public String file_path;
}
