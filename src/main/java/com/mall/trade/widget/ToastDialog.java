/*
 * Wraps an Android Dialog built from a layout with cancel and confirm buttons. The constructor
 * inflates and sizes it, chained setters store optional click callbacks, and show and dismiss
 * drive it. Either button runs its callback if one is set, closes the dialog, then reports the
 * click to analytics.
 */
package com.mall.trade.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ToastDialog {
    private Dialog dialog;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    private ToastDialog() {
    }

    public ToastDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_dialog, null);

        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setContentView(view);
        // A back-key cancel closes the dialog without running cancelListener.
        dialog.setCancelable(true);

        // Listeners are read at click time, so setters called after construction still apply; the
        // callback runs before the dialog closes.
        view.findViewById(R.id.cancelBtn).setOnClickListener(view1 -> {
            if (cancelListener != null) {
                cancelListener.onClick(view1);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        view.findViewById(R.id.confirmBtn).setOnClickListener(view1 -> {
            if (confirmListener != null) {
                confirmListener.onClick(view1);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        WindowManager.LayoutParams layoutparams = dialog.getWindow().getAttributes();
        // The width is 88% of the screen width, truncated; for example, 1080 px gives 950.
        layoutparams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.88f);
    }

    /**
     * Returns this so calls can chain; passing null leaves the button only dismissing.
     */
    public ToastDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ToastDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
