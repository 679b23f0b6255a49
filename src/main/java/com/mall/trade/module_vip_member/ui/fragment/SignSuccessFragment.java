/*
 * Shows the server's check description. When the result is not a success, it also shows a refresh
 * button that asks the host SignContractActivity to request its data again. newInstance stores the
 * description and success flag as arguments. onViewCreated wires the button, and onActivityCreated
 * reads the arguments and applies them. The remaining overrides forward lifecycle events to the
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

public class SignSuccessFragment extends Fragment {
    TextView tv_message;
    View refresh_button;
    /**
     * Parameter order is description then flag, the reverse of SignFailFragment.newInstance.
     */
    public static SignSuccessFragment newInstance(String check_desc, boolean isSuccess) {
        SignSuccessFragment fragment = new SignSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("check_desc", check_desc);
        bundle.putBoolean("is_success", isSuccess);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_success, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_message = view.findViewById(R.id.tv_message);
        refresh_button = view.findViewById(R.id.refresh_button);

        refresh_button.setOnClickListener(view1 -> {
            // getActivity is null after detachment, in which case no request is made. The cast
            // assumes the host is SignContractActivity.
            SignContractActivity activity = (SignContractActivity) getActivity();
            if (activity != null) {
                activity.requestData();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Defaults used when there are no arguments: empty text, with the refresh button shown.
        String checkDesc = "";
        boolean isSuccess = false;

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, and setText then shows empty text.
            checkDesc = bundle.getString("check_desc");
            isSuccess = bundle.getBoolean("is_success");
        }
        tv_message.setText(checkDesc);
        // Only a non-success result offers a retry. For example, is_success true hides the button.
        refresh_button.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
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
