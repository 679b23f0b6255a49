/*
 * Two-button alert dialog built from one inflated layout. The constructor wires both buttons so
 * that a click runs that button's optional listener, dismisses the dialog and reports the click to
 * the analytics helper. Chained setters change the texts and listeners before show is called.
 */
package com.mall.trade.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IosDialog {
    private TextView tv_title, tv_content, left_button, right_button;
    private Dialog dialog;
    private View.OnClickListener confirmListener, cancelListener;


    private IosDialog() {
    }

    @SuppressLint("InflateParams")
    public IosDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ios_alert_dialog, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        left_button = view.findViewById(R.id.left_button);
        right_button = view.findViewById(R.id.right_button);

        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setContentView(view);
        // Back-button dismissal closes the dialog without running cancelListener, which only the
        // left button triggers.
        dialog.setCancelable(true);

        // The listener field is read at click time, so setCancelListener and setConfirmListener
        // may be called after construction.
        left_button.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.onClick(v);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        right_button.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(v);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Converts 260dp to pixels by screen density; for example, density 3.0 gives 780 px, and
        // the int cast drops any fraction.
        ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
        //对话框宽度为 260dp
        params.width = (int) (260 * context.getResources().getDisplayMetrics().density);
    }

    public IosDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public IosDialog setContent(String content) {
        tv_content.setText(content);
        return this;
    }

    public IosDialog setConfirmListener(String confirm, View.OnClickListener confirmListener) {
        // A null or empty label keeps the button's layout text, while the listener is replaced
        // even when it is null.
        if (!TextUtils.isEmpty(confirm)) {
            right_button.setText(confirm);
        }
        this.confirmListener = confirmListener;
        return this;
    }

    public IosDialog setCancelListener(String cancel, View.OnClickListener cancelListener) {
        if (!TextUtils.isEmpty(cancel)) {
            left_button.setText(cancel);
        }
        this.cancelListener = cancelListener;
        return this;
    }

    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }


}
