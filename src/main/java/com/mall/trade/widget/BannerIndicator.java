/*
 * Builds one small circle per real image of a BannerLayout and keeps the current page's circle
 * white. setUpWithViewPager clears old dots, sizes them at 6 dp with 3 dp side margins, and adds a
 * page listener that maps each page position back to an image with modulo.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** One dot per banner image, the current one filled. */
public class BannerIndicator extends LinearLayout {

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setUpWithViewPager(BannerLayout bannerLayout) {
        removeAllViews();
        int count = bannerLayout.getRealCount();
        // With zero or one image no dots are shown and no listener is added.
        if (count <= 1) {
            return;
        }
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = params.rightMargin = size / 2;
            addView(dot, params);
        }
        // Pages run far past the image count, so page 10 of 4 images marks dot 2.
        select(bannerLayout.getCurrentItem() % count);
        bannerLayout.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position % count);
            }
        });
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // A fresh drawable per dot on every change: opaque white for the current one,
            // half-transparent white for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            getChildAt(i).setBackground(dot);
        }
    }
}
