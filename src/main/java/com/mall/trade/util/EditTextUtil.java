package com.mall.trade.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class EditTextUtil {

    /** Moves the focus to the view, off any edit text, and hides the keyboard. */
    public static void clearEditTextFocus(View view) {
        if (view == null) {
            return;
        }
        // The view must be focusable in touch mode, or requestFocus is refused and the edit text
        // keeps focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
