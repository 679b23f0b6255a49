/*
 * Shows a bottom sheet with two weight figures for an order, each followed by kg. The caller
 * passes both strings through setData before showing. onViewCreated binds the two text views, and
 * onActivityCreated writes the values into them, so setData must come before the fragment reaches
 * that step. The values live only in fields, not in arguments.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 订单实际重量展示框
 */
public class OrderSettleWeightDialog extends DialogFragment {

    private TextView tv_good_weight;
    private TextView tv_extra_weight;

    private String goods_weight;
    private String extra_weight;

    /**
     * Adds no arguments; the weights come only from setData.
     */
    public static OrderSettleWeightDialog newInstance() {

        OrderSettleWeightDialog dialog = new OrderSettleWeightDialog();

        return dialog;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // A back press and a touch outside both close the sheet, and the cancel listener simply
        // dismisses it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;

        dialog.getWindow().setAttributes(params);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.order_weight_tip_dialog, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_good_weight = view.findViewById(R.id.tv_good_weight);
        tv_extra_weight = view.findViewById(R.id.tv_extra_weight);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Values are shown as given with kg appended; for example, 2.5 becomes 2.5kg. Through
        // string concatenation, a null value turns into the text nullkg.
        tv_good_weight.setText(goods_weight + "kg");
        tv_extra_weight.setText(extra_weight + "kg");

    }

    /**
     * Only fills the fields; calling this after onActivityCreated does not update the text already
     * shown.
     */
    public void setData(String goods_weight, String extra_weight) {
        this.goods_weight = goods_weight;
        this.extra_weight = extra_weight;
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
