/*
 * A dialog with content text and two buttons, its title and subtitle hidden; both buttons only
 * dismiss it until setButton replaces their click handlers. The setters return the dialog so calls
 * can be chained.
 */
package com.mall.trade.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mall.trade.R;
import com.mall.trade.databinding.ConfirmDialogBinding;

/**
 * A question with cancel and one confirm button; either button closes it, confirm after running
 * its action.
 */
public class ConfirmDialog extends Dialog {
    private final ConfirmDialogBinding binding;

    public ConfirmDialog(Context context) {
        super(context, R.style.BaseDialog);
        binding = ConfirmDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Only the content line and buttons are shown; nothing here shows the titles again.
        binding.txTitle.setVisibility(View.GONE);
        binding.txSubTitle.setVisibility(View.GONE);
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.confirmBtn.setOnClickListener(v -> dismiss());
    }

    public ConfirmDialog setContent(String content) {
        binding.txContent.setText(content);
        return this;
    }

    public ConfirmDialog setButton(String text, View.OnClickListener listener) {
        binding.confirmBtn.setText(text);
        // Replaces the earlier handler; the dialog is dismissed before the action runs, and a null
        // action just closes.
        binding.confirmBtn.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /** Both buttons' words and actions; a null action just closes. */
    public ConfirmDialog setButton(String confirmText, View.OnClickListener confirm, String cancelText, View.OnClickListener cancel) {
        binding.cancelBtn.setText(cancelText);
        binding.cancelBtn.setOnClickListener(v -> {
            dismiss();
            if (cancel != null) {
                cancel.onClick(v);
            }
        });
        // Sets the cancel side here and leaves the confirm side to the two-argument setButton.
        return setButton(confirmText, confirm);
    }
}
