/*
 * Moves the list on by posting AutoPollTask, which scrolls by STEP pixels and posts itself again
 * every TIME_AUTO_POLL ms while mRunning and mAutoRun are both set. initAutoPoll and
 * setAutoRun(true) must both come before start, or start does nothing. A touch down stops the
 * loop, lifting or a cancel starts it again, and detaching from the window removes any pending
 * post.
 */
package com.mall.trade.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * A list that, when set to run by itself, creeps on a few pixels at a time while it is shown; a
 * finger on it stops it until lifted.
 */
public class MarqueeRecyclerView extends RecyclerView {
    /**
     * 16 ms, about one frame at 60 frames a second.
     */
    private static final long TIME_AUTO_POLL = 16;
    private static final int STEP = 2;
    private AutoPollTask mAutoPollTask;
    private boolean mRunning;
    private boolean mAutoRun;

    public MarqueeRecyclerView(Context context) {
        super(context);
    }

    public MarqueeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAutoRun(boolean autoRun) {
        mAutoRun = autoRun;
    }

    /** Makes the task that moves the list on. */
    public void initAutoPoll() {
        mAutoPollTask = new AutoPollTask(this);
    }

    /** Starts moving, when set to run by itself. */
    public void start() {
        if (mAutoPollTask == null || !mAutoRun) {
            return;
        }
        // Clears any pending post first so repeated starts do not run two loops at once.
        stop();
        mRunning = true;
        postDelayed(mAutoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        mRunning = false;
        if (mAutoPollTask != null) {
            removeCallbacks(mAutoPollTask);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mRunning) {
                    stop();
                    mRunning = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                start();
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private static class AutoPollTask implements Runnable {
        /**
         * A weak reference, so the task alone does not keep the view alive; a cleared reference
         * ends the loop.
         */
        private final WeakReference<MarqueeRecyclerView> mReference;

        AutoPollTask(MarqueeRecyclerView view) {
            mReference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            MarqueeRecyclerView view = mReference.get();
            if (view != null && view.mRunning && view.mAutoRun) {
                // Passes STEP for both axes; RecyclerView only moves along an axis its layout
                // manager can scroll.
                view.scrollBy(STEP, STEP);
                view.postDelayed(view.mAutoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
