/*
 * Dialog with two tabs, available and unavailable, shown as LinearLayouts. onViewCreated binds
 * both tabs and makes the fragment their click listener. onClick restyles the tapped tab as
 * selected and the other as unselected through onTabSelect, then calls the matching switch method.
 * Lifecycle and click events are reported to the Sensors Data tracking helper.
 */
package com.mall.trade.module_vip_member.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VipCardSelectDialog extends DialogFragment implements View.OnClickListener {
    public static VipCardSelectDialog newInstance() {
        return new VipCardSelectDialog();
    }

    private FrameLayout content_layout;
    private LinearLayout available_button;
    private LinearLayout un_available_button;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vip_card_select_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        content_layout = view.findViewById(R.id.content_layout);
        available_button = view.findViewById(R.id.available_button);
        un_available_button = view.findViewById(R.id.un_available_button);
        // The fragment itself handles both tab clicks, dispatching on the view id in onClick.
        available_button.setOnClickListener(this);
        un_available_button.setOnClickListener(this);
        // Reports view creation to the analytics helper after the listeners are attached.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Child 0 is the tab title, child 1 the selection indicator
    private void onTabSelect(LinearLayout linearLayout, boolean isSelect) {
        // The casts require each tab layout to hold a TextView first and a second child, or they
        // fail at runtime.
        TextView tv = (TextView) linearLayout.getChildAt(0);
        View view = linearLayout.getChildAt(1);
        // A selected tab gets 15sp bold text in #EA5959 with its indicator visible. An unselected
        // tab gets 13sp normal text in #191919 with its indicator removed from layout.
        tv.setTextSize(isSelect ? 15 : 13);
        tv.setTextColor(Color.parseColor(isSelect ? "#EA5959" : "#191919"));
        tv.setTypeface(isSelect ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        view.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each branch restyles both tabs, so after any tab click exactly one tab looks selected.
        int id = v.getId();
        switch (id) {
            case R.id.available_button:
                onTabSelect(available_button, true);
                onTabSelect(un_available_button, false);
                toAvailableFragment();
                break;
            case R.id.un_available_button:
                onTabSelect(available_button, false);
                onTabSelect(un_available_button, true);
                toUnAvailableFragment();
                break;
        }
        // Every click is reported to the analytics helper after the switch, including ids that
        // match neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void toAvailableFragment() {

    }

    private void toUnAvailableFragment() {

    }


    /**
     * This override, onResume and setUserVisibleHint each call super first and then forward the
     * visibility change to the analytics helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
