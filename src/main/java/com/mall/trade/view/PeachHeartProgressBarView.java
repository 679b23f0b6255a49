/*
 * Inflates a progress bar with heart icons into this layout. Given a brand count, it sets the
 * bar's progress and greys out each heart whose threshold is not reached. All three constructors
 * inflate the same layout.
 */
package com.mall.trade.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mall.trade.R;

/**
 * @description: 多品系商进度条
 */
public class PeachHeartProgressBarView extends LinearLayoutCompat {
    public PeachHeartProgressBarView(Context context) {
        super(context);
        initView(context);

    }

    public PeachHeartProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PeachHeartProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_peach_heart_progress_bar_layout, this);
    }

    /**
     * Progress is set to brandNum directly. Each heart loses its grey tint at its own threshold:
     * love_two at 3, love_five at 4 and love_last at 6. For example, brandNum 4 leaves only
     * love_last grey. A null tint list shows the icon in its own colors.
     */
    public void setBrandNum(int brandNum){
        ((ProgressBar) findViewById(R.id.progressBar)).setProgress(brandNum);

        ((ImageView) findViewById(R.id.love_two)).setImageTintList(brandNum >= 3 ?
                null : ColorStateList.valueOf(Color.parseColor("#D2D2D2")));
        ((ImageView) findViewById(R.id.love_five)).setImageTintList(brandNum >= 4 ?
                null : ColorStateList.valueOf(Color.parseColor("#D2D2D2")));
        ((ImageView) findViewById(R.id.love_last)).setImageTintList(brandNum >= 6 ?
                null : ColorStateList.valueOf(Color.parseColor("#D2D2D2")));
    }
}
