// Stand-in for the Qiyu (Unicorn) customer-service SDK's entry point. The customer-service service
// is not rebuilt: it is never initialised here, so it accepts no user info.
package com.qiyukf.unicorn.api;

public class Unicorn {

    private Unicorn() {
    }

    /**
     * @return false: there is no customer-service service to take the user info
     */
    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return false;
    }
}
