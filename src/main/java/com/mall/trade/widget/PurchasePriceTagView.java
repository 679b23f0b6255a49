/*
 * Draws a price tag by stacking three children in a frame: a background image, a flag image pinned
 * to the end, and the price text, added last so it is drawn on top. setText writes "¥" plus the
 * price with a smaller currency sign. It then measures the text and widens the background to cover
 * both the text and the flag. Each child is 18dp high except the 37x13dp flag, which is centred
 * vertically.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.util.DensityUtil;

public class PurchasePriceTagView extends FrameLayout {
    private TextView textView;
    private ImageView bgView;
    private Paint textPaint;
    private Bitmap bgBitmap;
    //视图总体高度
    private int viewHeight;
    //视图总体宽度
    private int viewWidth;
    private ImageView flagView;

    private int space = 0;

    private final String text = null;
    /**
     * Reused by every setText measurement, so no Rect is created per call.
     */
    Rect bounds = new Rect();
    public PurchasePriceTagView(Context context) {
        this(context,null);
    }

    public PurchasePriceTagView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PurchasePriceTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    private void initView(Context context) {
        bgView = new ImageView(context);
        bgView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(bgView);
        LayoutParams layoutParams = (LayoutParams) bgView.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        // Width starts as WRAP_CONTENT and is replaced by setText.
        layoutParams.height = DensityUtil.dipToPx(context, 18);
        bgView.setLayoutParams(layoutParams);

        flagView = new ImageView(context);
        flagView.setScaleType(ImageView.ScaleType.FIT_XY);
        flagView.setImageResource(R.mipmap.ic_purchase_price_image);
        addView(flagView);
        LayoutParams layoutParams1 = (LayoutParams) flagView.getLayoutParams();
        layoutParams1.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams1.width = DensityUtil.dipToPx(context, 37);
        layoutParams1.height = DensityUtil.dipToPx(context, 13);
        flagView.setLayoutParams(layoutParams1);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(DensityUtil.dipToPx(context,5),0,DensityUtil.dipToPx(context,2),0);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(10);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        addView(textView);
        LayoutParams layoutParams2 = (LayoutParams) textView.getLayoutParams();
        layoutParams2.width = LayoutParams.WRAP_CONTENT;
        layoutParams2.height = DensityUtil.dipToPx(context, 18);
        textView.setLayoutParams(layoutParams2);
    }

    public void setText(String text) {
        // A null price becomes "¥null" through string concatenation.
        String priceText = "¥"+text;
        // Comparing with the shown text skips the span and layout work when the same price is set
        // again.
        if(priceText.equals(textView.getText().toString())){
            return;
        }
        SpannableString spannableString = new SpannableString(priceText);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
        // The span covers only index 0, the currency sign, drawn at 70% of the text size.
        spannableString.setSpan(relativeSizeSpan, 0, 1 , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Bounds are measured on the plain string at full size, so the shrunken sign is counted at
        // its full width.
        textView.getPaint().getTextBounds(priceText,0,priceText.length(),bounds);
        // At density 3, bounds left 2 and width 60 plus 15px and 6px of padding give 83px.
        int width = bounds.left+bounds.width() + textView.getPaddingLeft()+textView.getPaddingRight();

        LayoutParams layoutParams = (LayoutParams) bgView.getLayoutParams();
        // The extra 38dp leaves room for the 37dp flag at the end, so the 83px example becomes 83
        // + 114 = 197px.
        layoutParams.width = width+DensityUtil.dipToPx(getContext(),38);
        layoutParams.height = DensityUtil.dipToPx(getContext(), 18);
        bgView.setLayoutParams(layoutParams);
    }

    private void updateBgView() {
        LayoutParams layoutParams = (LayoutParams) bgView.getLayoutParams();
        // getWidth is 0 before layout, so this sum only means something once both children are
        // laid out.
        layoutParams.width =textView.getWidth() +flagView.getWidth();
        layoutParams.height = DensityUtil.dipToPx(getContext(), 18);
        bgView.setLayoutParams(layoutParams);
    }

}
