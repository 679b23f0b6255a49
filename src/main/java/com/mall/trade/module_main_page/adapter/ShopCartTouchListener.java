/*
 * Implements swipe-to-reveal for RecyclerView rows: a horizontal drag on a row's good_item_view
 * slides it left up to a maximum distance, and on release it animates either fully open or back to
 * closed. Both the intercept and touch callbacks pass each event to handleTouchEvent, which
 * records the down point and picks the touched row, then tracks move and up/cancel against that
 * row. One instance holds the open row and the last touched row, so touching another row, touching
 * empty space, or calling resetState animates the open row back to zero. Swipes are ignored while
 * the scroll listener added in the constructor reports a non-idle scroll state.
 */
package com.mall.trade.module_main_page.adapter;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;

public class ShopCartTouchListener implements RecyclerView.OnItemTouchListener {

    private enum Animation {
        OPEN, CLOSE
    }
    /**
     * Maximum leftward offset in pixels, set in the constructor to 130dp; e.g. at display density
     * 3.0 it is 390 px.
     */
    private int SLIDE_MAX_DISTANCE = 0;
    /**
     * Duration in milliseconds used for every open and close animation.
     */
    private final long ANIMATION_STANDARD = 300L;
    private final RecyclerView recyclerView;
    /**
     * The open row and the last touched row, kept per instance of this listener.
     */
    private View lastSwipeView = null;
    private View lastTouchView = null;
    private Animation state = Animation.CLOSE;

    /**
     * Foreground view of the row touched at the latest ACTION_DOWN; move and up handling act on it
     * and return early while it is null.
     */
    private View swipeView;

    /**
     * Set by the scroll listener: true in any state other than idle, and while true
     * handleTouchEvent returns false for every event.
     */
    private boolean recyclerViewScrolling;
    /**
     * Set once a move passes the slop test and cleared on up or cancel; while set, moves are
     * consumed and translate swipeView.
     */
    private boolean isFgSwiping;

    private final int touchSlop;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, from which every later delta is measured.
     */
    private float touchedX, touchedY;
    /**
     * Signed slop (+touchSlop for a rightward start, -touchSlop for a leftward one) subtracted
     * from deltaX so the row does not jump by the slop distance when swiping begins.
     */
    private int mSwipingSlop;

    public ShopCartTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Covers both dragging and settling, so a fling still in progress also blocks
                // swipes.
                recyclerViewScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
        // System touch slop in pixels: how far a finger must move before the drag can count as a
        // swipe.
        touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();

        SLIDE_MAX_DISTANCE = (int) (recyclerView.getContext().getResources().getDisplayMetrics().density * 130.0F);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

        // A touch on empty space closes any open row and leaves the event to the RecyclerView.
        if(childView == null) {
            closeLastView(ANIMATION_STANDARD);
            return false;
        }

        // Returning true here takes the gesture away from the RecyclerView and its children, which
        // happens only for moves while swiping.
        return handleTouchEvent(e);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        // Once the gesture is intercepted, later events arrive here; the return value is not
        // needed.
        handleTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private boolean handleTouchEvent(@NonNull MotionEvent e) {
        if (recyclerViewScrolling ) { // 列表滚动时不处理侧滑
            return false;
        }

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedX = e.getRawX();
                touchedY = e.getRawY();



                Rect bounds = new Rect();
                int childCount = recyclerView.getChildCount();
                int[] location = new int[2];
                // Screen offset of the RecyclerView; e.g. a raw touch at (500, 900) with the list
                // at (0, 300) maps to (500, 600) inside the list.
                recyclerView.getLocationOnScreen(location);

                // 将触摸位置装换成 rv 中相对位置
                int rX = (int)e.getRawX() - location[0];
                int rY = (int)e.getRawY() - location[1];

                View locateView = null;

                // 找到触摸位置所在的 Item 的View
                for (int i = 0; i < childCount; i++) {
                    View tempView = recyclerView.getChildAt(i);
                    //getHitRect() 是得到View在rv中位置
                    tempView.getHitRect(bounds);
                    if (bounds.contains(rX, rY)) {
                        locateView = tempView;
                        break;
                    }
                }


                // 手指点的地方不在任何item上时为null
                if (locateView == null) return false;

                // 这次触摸的不是上一次触摸的项目时，关闭上一个展开的项目
                if (lastTouchView != null  && lastTouchView != locateView ) {
                    // closeLastView also clears lastTouchView, which the next line then sets to
                    // the new row.
                    closeLastView(ANIMATION_STANDARD);
                }
                lastTouchView = locateView;

                // Only rows whose layout contains good_item_view can swipe; for other rows
                // swipeView becomes null, so later moves and ups return false.
                swipeView = locateView.findViewById(R.id.good_item_view);

                if (swipeView == null) {
                    return false;
                }

                Rect rect = new Rect();

                int left = (int) e.getRawX();
                int top = (int) e.getRawY();
                swipeView.getGlobalVisibleRect(rect); // swipeView 在每次 ACTION_DOWN 时更新为当前触摸的项目
                rect.contains(left, top);
                break;
            case MotionEvent.ACTION_MOVE:
                if (swipeView == null) return false;

                float deltaX = e.getRawX() - touchedX;
                float deltaY = e.getRawY() - touchedY;

                // Swiping starts only when horizontal travel exceeds the slop and vertical travel
                // is under half of it; e.g. with slop 24, dx=-40 and dy=15 starts a swipe, while
                // dy=25 does not and leaves vertical scrolling to the list.
                if (!isFgSwiping && Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    isFgSwiping = true;

                    //向右侧滑动时为 touchSlop
                    //向左侧滑动时为 -touchSlop
                    mSwipingSlop = (deltaX > 0.0F) ? touchSlop : -touchSlop;
                }

                if (isFgSwiping) {
                    // 已经向左侧滑动到最大距离
                    if (deltaX < 0.0F && swipeView.getTranslationX() <= -SLIDE_MAX_DISTANCE) return true;

                    // 已经向右侧滑动到原位
                    if (deltaX > 0.0F && swipeView.getTranslationX() >= 0.0F) return true;

                    // Any delta below touchSlop, which includes every leftward drag, sets
                    // translation to deltaX minus the signed slop, clamped to -SLIDE_MAX_DISTANCE
                    // and to at most 0; e.g. with slop 24 and max 390, dx=-124 gives -100.
                    if (deltaX < touchSlop) {
                        deltaX = deltaX - mSwipingSlop;
                        swipeView.setTranslationX((Math.abs(deltaX) > SLIDE_MAX_DISTANCE) ? -SLIDE_MAX_DISTANCE : deltaX );
                        if (swipeView.getTranslationX() > 0.0F) swipeView.setTranslationX(0.0F);
                    } else if (deltaX > 0.0F) {
                        deltaX = deltaX - mSwipingSlop - SLIDE_MAX_DISTANCE;
                        swipeView.setTranslationX((deltaX > 0) ?  0.0F : deltaX );
                    }

                    // Consuming the move keeps the RecyclerView from scrolling while the row is
                    // dragged.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (swipeView == null) return false;
                isFgSwiping = false;

                // Integer math gives SLIDE_MAX_DISTANCE/3*2; with 390 that is 260, so a row
                // released at -260 or further snaps open and is remembered as lastSwipeView,
                // otherwise it snaps closed.
                if (swipeView.getTranslationX() <= - (SLIDE_MAX_DISTANCE / 3) * 2) { // 滑动距离大于最大滑动距离的三分之二
                    animateFG(Animation.OPEN, ANIMATION_STANDARD);
                    lastSwipeView = swipeView;
                } else {
                    animateFG(Animation.CLOSE, ANIMATION_STANDARD);
                    lastSwipeView = null;
                }

                break;
            // A cancelled gesture closes the current row even if it was open.
            case MotionEvent.ACTION_CANCEL:

                isFgSwiping = false;
                animateFG(Animation.CLOSE, ANIMATION_STANDARD);
                lastSwipeView = null;

                break;
        }

        return false;
    }

    /**
     * Animates swipeView's translationX from its current value to -SLIDE_MAX_DISTANCE for OPEN or
     * to 0 for CLOSE with a decelerating curve; callers update lastSwipeView themselves.
     */
    private void animateFG(@NonNull Animation openOrClose, long animationTime) {

        if (swipeView == null) return;

        if (openOrClose == Animation.OPEN) {
            state = Animation.OPEN;

            ObjectAnimator animator = ObjectAnimator.ofFloat(swipeView, View.TRANSLATION_X, -SLIDE_MAX_DISTANCE);
            animator.setDuration(animationTime);
            animator.setInterpolator(new DecelerateInterpolator(1.5f));
            animator.start();
        } else if (openOrClose == Animation.CLOSE) {
            state = Animation.CLOSE;

            ObjectAnimator animator = ObjectAnimator.ofFloat(swipeView, View.TRANSLATION_X, 0F);
            animator.setDuration(animationTime);
            animator.setInterpolator(new DecelerateInterpolator(1.5f));
            animator.start();
        }
    }

    /**
     * Clears the last touched row and, if a row is recorded as open, animates that row (not
     * necessarily swipeView) back to 0 and forgets it.
     */
    private void closeLastView(long animationTime) {
        lastTouchView = null;
        if (lastSwipeView == null) return;

        state = Animation.CLOSE;

        ObjectAnimator animator = ObjectAnimator.ofFloat(lastSwipeView, View.TRANSLATION_X, 0F);
        animator.setDuration(animationTime);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.start();
        lastSwipeView = null;
    }

    /**
     * Public way to close the open row with the standard duration.
     */
    public void resetState() {
        closeLastView(ANIMATION_STANDARD);
    }

    public interface SwipeListener {
        boolean canSwipe(int position);
    }
}
