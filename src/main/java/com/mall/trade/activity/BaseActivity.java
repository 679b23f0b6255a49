package com.mall.trade.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mall.trade.R;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.MPermissionUtils;
import com.mall.trade.widget.ProgressDialog;

/**
 * Base of the app's screens: puts itself on AppManager's stack while it lives (the stack the
 * request callbacks and UrlHandler read the current screen from), and gives the status-bar,
 * title-bar and loading-dialog helpers.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept on the stack until onDestroy, so code reading the current screen from AppManager
        // sees this one while it lives.
        AppManager.getInstance().addTaskActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog goes before the window is torn down, so no dialog is left attached to a
        // destroyed screen.
        dismissLoadingView();
        AppManager.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /** The system's answer to a permission request goes to the listener that asked through MPermissionUtils. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public Context getContext() {
        return this;
    }

    /**
     * Lays the content under a transparent status bar.
     */
    public void transparentStatusBar() {
        // Sets the colour first; the flags below then lay the content under the bar.
        transparentStatusBar(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        // OR-ed onto the current flags so a light-status-bar choice made earlier is kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Paints the status bar in the given colour, content below it.
     */
    public void transparentStatusBar(int color) {
        Window window = getWindow();
        // A translucent-status flag would draw its own scrim over the colour, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor has no effect unless the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public void transparentNavigationBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Content runs under the navigation bar; earlier flags are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * @param dark true: dark status-bar text and icons (for a light bar), false: light ones
     */
    public void switchStatusColor(boolean dark) {
        View decor = getWindow().getDecorView();
        // Only the light-status-bar bit changes; every other flag is written back as it was.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Shows the title in the layout's title bar and makes its back button close the screen.
     */
    public void initTitleBar(String title) {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
        // Layouts name the back button either iv_back or back_button; a screen with neither gets
        // no back handler.
        View back = findViewById(R.id.iv_back);
        if (back == null) {
            back = findViewById(R.id.back_button);
        }
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void showLoadingView() {
        // A dialog shown on a finishing screen cannot attach to its window.
        if (isFinishing()) {
            return;
        }
        // One dialog per screen, and repeated calls while it shows do nothing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingView() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Dropped so the next showLoadingView builds a fresh dialog.
            mLoadingDialog = null;
        }
    }
}
