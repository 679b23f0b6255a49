/*
 * Builds a cancellable dialog from the dialog_home_location layout as soon as it is constructed,
 * with a message line and cancel and confirm buttons. The dialog is centred and then raised by a
 * tenth of the screen height. A button tap first closes the dialog, then calls the matching
 * DialogClickListener method, then reports the click to Sensors Data tracking. show() and close()
 * check the showing state first, so calling either one twice in a row has no extra effect.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeLocationDialog {
    private Context mContext;
    private Dialog mDialog;
    private TextView txLocationMsg;
    private DialogClickListener listener;

    public HomeLocationDialog(Context context) {
        mContext = context;
        init(context);
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public void setMessage(String message) {
        // txLocationMsg is assigned in init during construction, so this check only matters if the
        // layout has no txLocationMsg view.
        if (txLocationMsg == null) return;
        txLocationMsg.setText(message);
    }

    private void init(Context mContext) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_location, null);
        txLocationMsg = mView.findViewById(R.id.txLocationMsg);
        // Both handlers call the listener without a null check, so setDialogClickListener must be
        // called before the user can tap a button.
        mView.findViewById(R.id.cancelBtn).setOnClickListener(v -> {
            close();
            listener.onCancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mView.findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            close();
            listener.onConfirm();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mDialog = new Dialog(mContext, R.style.MenuDialogStyle);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(mView);

        WindowManager.LayoutParams mLayoutParams = mDialog.getWindow().getAttributes();
        // A negative y moves the centred window upward. For example, a 2000 px tall display gives
        // y = -(int)(2000 * 0.1f) = -200.
        mLayoutParams.y = -(int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.1f);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setAttributes(mLayoutParams);
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void close() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }
}
