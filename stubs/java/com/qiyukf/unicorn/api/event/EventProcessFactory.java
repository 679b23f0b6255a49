// Stand-in for the Qiyu (Unicorn) customer-service SDK's EventProcessFactory.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    /**
     * @return the handler of this event type, or null for none
     */
    UnicornEventBase eventOf(int eventType);
}
