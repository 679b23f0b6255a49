/*
 * Click listener bound to one GWCFragmentNew and one ActivityEntity. Each click passes that entity
 * and the clicked view to onActivityItemClick, then reports the click to
 * SensorsDataAutoTrackHelper. If the handler throws, the tracking call is skipped.
 */
package com.mall.trade.fragment;

import android.view.View;

import com.mall.trade.entity.ActivityEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class GWCFragmentNew$$Lambda$10 implements View.OnClickListener {
    private final GWCFragmentNew fragment;
    /**
     * Captured at construction, so every click on this listener passes this same entity.
     */
    private final ActivityEntity activityEntity;

    GWCFragmentNew$$Lambda$10(GWCFragmentNew fragment, ActivityEntity activityEntity) {
        this.fragment = fragment;
        this.activityEntity = activityEntity;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.fragment.onActivityItemClick(this.activityEntity, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
