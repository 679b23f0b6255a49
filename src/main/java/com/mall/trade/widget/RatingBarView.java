/*
 * Custom layout that inflates a row of child images and shows a rating by switching each child
 * between a filled and an empty star image. setRating may run any number of times and repaints
 * every child.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mall.trade.R;

public class RatingBarView extends LinearLayoutCompat {
    public RatingBarView(Context context) {
        super(context);
        initView(context);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this layout, so
        // getChildCount in setRating counts the star images themselves.
        LayoutInflater.from(context).inflate(R.layout.view_rating_bar_layout,this);
    }

    /**
     * Child i is filled when i < rating. For example, with rating 2.5 and five children, indices
     * 0, 1 and 2 are filled and 3 and 4 are empty. Every child is cast to AppCompatImageView, so
     * the inflated layout must hold only such views.
     */
    public void setRating(float rating){
        for (int i=0;i<getChildCount();i++){
            if (i<rating){
                ((AppCompatImageView)getChildAt(i)).setImageResource(R.mipmap.rating2);
            }else {
                ((AppCompatImageView) getChildAt(i)).setImageResource(R.mipmap.rating);
            }
        }
    }

}
