/*
 * Dialog fragment that shows an order-creation failure message with a single confirm button. The
 * caller sets the message and an optional IDialogConfirm listener before the fragment is shown.
 * onViewCreated copies the message into the view, and the confirm button dismisses and then
 * notifies the listener. onStart sizes the window to 300 dp wide and allows cancelling by back
 * press or an outside touch, neither of which calls the listener.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @desc : 订单生成失败的提示框
 */
public class OrderGenerateFailDialog extends DialogFragment {

    /**
     * Read only in onViewCreated, so calling setMessage after the view exists does not change the
     * text.
     */
    private String message;
    private IDialogConfirm listener;

    public static OrderGenerateFailDialog newInstance() {
        return new OrderGenerateFailDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MenuDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_generate_fail, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();


        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The cancel listener only dismisses, so cancelling skips onConfirm.
        dialog.setOnCancelListener(DialogInterface::dismiss);

        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        // A fixed 300 dp width, converted to pixels for the current density; the height follows
        // the content.
        wlp.width = DensityUtil.dipToPx(getContext(), 300);
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wlp);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tv_message = view.findViewById(R.id.tv_message);
        tv_message.setText(message);
        // Dismisses first, then calls the listener if one is set; without a listener the button
        // just closes the dialog.
        view.findViewById(R.id.confirmBtn).setOnClickListener(view1 -> {
            OrderGenerateFailDialog.this.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setConfirmListener(IDialogConfirm listener) {
        this.listener = listener;
    }

    /**
     * Called only from the confirm button, never when the dialog is cancelled.
     */
    public interface IDialogConfirm {
        void onConfirm();
    }


    /**
     * These overrides only forward lifecycle events to the analytics helper.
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
