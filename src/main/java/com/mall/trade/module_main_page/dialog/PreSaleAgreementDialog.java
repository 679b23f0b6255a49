/*
 * A bottom-sheet dialog fragment, 420dp tall and full width, that shows the pre-sale purchase
 * agreement layout with optional confirm and cancel buttons. Callers create it with newInstance,
 * then optionally set the two Runnable listeners and the button visibility before it is shown.
 * onStart sizes and anchors the window each time the dialog starts. onViewCreated then finds the
 * buttons and applies the stored visibility. Each button dismisses first, then runs its listener
 * if one was set, then reports the click to Sensors tracking.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.module_order.dialog.CommonDialogFragment;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 订货购买协议
 */
public class PreSaleAgreementDialog extends CommonDialogFragment {
    /**
     * Creates the fragment with no arguments bundle, so all settings come from the setters below.
     */
    public static PreSaleAgreementDialog newInstance() {
        return new PreSaleAgreementDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built; a later call would not
        // change the title bar or theme.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The fixed height is given in dp and converted to pixels for the current screen density.
        params.height = DensityUtil.dipToPx(getContext(), 420);
        params.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pre_sale_agreement_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        confirm_button = view.findViewById(R.id.confirm_button);
        cancel_button = view.findViewById(R.id.cancel_button);
        // 默认显示确定和取消
        confirm_button.setVisibility(showButton ? View.VISIBLE : View.GONE);
        cancel_button.setVisibility(showButton ? View.VISIBLE : View.GONE);

        // The dialog is dismissed before the listener runs, so a listener that opens another
        // screen does not find this sheet still on top.
        confirm_button.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancel_button.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setConfirmListener(Runnable confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(Runnable cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * This value is read only in onViewCreated, so it must be set before the view is created;
     * calling it later does not change buttons already shown.
     */
    public void setButtonDisplay(boolean showButton) {
        this.showButton = showButton;
    }

    /**
     * Both listeners may stay null; the click handlers check for null and then only dismiss.
     */
    private Runnable confirmListener;
    private Runnable cancelListener;
    private View confirm_button;
    private View cancel_button;

    // 默认显示确定和取消
    private boolean showButton = true;
}
