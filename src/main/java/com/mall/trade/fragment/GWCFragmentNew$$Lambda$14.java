package com.mall.trade.fragment;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Captures a dialog instead of the fragment and calls a static handler. Nothing here depends on a
 * fragment instance.
 */
final /* synthetic */ class GWCFragmentNew$$Lambda$14 implements View.OnClickListener {
    private final Dialog arg$1;

    GWCFragmentNew$$Lambda$14(Dialog dialog) {
        this.arg$1 = dialog;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Passes the captured dialog along with the clicked view.
        GWCFragmentNew.onRealUpdateActivityDialogClick(this.arg$1, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
