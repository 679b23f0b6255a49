/*
 * Builds a dialog anchored to the bottom of the screen, with an optional title, a content line, a
 * cancel button and an optional confirm button, set up through chained setters before showing. The
 * setters only store text and listeners. onActivityCreated applies them, filling the title and
 * content after a 200 ms delay and the buttons at once. Each button dismisses the dialog and then
 * calls its listener: the cancel listener is optional, and the confirm button is hidden when no
 * confirm text is given.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
 * 底部的dialog框,由标题和内容的TextView组成
 */
public class SimpleBottomDialog extends DialogFragment implements View.OnClickListener {
    private TextView cancelButton, tvTitle, tv_text1, confirmButton;
    private View.OnClickListener onCancelClickListener, onConfirmClickListener;
    /**
     * title and content default to empty strings, so an unset title hides the title view; cancel
     * and confirm default to null.
     */
    private String cancel, title = "", content = "", confirm;

    public SimpleBottomDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_simple_bottom, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tvTitle);
        tv_text1 = view.findViewById(R.id.tv_text1);
        confirmButton = view.findViewById(R.id.confirm_button);
        cancelButton = view.findViewById(R.id.cancel_button);
        // These listeners route to onClick, which only dismisses; onActivityCreated later replaces
        // both with listeners that also call the caller's callbacks.
        view.findViewById(R.id.cancel_button).setOnClickListener(this);
        view.findViewById(R.id.confirm_button).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        // Back cancels and dismisses, while outside taps are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener((DialogInterface d) -> {
            d.dismiss();
        });
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(attr);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Handler is bound to the calling thread's looper, which is the main thread in this
        // lifecycle callback. title and content are read when the 200 ms delay ends, so setters
        // called within that window still take effect.
        new Handler().postDelayed(() -> {
            tvTitle.setText(title);
            // An empty title hides the title view instead of leaving a blank line.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tv_text1.setText(content);
        }, 200);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(view -> {
            dismiss();
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Null or empty confirm text hides the button, which gives a single-button dialog.
        confirmButton.setVisibility(TextUtils.isEmpty(confirm) ? View.GONE : View.VISIBLE);
        confirmButton.setText(confirm);
        confirmButton.setOnClickListener(view -> {
            dismiss();
            // onConfirmClickListener is called without a null check, so setConfirm must pass a
            // listener whenever it passes text.
            onConfirmClickListener.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public SimpleBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SimpleBottomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * disAgree becomes the cancel button's text; a null listener means the button only dismisses.
     */
    public SimpleBottomDialog setCancel(String disAgree, View.OnClickListener onCancelClickListener) {
        this.cancel = disAgree;
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    public SimpleBottomDialog setConfirm(String confirm, View.OnClickListener onConfirmClickListener) {
        this.confirm = confirm;
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    /**
     * Reached only through the listeners set in onViewCreated, before onActivityCreated replaces
     * them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_button:
            case R.id.confirm_button:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
