/*
 * Wraps a Dialog that shows a 120dp square loading view with a spinning image and an optional
 * message. The constructor inflates the layout and lets the back key and outside touches cancel
 * the dialog. show displays the dialog and then starts an endless rotation, and dismiss clears
 * that rotation before closing. Each instance owns one dialog, reused across its show and dismiss
 * calls.
 */
package com.mall.trade.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mall.trade.R;

public class ProgressDialog {
    private Dialog dialog;
    private View animateView;
    private TextView txMsg;

    private ProgressDialog(){

    }

    public ProgressDialog(Context context){
        dialog = new Dialog(context, R.style.progressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog, null);
        animateView = view.findViewById(R.id.fx_iv_loadimg);
        txMsg = view.findViewById(R.id.txMsg);
        float density = context.getResources().getDisplayMetrics().density;
        // 120dp turned into pixels: 360px at density 3.
        int size = (int) (density * 120);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size,size);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view, params);
    }

    /**
     * Changes only the back-key rule, leaving outside-touch cancelling as it was, and returns this
     * for chaining.
     */
    public ProgressDialog setCanceable(boolean canceable){
        if(dialog!=null){
            dialog.setCancelable(canceable);
        }
        return this;
    }

    /**
     * 是否按返回键取消和点击外部取消
     */
    public void setDialogCancelable(boolean cancelable) {
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 设置进度条信息，为null时不显示text
     */
    public void setTextMessage(String msg){
        // A null message hides the text view; an empty string keeps it visible.
        txMsg.setVisibility(msg==null?View.GONE:View.VISIBLE);
        txMsg.setText(msg);
    }
    public void show(){
        dialog.show();
        if (animateView == null) {
            return;
        }
        // The pivot is the view's centre (50% of its own width and height), so it spins in place
        // once per second at constant speed.
        RotateAnimation animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1000);
        animateView.startAnimation(animation);
    }
    public void dismiss(){
        if (animateView != null) {
            // Clears the endless rotation that show started.
            animateView.clearAnimation();
        }
        dialog.dismiss();
    }

    public boolean isShowing(){
        return dialog!=null&&dialog.isShowing();
    }
}
