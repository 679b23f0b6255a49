/*
 * Holds a ViewPager created in code and fed by a fragment adapter for the parcel list; setData
 * builds the adapter on the first call and updates it on later ones. start posts mNext, which
 * steps one page ahead every INTERVAL ms and wraps from the last page to the first, until there is
 * at most one page; detaching removes the post.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.adpater.UserExpressAdapter;
import com.mall.trade.entity.UserExpress;

import java.util.List;

/** The user's parcels, one page each, turning to the next every few seconds. */
public class ExpressLayout extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager mViewPager;
    private UserExpressAdapter mAdapter;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mAdapter.getCount(), true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public ExpressLayout(Context context) {
        this(context, null);
    }

    public ExpressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // A fragment pager needs its pager to have an id, so one is generated for this view made
        // in code.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(FragmentManager fragmentManager, List<UserExpress> expressList) {
        // The fragment manager is used only on the first call.
        if (mAdapter == null) {
            mAdapter = new UserExpressAdapter(fragmentManager, expressList);
            mViewPager.setAdapter(mAdapter);
        } else {
            mAdapter.updateData(expressList);
        }
    }

    /** Turns the pages every few seconds. */
    public void start() {
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
