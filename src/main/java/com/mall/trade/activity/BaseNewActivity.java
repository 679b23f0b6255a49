/*
 * Adds optional immersive status and navigation bars to BaseActivity screens. Subclasses turn
 * features on by overriding the isEnable methods; onCreate reads them once, after the parent
 * onCreate, and applies them through a StatusBarHelper kept for later use. The status bar is
 * immersed only on API 23 (M) and above, while the navigation bar has no version check.
 */
package com.mall.trade.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.mall.trade.widget.statusbar.StatusBarHelper;

public class BaseNewActivity extends BaseActivity {

  /**
   * Default value is {@code false}
   *
   * @return true 代表当前 Activity 将沉浸式状态栏
   */
  public boolean isEnableImmerseStatusBar() {
    return false;
  }

  public boolean isEnableImmerseNavigationBar() {
    return false;
  }

  /**
   * @return true 代表当前 Activity 状态栏(statusBar)是黑色主题的; false 表示使用白色主题
   */
  public boolean isStatusBarDarkTheme() {
    return true;
  }

  public final boolean isImmerseStatusBarEnabled() {
    // Both must hold: a subclass asks for immersion and the device runs API 23 or later.
    return isEnableImmerseStatusBar() && isSupportImmerseStatusBar();
  }

  public static boolean isSupportImmerseStatusBar() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  protected StatusBarHelper mStatusBarHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A new helper is made on each onCreate, so it is always present for subclasses once this
    // returns.
    mStatusBarHelper = new StatusBarHelper(this);
    if (isImmerseStatusBarEnabled()) {
      mStatusBarHelper.setScreenFullStatusBar(this);
    }
    if (isEnableImmerseNavigationBar()) {
      mStatusBarHelper.setScreenFullNavigationBar(this);
    }
  }

  public void backBtnClickEvent(View view) {
    // Calls the parent finish directly, so a finish override in any subclass is not run by this
    // handler.
    super.finish();
  }

}
