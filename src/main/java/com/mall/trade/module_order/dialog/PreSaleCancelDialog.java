/*
 * Confirmation dialog for cancelling a pre-sale order: it shows a message set by the caller and
 * runs an action set by the caller when confirmed. The caller fills in the message and the confirm
 * action through the setters before showing. The message is read once in onViewCreated, while the
 * action is read only when confirm is tapped. Confirm dismisses and then runs the action; cancel,
 * back and outside taps only dismiss.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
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
 * 用户确定取消预售订单对话框
 */
public class PreSaleCancelDialog extends CommonDialogFragment {
    /**
     * A plain message; it takes precedence over spannedString when both are set.
     */
    private String message;
    private Runnable confirmListener;
    private SpannableString spannedString;

    public static PreSaleCancelDialog newInstance() {
        return new PreSaleCancelDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MenuDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.pre_sale_order_cancel_dialog, container, false);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener((DialogInterface d) -> {
            d.dismiss();
        });
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        // 85% of the screen width, with the height wrapped to the content.
        attr.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attr);
    }

    @Override
    public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_message = view.findViewById(R.id.tv_message);
        // If neither message is set, the layout's own text stays.
        if (message != null) {
            tv_message.setText(message);
        }else if (spannedString != null) {
            tv_message.setText(spannedString);
        }
        view.findViewById(R.id.cancel_button).setOnClickListener((View view1) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        view.findViewById(R.id.confirm_button).setOnClickListener((View view12) -> {
            // The dialog is dismissed before the action runs, and confirmListener must be set
            // before the user can reach this button.
            dismiss();
            confirmListener.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(view12);
        });
    }

    public void setMessage(String message) {
        this.message = message;
    }
    /**
     * An overload for styled text, used only when no plain String message has been set.
     */
    public void setMessage(SpannableString spannedString){
        this.spannedString = spannedString;
    }

    public void setConfirmListener(Runnable confirmListener) {
        this.confirmListener = confirmListener;
    }
}
