/*
 * Shrinks a view to 95% of its size or returns it to full size, animating scaleX and scaleY
 * together over 250 ms at a constant rate.
 */
package com.mall.trade.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimationUtil {

    public static void scaleDownAnimation(View v) {
        ObjectAnimator animator;
        // Only end values are given, so each animation starts from the view's current scale.
        // Calling scaleUp during a shrink therefore continues smoothly from wherever the view is.
        animator = ObjectAnimator.ofPropertyValuesHolder(
                v,
                PropertyValuesHolder.ofFloat("scaleX",0.95f),
                PropertyValuesHolder.ofFloat("scaleY",0.95f)
        );
        animator.setDuration(250);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public static void scaleUpAnimation(View v) {
        ObjectAnimator animator;
        animator = ObjectAnimator.ofPropertyValuesHolder(
                v,
                PropertyValuesHolder.ofFloat("scaleX",1f),
                PropertyValuesHolder.ofFloat("scaleY",1f)
        );
        animator.setDuration(250);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }


}
