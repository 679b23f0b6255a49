// Stand-in for the Qiyu (Unicorn) customer-service SDK's SDKEvents.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
