/*
 * Holds a transition name on every API level. From Lollipop on, it uses the platform property;
 * below that, it keeps the name in a field that getTransitionName returns.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.os.Build;

public class SearchView extends android.widget.SearchView {

    private String transitionName;

    public SearchView(Context context) {
        super(context);
    }

    public final void _setTransitionName(String transitionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.setTransitionName(transitionName);
        } else {
            // Below Lollipop, the platform setter is never called.
            this.transitionName = transitionName;
        }
    }

    @Override
    public String getTransitionName() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? super.getTransitionName() : transitionName;
    }

}
