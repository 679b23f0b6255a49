// Stand-in for Transferee (com.hitomi.tilibrary), not served by any registry.
package com.hitomi.tilibrary.style.progress;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A spinner in the middle of a page while its image loads. */
public class ProgressBarIndicator {
    public ProgressBar attach(FrameLayout page) {
        ProgressBar bar = new ProgressBar(page.getContext());
        page.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return bar;
    }
}
