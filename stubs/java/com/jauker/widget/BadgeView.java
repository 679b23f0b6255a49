// Stand-in for BadgeView (com.jauker.widget), not served by any registry.
package com.jauker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A small red count bubble shown on the top right corner of a target view. */
public class BadgeView extends TextView {
    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setMinWidth((int) (16 * getResources().getDisplayMetrics().density));
    }

    public void setBadgeCount(int count) {
        // A count of 0 shows "0" here, while the jauker BadgeView by default hides itself when its
        // text is null or "0".
        setText(String.valueOf(count));
    }

    /**
     * Puts the badge over the target: the target is wrapped in a FrameLayout that takes its place
     * (and layout params) in its parent, with the badge at the wrapper's top right.
     */
    public void setTargetView(View target) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (target == null || !(target.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout wrapper;
        if (parent instanceof FrameLayout && parent.getTag() == BadgeView.class) {
            wrapper = (FrameLayout) parent;
        } else {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            wrapper = new FrameLayout(getContext());
            wrapper.setTag(BadgeView.class);
            parent.addView(wrapper, index, params);
            wrapper.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        wrapper.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
