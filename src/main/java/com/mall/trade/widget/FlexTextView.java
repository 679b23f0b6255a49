/*
 * Fits single-line text to the view's width by trying text sizes in 1sp steps between 10sp and
 * 18sp after each setText. It first checks whether the text at its current size is wider than the
 * view. It then shrinks from the current size, or grows from it, and stops at the first size that
 * leaves 0 to 6dp of free width. Nothing is resized while the width is still 0, such as before the
 * first layout.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FlexTextView extends AppCompatTextView {
    private final int MIN_TEXTSIZE=10;
    private final int MAX_TEXTSIZE=18;
    public FlexTextView(Context context) {
        super(context);
    }

    public FlexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if(getMaxLines()>1){
            return;
        }
        final float textWidth = getPaint().measureText(text==null?"":text.toString());
        // Current size converted from pixels to sp, the unit setTextSize(float) takes in
        // autofitSize.
        float oriTextSize = getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        if(textWidth>getWidth()){
            autofitSize(MIN_TEXTSIZE,oriTextSize,false);
        }else{
            autofitSize(oriTextSize,MAX_TEXTSIZE,true);
        }
    }

    private void autofitSize(float min, float max,boolean grow) {
        if(getWidth()<=0){
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float threshold = 6*density;
        float perRate = 1;
        float textWidth;
        if(grow){
            for(float i=min;i<=max;i+=perRate){
                setTextSize(i);
                textWidth = getPaint().measureText(getText().toString());
                // At width 300px and density 3 the threshold is 18px, so a size whose text
                // measures 282 to 300px is kept; if no size fits, the last size tried stays.
                if(getWidth()-textWidth<=threshold&&getWidth()-textWidth>=0){
                    return;
                }
            }
        }else{
            for(float i=max;i>=min;i-=perRate){
                setTextSize(i);
                textWidth = getPaint().measureText(getText().toString());
                if(getWidth()-textWidth<=threshold&&getWidth()-textWidth>=0){
                    return;
                }
            }

        }

    }
}
