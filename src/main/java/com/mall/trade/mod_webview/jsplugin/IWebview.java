/*
 * Operations a web page host offers to plugins; FileChooserPlugin uses getActivity to build its
 * dialog and addActivityResultListener to receive the Intent returned by activities it starts for
 * a result.
 */
package com.mall.trade.mod_webview.jsplugin;

import android.app.Activity;
import android.content.Intent;

public interface IWebview {

    void execScriptCallback(String callbackParam, String json);

    void showLoading();

    void dismissLoading();

    void getPageTitle(String json);

    void hiddenNavigationBar();

    void keyboardWillShow();

    void keyboardWillHide();

    void onClose();

    void clearCache();

    int getWebViewCacheSize();

    interface IActivityResultCallback {
        void callback(Intent data);
    }

    void addActivityResultListener(IActivityResultCallback listener);

    Activity getActivity();
}
