/*
 * Shows a dialog with an enlarged number line, a title and a message that closes on its button or
 * by itself 2.5 seconds after show. The constructor builds the Dialog once and the setters only
 * fill its text views. show and dismiss share one Handler and one Runnable, so at most one
 * auto-close is pending at a time.
 */
package com.mall.trade.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SignToastDialog {
    private Context context;
    private Dialog dialog;
    private android.widget.TextView txIntegral;
    private android.widget.TextView txIntegralMsg;
    private android.widget.TextView txIntegralTitle;
    private Handler handler;
    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            // Skips dismissing when the Activity is already finishing.
            if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            dismiss();
        }
    };

    /**
     * Leaves dialog and handler null, which is why show and dismiss check them.
     */
    private SignToastDialog(){

    }

    public SignToastDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_sign, null);
        txIntegral = view.findViewById(R.id.txIntegral);
        txIntegralMsg = view.findViewById(R.id.txIntegralMsg);
        txIntegralTitle = view.findViewById(R.id.txIntegralTitle);
        dialog = new Dialog(context, R.style.ScaleDialogStyle);
        dialog.setContentView(view);
        // Outside taps do not close it; only the button or the timer does.
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setIntegral(String integral) {
        // The value replaces the resource's $integral placeholder. The 2x span covers the first
        // integral.length() characters, so it enlarges just the value when the placeholder starts
        // the string. A null integral makes replace throw.
        String text = context.getString(R.string.intrgral_text).replace("$integral", integral);
        SpannableString spannableString = new SpannableString(text);

        //将签到的积分大小-2x
        spannableString.setSpan(new RelativeSizeSpan(2f), 0, integral.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        txIntegral.setText(spannableString);
    }

    public void setIntrgralTitle(String title){
        txIntegralTitle.setText(title);
    }

    /**
     * 辅助信息，逗号替换为换行显示
     */
    public void setIntegralMsg(String msg){

        if(TextUtils.isEmpty(msg)){
            txIntegralMsg.setText("");
        } else {
            // "5,10" is shown as two lines, "5" and "10"; null or empty clears the view.
            if(msg.contains(","))msg=msg.replace(",", "\n");
            txIntegralMsg.setText(msg);
        }
    }

    public void show() {
        if (dialog == null) return;
        dialog.show();

        // The Handler is created on the first show and binds to the calling thread's Looper.
        // Removing the pending Runnable first means a second show restarts the 2500 ms wait
        // instead of queuing another.
        if (handler == null) handler = new Handler();
        handler.removeCallbacks(autoDismiss);
        handler.postDelayed(autoDismiss, 2500);
    }

    /**
     * Both the close button and the timer call this; it cancels a pending timer.
     */
    public void dismiss(){
        if (handler != null) handler.removeCallbacks(autoDismiss);
        if (dialog == null) return;
        dialog.dismiss();
    }
}
