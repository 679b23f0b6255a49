package com.mall.trade.module.market.trial;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mall.trade.R;

/**
 * Shown when a trial can't be applied for until an earlier trial's feedback is written: the
 * server's message, a button that leads to the feedback, and a cancel button.
 */
public class FeedbackPromptDialog extends Dialog {
    private View.OnClickListener feedbackListener;

    public FeedbackPromptDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback_prompt_layout);
        if (getWindow() != null) {
            // A transparent window background lets only the layout's own shape show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.cancel_view).setOnClickListener(v -> dismiss());
        // Without a listener the button just closes the dialog. With one, closing is left to the
        // listener.
        findViewById(R.id.feedback_view).setOnClickListener(v -> {
            if (feedbackListener != null) {
                feedbackListener.onClick(v);
            } else {
                dismiss();
            }
        });
    }

    public void setFeedback(View.OnClickListener listener) {
        this.feedbackListener = listener;
    }

    /**
     * Shows the dialog with the given message.
     */
    public void show(String msg) {
        // show() must come first: onCreate, which sets the content view, runs on the first show,
        // so contentView is found only afterwards.
        show();
        ((TextView) findViewById(R.id.contentView)).setText(msg);
    }
}
