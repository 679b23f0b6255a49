/*
 * Shows and closes small popup windows tied to a view. showProgressDialog puts a spinner in the
 * middle of the view's window and records it in progressWindows under that view, so
 * dismissProgressDialog(view) can close it. popAboveFullScreen shows a view over everything above
 * an anchor. It registers the view in shownViews, the map that View.dismiss() reads, and its
 * dismiss listener removes the entry again.
 */
package com.mall.trade.zl

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar
import java.util.WeakHashMap

/**
 * Weak keys: a view that is gone no longer holds its popup here.
 */
private val progressWindows = WeakHashMap<View, PopupWindow>()

/** Shows a spinner in the middle of the window that holds view, until dismissProgressDialog(view). */
fun showProgressDialog(view: View) {
    // Keeps one spinner per view. A view not attached to a window has no token to show a popup
    // over.
    if (progressWindows[view]?.isShowing == true || view.windowToken == null) return
    val window = PopupWindow(ProgressBar(view.context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    progressWindows[view] = window
    window.showAtLocation(view, Gravity.CENTER, 0, 0)
}

@JvmName("showProgressDialogOnView")
fun View.showProgressDialog() = showProgressDialog(this)

fun dismissProgressDialog(view: View) {
    progressWindows.remove(view)?.dismiss()
}

/** Shows view in a popup window that covers the screen above anchor, then lets block fill it. */
fun <T : View> popAboveFullScreen(view: T, anchor: View, block: (T, PopupWindow) -> Unit): PopupWindow {
    val location = IntArray(2)
    anchor.getLocationInWindow(location)
    (view.parent as? ViewGroup)?.removeView(view)
    // The height is the anchor's top in its window. For example, an anchor at y=1200 gives a
    // window 1200 px tall that ends where the anchor begins.
    val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, location[1])
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.isOutsideTouchable = true
    // Focusable and outside-touchable, so outside taps and the back key reach the window and close
    // it.
    window.isFocusable = true
    shownViews[view] = { window.dismiss() }
    // The entry goes however the window closes, so shownViews keeps only views still shown.
    window.setOnDismissListener { shownViews.remove(view) }
    window.showAtLocation(anchor, Gravity.TOP or Gravity.START, 0, 0)
    block(view, window)
    return window
}
