package com.mall.trade.zl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import java.util.WeakHashMap

/**
 * A translucent full-window dialog whose whole content is one of the project's views; the views
 * draw their own backdrop and close it again with dismiss().
 */
class Dialog(context: Context) : android.app.Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
    /**
     * Dims whatever lies behind the window by half: 0 would leave it as it is, 1 would make it
     * black.
     */
    init {
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(0.5f)
    }
}

/** The view shown in a dialog or popup window, and how to close that again. */
internal val shownViews = WeakHashMap<View, () -> Unit>()

/**
 * The view leaves any old parent first, since a view can have only one parent and setContentView
 * would throw otherwise. The entry goes into shownViews before show(), so block can already close
 * the dialog with dismiss().
 */
private fun <T : View> T.showIn(dialog: Dialog, animation: Animation?): Dialog {
    (parent as? ViewGroup)?.removeView(this)
    dialog.setContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    shownViews[this] = { dialog.dismiss() }
    // This runs however the dialog closes (back key or dismiss()), so the map keeps only views
    // that are still shown.
    dialog.setOnDismissListener { shownViews.remove(this) }
    dialog.show()
    // The animation starts after show(), once the view is attached. Any duration it had is
    // replaced by 250 ms.
    if (animation != null) startAnimation(animation.apply { duration = 250 })
    return dialog
}

/** Shows this view in a dialog, then lets block fill it. */
fun <T : View> T.show(block: T.(T, Dialog) -> Unit): Dialog {
    // block runs after the dialog is up, so it fills a view that is already shown.
    val dialog = showIn(Dialog(context), null)
    block(this, dialog)
    return dialog
}

/** Shows this view in a dialog that fades and grows in from the middle, then lets block fill it. */
fun <T : View> T.showAnimationFromCenter(block: T.(T, Dialog) -> Unit): Dialog {
    val animation = AnimationSet(true).apply {
        addAnimation(AlphaAnimation(0f, 1f))
        addAnimation(ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
    }
    val dialog = showIn(Dialog(context), animation)
    block(this, dialog)
    return dialog
}

/** Shows this view in a dialog that slides up from the bottom, then lets block fill it. */
fun <T : View> T.showAnimationFromBottom(block: T.(T, Dialog) -> Unit): Dialog {
    val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
    )
    val dialog = showIn(Dialog(context), animation)
    block(this, dialog)
    return dialog
}

/**
 * For Java callers: a plain two-argument lambda in place of the receiver lambda.
 */
fun <T : View> showAnimationFromBottom(view: T, block: (T, Dialog) -> Unit): Dialog =
        view.showAnimationFromBottom { v, dialog -> block(v, dialog) }

/** Shows this view over the whole screen, status bar included, then lets block fill it. */
fun <T : View> T.showFullScreen(block: T.(T, Dialog) -> Unit): Dialog {
    val dialog = Dialog(context)
    // The flag is set before showIn, so it is in place when the dialog first shows.
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    showIn(dialog, null)
    block(this, dialog)
    return dialog
}

/** Closes the dialog or popup window this view is shown in. */
@JvmName("dismissView")
fun View.dismiss() {
    // remove() comes before invoke(), so a second call finds nothing and does nothing. The dismiss
    // listener's remove then finds nothing too.
    shownViews.remove(this)?.invoke()
}

fun dismiss(view: View) = view.dismiss()
