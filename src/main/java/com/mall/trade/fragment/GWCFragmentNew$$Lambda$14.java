/*
 * Holds a Dialog rather than a fragment and passes it, with the clicked view, to the static
 * GWCFragmentNew.onRealUpdateActivityDialogClick. Afterwards it reports the click to
 * SensorsDataAutoTrackHelper, which runs only if that method returns normally.
 */
package com.mall.trade.fragment;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class GWCFragmentNew$$Lambda$14 implements View.OnClickListener {
    private final Dialog dialog;

    GWCFragmentNew$$Lambda$14(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        GWCFragmentNew.onRealUpdateActivityDialogClick(this.dialog, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
