/*
 * The static height lookup needs only a context. The two instance methods change the given
 * activity's window so that content lays out behind a transparent system bar, and they can be
 * called together.
 */
package com.mall.trade.widget.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a screen draw under a see-through status bar or navigation bar; getStatusBarHeight tells
 * how much room the status bar takes.
 */
public class StatusBarHelper {
    private final Context mContext;

    public StatusBarHelper(Activity activity) {
        mContext = activity;
    }

    /** The status bar's height in pixels, 0 where the system gives none. */
    public static int getStatusBarHeight(Context context) {
        // Looks up the system's own dimension by name; getIdentifier returns 0 when it is missing,
        // which gives a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public void setScreenFullStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar would get a system tint, so the flag is cleared before the
        // colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor and setNavigationBarColor take effect only while the window draws the
        // system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // ORs onto the current flags so earlier settings survive; LAYOUT_FULLSCREEN lets content
        // start under the status bar, and LAYOUT_STABLE keeps the insets the same when bars show
        // or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public void setScreenFullNavigationBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_HIDE_NAVIGATION only changes layout, letting content extend under the navigation
        // bar, which stays visible.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
