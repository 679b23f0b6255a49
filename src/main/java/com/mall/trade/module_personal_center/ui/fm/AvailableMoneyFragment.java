/*
 * Shows the balance handed in as a serialized AvailableMoneyVo argument: the total with a smaller
 * currency sign, then the withdrawable and non-withdrawable amounts. newInstance stores the value
 * object under the key "data", and handleBundleData reads it back in onActivityCreated, falling
 * back to an empty object so that later field reads do not meet a null. The cash button sends a
 * user who has no pay password to a prompt dialog, and everyone else to the withdrawal screen with
 * the available amount.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.module_payment.activity.ResetPayPasActivity;
import com.mall.trade.module_personal_center.dialog.SetPayPasTipDialog;
import com.mall.trade.module_personal_center.ui.ac.WithdrawalActivity;
import com.mall.trade.module_personal_center.vo.AvailableMoneyVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AvailableMoneyFragment extends Fragment {
    private TextView tv_money;
    private TextView tv_money_info;
    private AvailableMoneyVo data;

    /**
     * The key "data" must match the one handleBundleData reads, or the fragment falls back to an
     * empty value object.
     */
    public static AvailableMoneyFragment newInstance(AvailableMoneyVo vo) {

        AvailableMoneyFragment fragment = new AvailableMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", vo);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_available_money, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_money = view.findViewById(R.id.tv_money);
        tv_money_info = view.findViewById(R.id.tv_money_info);
        view.findViewById(R.id.cash_button)
                .setOnClickListener(this::cash);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // data is filled here, before the texts below read its fields.
        handleBundleData();

        // The span covers only index 0 to 1, the "¥" sign; for "¥ 12.50" the sign shows at 70%
        // size and the digits at full size.
        SpannableString spanText = new SpannableString("¥ " + data.total_money);
        spanText.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_money.setText(spanText);

        // The labels read "withdrawable" and "not withdrawable", separated by a bar.
        tv_money_info.setText("可提现: ¥" + data.available_money + "   |   不可提现: ¥" + data.un_available_money);
    }

    private void handleBundleData() {
        Bundle arguments = getArguments();
        if(arguments != null){
            data = (AvailableMoneyVo) arguments.getSerializable("data");
        }
        // Covers both a missing argument bundle and a bundle without the key, so data is set once
        // this returns.
        if(data == null){
            data = new AvailableMoneyVo();
        }
    }

    private void cash(View view) {
        // Without a pay password the dialog's confirm action opens the reset-password screen;
        // otherwise the withdrawal screen gets the available amount.
        if(!data.is_has_password){
            SetPayPasTipDialog dialog = new SetPayPasTipDialog();
            dialog.setListener(() -> {
                ResetPayPasActivity.launch(getActivity());
            });
            dialog.show(getChildFragmentManager(), "set_pay_pas_dialog");
        }else{
            WithdrawalActivity.launch(getActivity(), data.available_money);
        }
        // The click is tracked after either branch has run.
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
