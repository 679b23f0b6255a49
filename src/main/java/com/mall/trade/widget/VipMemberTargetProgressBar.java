/*
 * Horizontal progress bar made of two stacked images: a thin full-width track and a thicker bar on
 * top of it. setPercent sets the bar's width as a share of a given width, or of the last measured
 * width when none is given.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.util.DensityUtil;

public class VipMemberTargetProgressBar extends FrameLayout {
    private ImageView barView;
    /**
     * Holds the last positive measured width. It stays 0 until the first measure pass with a
     * non-zero width.
     */
    private int width = 0;

    public VipMemberTargetProgressBar(@NonNull Context context) {
        this(context,null);
    }

    public VipMemberTargetProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VipMemberTargetProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Zero-width passes, such as unspecified measure specs, are ignored, so the last real
        // width is kept.
        if (width > 0){
            this.width = width;
        }
    }

    private void init(Context context){
        ImageView progressBgView = new ImageView(context);
        progressBgView.setImageResource(R.drawable.shape_round5_f4f5f7_bg);
        addView(progressBgView);
        // The LayoutParams can only be read after addView, because addView gives the child the
        // frame's default params. Before that call the cast would find none.
        LayoutParams layoutParams = (LayoutParams) progressBgView.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dipToPx(context,6);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        progressBgView.setLayoutParams(layoutParams);

        // Added after the track, so it is drawn on top. Its 10dp height is taller than the 6dp
        // track, and it starts at full width until setPercent runs.
        barView = new ImageView(context);
        barView.setImageResource(R.drawable.vip_member_progress_bg);
        addView(barView);
        layoutParams = (LayoutParams) barView.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dipToPx(context,10);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        barView.setLayoutParams(layoutParams);

    }

    /**
     * A needWidth of zero or less falls back to the measured width. If no width has been measured
     * yet, the bar becomes 0 wide. Example: needWidth 300 and percent 40 give 300 × 0.4 = 120 px.
     * percent is not clamped, so 150 would make the bar 1.5 times the width.
     */
    public void setPercent(int needWidth,int percent){
        if (needWidth <= 0){
            needWidth = width;
        }
        int barWidth = (int) ((needWidth) * (percent * 1.0f/100));
        LayoutParams layoutParams = (LayoutParams) barView.getLayoutParams();
        layoutParams.width = barWidth;
        barView.setLayoutParams(layoutParams);

    }

}
