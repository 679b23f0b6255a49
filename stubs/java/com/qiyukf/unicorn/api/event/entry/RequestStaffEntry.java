// Stand-in for the Qiyu (Unicorn) customer-service SDK's RequestStaffEntry.
package com.qiyukf.unicorn.api.event.entry;

public class RequestStaffEntry {
    private boolean humanOnly;

    public void setHumanOnly(boolean humanOnly) {
        this.humanOnly = humanOnly;
    }
}
