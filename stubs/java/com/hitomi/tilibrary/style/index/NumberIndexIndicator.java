// Stand-in for Transferee (com.hitomi.tilibrary), not served by any registry.
package com.hitomi.tilibrary.style.index;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** "current/total" at the top of the viewer; tapping it hands the current index to the click listener. */
public class NumberIndexIndicator {
    private MyNumberIndicatorClickListener clickListener;
    private TextView textView;
    private int index;

    public interface MyNumberIndicatorClickListener {
        void onClearClick(int index);
    }

    public void setClickListener(MyNumberIndicatorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void attach(FrameLayout parent) {
        textView = new TextView(parent.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onClearClick(index);
        });
        parent.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void onShow(int index, int total) {
        this.index = index;
        if (textView != null) textView.setText((index + 1) + "/" + total);
    }
}
