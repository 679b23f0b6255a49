package com.mall.trade.module_goods_detail.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the sheet-like dialogs: a full-window, transparent dialog whose content slides up when
 * shown and down before it is dismissed. The back key goes to onBack().
 */
public class BaseDialogFragment extends DialogFragment {
    /**
     * In milliseconds, shared by the slide up and the slide down.
     */
    private static final long ANIMATION_DURATION = 250;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Set in onStart, once the window exists; without it the dialog keeps its default
            // frame and size instead of a transparent full window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * What the back key and the dialog's own close controls do; by default it closes the dialog.
     */
    public void onBack() {
        // Allowing state loss, so closing after onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }

    /**
     * Call in onCreateView, before the content is set.
     */
    protected void removeTitleBar() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // requestWindowFeature throws once content has been added, which is why this must run
            // before the content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /**
     * Sends the back key to onBack() instead of closing the dialog at once.
     */
    protected void openBackListener() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Only key-up calls onBack(), so one press acts once. Key-down is consumed too, so the
        // dialog never closes on the back key by itself.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBack();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    protected void startUpAnimation(View view) {
        if (view == null) {
            return;
        }
        // From one own height below down to its place: a slide up.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(ANIMATION_DURATION);
        view.startAnimation(animation);
    }

    /**
     * Slides the view out and dismisses the dialog when the slide ends.
     */
    protected void startDownAnimation(View view) {
        if (view == null) {
            // Without a view there is nothing to slide, so the dialog closes at once.
            dismissAllowingStateLoss();
            return;
        }
        // From its place down by one own height: a slide out.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(ANIMATION_DURATION);
        // Holds the view at the end position, so it does not flash back into place before the
        // dismissal.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                // The fragment may have been removed during the slide; the dismissal is then
                // skipped.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    protected boolean isShow() {
        // False before the dialog exists and after it is gone.
        return getDialog() != null && getDialog().isShowing();
    }
}
