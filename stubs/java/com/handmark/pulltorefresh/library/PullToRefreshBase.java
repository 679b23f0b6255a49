// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), a class the project's copy lacks.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Wraps a scrolling view so that pulling past its start (or end) and letting go far enough starts
 * a refresh: the listener is called and the indicator stays until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final int touchSlop;
    /** Pull distance (after halving the finger's travel) that triggers a refresh on release. */
    protected final int refreshThreshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private float downY;
    private int pulling; // 1 from start, -1 from end, 0 not pulling
    private int distance;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The release threshold here is a fixed 60dp, while the library measures it from the size
        // of its header or footer loading layout.
        refreshThreshold = (int) (60 * getResources().getDisplayMetrics().density);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /** Shows the pull indicator at the start or end at this distance (0 hides it). */
    protected abstract void showPull(boolean fromStart, int distance, boolean releaseToRefresh);

    protected abstract void showRefreshing(boolean fromStart);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Ends the refresh and hides the indicator. */
    public final void onRefreshComplete() {
        // The library resets only when a refresh is running; this clears the flag and hides both
        // indicators whatever the state.
        refreshing = false;
        showPull(true, 0, false);
        showPull(false, 0, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Unlike the library, which by default takes every move while a refresh runs, this returns
        // false during a refresh, so the list keeps scrolling under it.
        if (refreshing || mode == Mode.DISABLED) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startPullIfReady(event);
                break;
        }
        return pulling != 0;
    }

    private void startPullIfReady(MotionEvent event) {
        float dy = event.getY() - downY;
        if (dy > touchSlop && mode.allowsStart() && isReadyForPullStart()) pulling = 1;
        else if (dy < -touchSlop && mode.allowsEnd() && isReadyForPullEnd()) pulling = -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing || mode == Mode.DISABLED) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch, as on an empty list.
                downY = event.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) startPullIfReady(event);
                if (pulling == 0) return true;
                distance = (int) Math.max(0, (event.getY() - downY) * pulling / 2);
                showPull(pulling == 1, distance, distance >= refreshThreshold);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling == 0) return true;
                boolean fromStart = pulling == 1;
                pulling = 0;
                if (distance >= refreshThreshold && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    showRefreshing(fromStart);
                    notifyRefresh(fromStart);
                } else {
                    showPull(fromStart, 0, false);
                }
                distance = 0;
                return true;
        }
        return true;
    }

    private void notifyRefresh(boolean fromStart) {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) onRefreshListener2.onPullDownToRefresh(this);
            else onRefreshListener2.onPullUpToRefresh(this);
        }
    }
}
