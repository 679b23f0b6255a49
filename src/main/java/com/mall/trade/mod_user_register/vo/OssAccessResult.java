/*
 * Response model whose data bean carries six strings (access key id, secret key id, security
 * token, bucket, endpoint and path) on top of the shared BaseResult fields.
 */
package com.mall.trade.mod_user_register.vo;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class OssAccessResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String accessKeyId;
        public String secretKeyId;
        public String securityToken;
        public String bucket;
        public String endpoint;
        public String path;
    }
}
