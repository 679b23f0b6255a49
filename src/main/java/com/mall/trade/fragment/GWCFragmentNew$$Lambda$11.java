/*
 * Click listener bound to one GWCFragmentNew. Each click runs the fragment's
 * onShoppingCartCheckClick with the clicked view, then reports it to SensorsDataAutoTrackHelper.
 * If the handler throws, the tracking call is not reached.
 */
package com.mall.trade.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class GWCFragmentNew$$Lambda$11 implements View.OnClickListener {
    private final GWCFragmentNew fragment;

    GWCFragmentNew$$Lambda$11(GWCFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.fragment.onShoppingCartCheckClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
