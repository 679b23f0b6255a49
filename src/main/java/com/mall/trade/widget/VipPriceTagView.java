/*
 * Price tag built from three overlapping children in a frame: a stretched background image, a
 * fixed 38dp flag image pinned to the end, and a bold price label at the start. setText prefixes
 * the price with a yen sign, shrinks that sign, and sizes the background to cover the measured
 * label plus the flag width.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.util.DensityUtil;

public class VipPriceTagView extends FrameLayout {
    private ImageView bgView;
    private ImageView flagView;
    private TextView textView;
    private Paint textPaint;
    private int viewWidth,viewHeight;
    private Bitmap bgBitmap;
    private int space = 0;
    private String text = null;
    /**
     * Reused by each setText call to hold measured text bounds, so no new Rect is allocated.
     */
    Rect bounds = new Rect();

    public VipPriceTagView(@NonNull Context context) {
        this(context,null);
    }

    public VipPriceTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VipPriceTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    private void initView(Context context){
        bgView = new ImageView(context);
        // FIT_XY lets the background stretch to whatever width setText assigns later.
        bgView.setScaleType(ImageView.ScaleType.FIT_XY);
        bgView.setImageResource(R.mipmap.ic__vip_price_view_bg);
        addView(bgView);
        LayoutParams layoutParams = (LayoutParams) bgView.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = DensityUtil.dipToPx(context,18);
        bgView.setLayoutParams(layoutParams);

        flagView = new ImageView(context);
        flagView.setScaleType(ImageView.ScaleType.FIT_XY);
        flagView.setImageResource(R.mipmap.iv_vip_price_tag_view);
        addView(flagView);
        layoutParams = (LayoutParams) flagView.getLayoutParams();
        layoutParams.gravity = Gravity.END;
        layoutParams.width = DensityUtil.dipToPx(context,38);
        layoutParams.height = DensityUtil.dipToPx(context,18);
        flagView.setLayoutParams(layoutParams);


        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // These paddings are counted in the width computed by setText, so changing them changes
        // the background width too.
        textView.setPadding(DensityUtil.dipToPx(context,5),0,DensityUtil.dipToPx(context,2),0);
        textView.setTextColor(Color.parseColor("#1D1719"));
        textView.setTextSize(10);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        addView(textView);
        layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = DensityUtil.dipToPx(context,18);
        textView.setLayoutParams(layoutParams);
    }

    public void setText(String text){
        text = "¥" + text;
        // The label holds a SpannableString whose toString is the plain prefixed text, so
        // repeating the same price skips the span and width work. A null argument becomes the text
        // "¥null".
        if (text.equals(textView.getText().toString())){
            return;
        }
        SpannableString ss = new SpannableString(text);
        // Only the first character, the yen sign, is drawn at 70% size.
        ss.setSpan(new RelativeSizeSpan(0.7f), 0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        // Bounds are measured on the plain string with the label's paint, so the yen sign counts
        // at full size here.
        textView.getPaint().getTextBounds(text,0, text.length(), bounds);
        int textWidth = bounds.left+ bounds.width()+ textView.getPaddingLeft()+textView.getPaddingRight();
        LayoutParams layoutParams;
        layoutParams = (LayoutParams) bgView.getLayoutParams();
        layoutParams.width = textWidth + DensityUtil.dipToPx(getContext(),38);
        layoutParams.height = DensityUtil.dipToPx(getContext(),18);
        bgView.setLayoutParams(layoutParams);

    }

    /**
     * Uses the rendered widths of the label and flag, so the result is only meaningful after both
     * have been laid out.
     */
    private void updateBgView(){
        LayoutParams layoutParams = (LayoutParams) bgView.getLayoutParams();
        layoutParams.width = textView.getWidth() + flagView.getWidth();
        layoutParams.height = DensityUtil.dipToPx(getContext(),18);
        bgView.setLayoutParams(layoutParams);
    }
}
