/*
 * Shows a signing failure message taken from the fragment arguments. When the fail flag is set, it
 * also shows two explanatory texts and a re-sign button that sends the host SignContractActivity
 * back to the contract screen. newInstance packs desc and fail into the arguments. onViewCreated
 * looks up the views and wires the click, and onActivityCreated reads the arguments and applies
 * the text and visibility. The remaining overrides forward lifecycle and visibility events to the
 * Sensors Data tracking helper.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.ui.SignContractActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SignFailFragment extends Fragment implements View.OnClickListener {
    private boolean fail;
    private String desc;

    private TextView tv_desc, tv_1, tv_2, re_sign_button;

    /**
     * Arguments rather than fields are used so the values survive the system recreating the
     * fragment.
     */
    public static SignFailFragment newInstance(boolean fail, String desc) {
        SignFailFragment fragment = new SignFailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        bundle.putBoolean("fail", fail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_fail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_desc = view.findViewById(R.id.tv_desc);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        re_sign_button = view.findViewById(R.id.re_sign_button);

        view.findViewById(R.id.re_sign_button).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the arguments before they are applied below. Without arguments desc stays null and
        // fail false, so the text is empty and the extras are hidden.
        handleBundleData();
        tv_desc.setText(this.desc);
        // A single flag drives all three views, so they are shown or hidden together.
        tv_1.setVisibility(fail ? View.VISIBLE : View.GONE);
        tv_2.setVisibility(fail ? View.VISIBLE : View.GONE);
        re_sign_button.setVisibility(fail ? View.VISIBLE : View.GONE);
    }

    private void handleBundleData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        desc = arguments.getString("desc");
        fail = arguments.getBoolean("fail");
    }

    @Override
    public void onClick(View view) {
        // The id check keeps other views from triggering navigation if they later share this
        // listener.
        if(view.getId() == R.id.re_sign_button){
            SignContractActivity activity = (SignContractActivity) getActivity();
            if (activity != null) {
                activity.toSignContractFragment();
            }
        }
        // Tracking runs for every click, whether or not navigation happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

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
