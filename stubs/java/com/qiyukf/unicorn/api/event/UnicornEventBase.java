// Stand-in for the Qiyu (Unicorn) customer-service SDK's UnicornEventBase.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);
}
