/*
 * A modal upgrade prompt whose message, button labels and click handlers are stored by setters
 * before the dialog is shown. onCreate inflates the layout and copies those stored values into the
 * views once, so later calls to the text setters do not update a dialog that is already created.
 * Once shown, setProgressStatus hides the buttons and shows the download view, and
 * setProgressPercent then swaps that view for the progress bar with a percent label. Key presses
 * go to an optional listener that consumes them.
 */
package com.mall.trade.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UpgradeDialog extends Dialog implements DialogInterface.OnKeyListener {

    /**
     * 文本内容
     */
    private String messageStr;
    /**
     * When both this and messageStr are set, this wins, because initData applies it second.
     */
    private Spanned spanned;
    private TextView messageTv;

    /**
     * 确定文本和取消文本的显示内容
     */
    private String yesStr, cancelStr;

    /**
     * 确定文本和取消文本的点击事件
     */
    private View.OnClickListener confirmListener, cancelListener;
    private TextView cancel, confirm;
    /**
     * Receives every key event once set; see onKey.
     */
    private onkeyClickListener onkeyClickListener;
    private View download_view;

    private View btnLayout, progressLayout;
    private ProgressBar progressBar;
    private TextView txProgress;

    public UpgradeDialog(Context mContext) {
        super(mContext, R.style.MenuDialogStyle);
    }

    /**
     * A null label keeps any earlier label, but the listener is always replaced, even by null.
     */
    public void setYesOnclickListener(String str, View.OnClickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.confirmListener = onYesOnclickListener;
    }

    public void setCancelClickListener(String str, View.OnClickListener onNoOnclickListener) {
        if (str != null) {
            cancelStr = str;
        }
        this.cancelListener = onNoOnclickListener;
    }

    public void setOnkeyClickListener(onkeyClickListener onkeyClickListener) {
        this.onkeyClickListener = onkeyClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // The caller's handler runs before the analytics click tracking; the dialog is not
        // dismissed here, so the handler must dismiss it if needed.
        confirm.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        cancel.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Routes key events through onKey so the optional listener can take them over.
        setOnKeyListener(this);
    }

    private void initData() {
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        if (spanned != null) {
            messageTv.setText(spanned);
        }
        // A button is made visible only when a label was given; without one it keeps its layout
        // visibility.
        if (yesStr != null) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setText(yesStr);
        }
        if (cancelStr != null) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(cancelStr);
        }
    }

    private void initView() {
        confirm = (TextView) findViewById(R.id.confirm_button);
        cancel = (TextView) findViewById(R.id.cancel_button);
        download_view = findViewById(R.id.download_view);
        messageTv = (TextView) findViewById(R.id.message);
        btnLayout = findViewById(R.id.btnLayout);
        progressLayout = findViewById(R.id.progressLayout);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        txProgress = (TextView) findViewById(R.id.txProgress);
    }

    /**
     * Applies one flag to both back-key cancelling and touches outside the dialog.
     */
    public void setDialogCancelable(boolean flag) {
        setCancelable(flag);
        setCanceledOnTouchOutside(flag);
    }

    public void setMessage(String str) {
        messageStr = str;
    }

    public void setMessage(Spanned spanned) {
        this.spanned = spanned;
    }

    /**
     * Must run after the dialog is shown, because download_view is looked up in onCreate.
     */
    public void setDownloadStatus() {
        download_view.setVisibility(View.VISIBLE);
    }

    public void setProgressStatus() {
        progressLayout.setVisibility(View.GONE);
        btnLayout.setVisibility(View.GONE);
        download_view.setVisibility(View.VISIBLE);
    }

    /**
     * The value goes to the bar unchanged; for example, 42 sets the progress to 42 and shows
     * "42%". It needs the views from onCreate, so call it only after the dialog is shown.
     */
    public void setProgressPercent(int percent) {
        download_view.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setProgress(percent);
        txProgress.setText(percent + "%");
    }

    /**
     * With a listener set, every key, including back, is reported consumed, so the default
     * back-key cancel never happens.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (onkeyClickListener != null) {
            onkeyClickListener.onKeyClick(dialog, keyCode, event);
            return true;
        }
        return false;
    }

    public interface onkeyClickListener {
        public void onKeyClick(DialogInterface dialog, int keyCode, KeyEvent event);
    }
}
