/*
 * Decorates a layout that holds one EditText with a clear icon at its end and a 1dp divider line
 * along its bottom. The extra views are added in onFinishInflate, after the XML children exist,
 * and are placed with constraints against the parent. A layout with more than one child, or whose
 * only child is not an EditText, is left unchanged.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mall.trade.util.DensityUtil;

public class InputEditLayout extends ConstraintLayout {
    public InputEditLayout(Context context) {
        super(context);
    }

    public InputEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With no children, getChildAt(0) is null and the instanceof check below also returns, so
        // only a lone EditText child gets decorated.
        if(getChildCount()>1){
            return;
        }
        View view = getChildAt(0);
        if(!(view instanceof EditText)){
            return;
        }
        final EditText editText = (EditText)view;
        final ImageView ivClear = new ImageView(getContext());
        ivClear.setScaleType(ImageView.ScaleType.CENTER);
        // 8dp of padding on each side widens the icon's tap area, while CENTER keeps the image
        // unscaled in the middle.
        ivClear.setPadding(DensityUtil.dipToPx(getContext(),8),0, DensityUtil.dipToPx(getContext(),8),0);
        addView(ivClear);
        // The params generated for an added child are ConstraintLayout.LayoutParams, so the
        // icon is pinned to the end with constraints.
        ConstraintLayout.LayoutParams clearParams = (ConstraintLayout.LayoutParams) ivClear.getLayoutParams();
        clearParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        clearParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clearParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        clearParams.width = LayoutParams.WRAP_CONTENT;
        // MATCH_PARENT height lets the icon span the full row, with the top and bottom constraints
        // holding it in place.
        clearParams.height = LayoutParams.MATCH_PARENT;
        ivClear.setLayoutParams(clearParams);

        // The divider is added after the icon, so it is drawn over it where the two meet at the
        // bottom edge.
        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#EFEFEF"));
        addView(divider);
        ConstraintLayout.LayoutParams dividerParams = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        dividerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        dividerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        dividerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        dividerParams.width = LayoutParams.MATCH_PARENT;
        // 1dp high and as wide as the parent, pinned to its bottom, start and end.
        dividerParams.height = DensityUtil.dipToPx(getContext(),1);
        divider.setLayoutParams(dividerParams);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
