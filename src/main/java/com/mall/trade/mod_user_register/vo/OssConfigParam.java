/*
 * Plain holder for the same six strings as the data bean of OssAccessResult, with no logic of its
 * own.
 */
package com.mall.trade.mod_user_register.vo;

public class OssConfigParam {
    public String accessKeyId;
    public String secretKeyId;
    public String securityToken;
    public String bucket;
    public String endpoint;
    public String path;
}
