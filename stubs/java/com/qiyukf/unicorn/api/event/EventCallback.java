// Stand-in for the Qiyu (Unicorn) customer-service SDK's EventCallback.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T entry);
}
