// Stand-in for the Qiyu (Unicorn) customer-service SDK's YSFUserInfo.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** The user's fields as a JSON array of {"key", "value"} objects. */
    public String data;
}
