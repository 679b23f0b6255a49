/*
 * Horizontal list that advances one item at a fixed interval by reposting a Runnable on itself.
 * The current item is the one the attached snap helper reports, so setLinearSnapHelper must be
 * called before the first tick runs. Touches pause the loop on press and restart it with the same
 * interval on release, but only after startTurning has been called and not stopped.
 */
package com.mall.trade.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class HorizontalAutoScrollRecyclerView extends HorizontalRecyclerView {
    private AdSwitchTask adSwitchTask;
    /**
     * True while the timed loop should keep posting. A press clears it.
     */
    private boolean turning = false;
    private long autoTurningTime;
    /**
     * Records that auto-scroll was requested, so touch release can resume it. Only startTurning
     * sets it, and only stopTurning clears it.
     */
    private boolean canTurn = false;
    private LinearSnapHelper linearSnapHelper = null;
    public HorizontalAutoScrollRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalAutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalAutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        adSwitchTask = new AdSwitchTask(this);
    }

    /**
     * 开始轮播
     *
     * @param time 轮播间隔时间
     */
    public void startTurning(long time) {
        // Stopping first removes any pending task, so two posts never run side by side.
        if (turning){
            stopTurning();
        }
        canTurn = true;
        autoTurningTime = time;

        turning = true;
        postDelayed(adSwitchTask, autoTurningTime);
    }

    /**
     * 停止轮播
     */
    public void stopTurning() {
        turning = false;
        canTurn = false;
        removeCallbacks(adSwitchTask);
    }

    static class AdSwitchTask implements Runnable {

        /**
         * Weak, so a pending post does not keep a detached view alive. run does nothing once the
         * view is collected.
         */
        private final WeakReference<HorizontalAutoScrollRecyclerView> reference;

        AdSwitchTask(HorizontalAutoScrollRecyclerView banner) {
            this.reference = new WeakReference<>(banner);
        }

        @Override
        public void run() {
            HorizontalAutoScrollRecyclerView banner = reference.get();
            if (banner == null) {
                return;
            }
            if (banner.turning) {
                int position = RecyclerView.NO_POSITION;
                RecyclerView.LayoutManager layoutManager = banner.getLayoutManager();
                // A null snap helper here throws, because nothing else sets the field.
                View snapView = banner.linearSnapHelper.findSnapView(layoutManager);
                if (snapView != null){
                    position = banner.getChildAdapterPosition(snapView);
                }

                Log.d("HorizontalAutoScrollRecyclerView","position:"+position);
                // With no snapped item, for example an empty list, the loop ends without
                // reposting.
                if (position == RecyclerView.NO_POSITION){
                    return;
                }
                // The next position is not bounded by the item count.
                position += 1;
                banner.smoothScrollToPosition(position);
                banner.postDelayed(banner.adSwitchTask,banner.autoTurningTime);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (canTurn) {
                    // Pauses the loop during the press without clearing canTurn, so the release
                    // can resume it.
                    turning = false;
                    removeCallbacks(adSwitchTask);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                if (canTurn) {
                    // Releases restart the full interval from the moment the finger lifts.
                    startTurning(autoTurningTime);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setLinearSnapHelper(LinearSnapHelper linearSnapHelper) {
        this.linearSnapHelper = linearSnapHelper;
    }
}
