// Stand-in for MarqueeView (com.sunfusheng.marqueeview), not served by any registry.
package com.sunfusheng.marqueeview;

import android.content.Context;

import java.util.Collection;

public class Utils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
