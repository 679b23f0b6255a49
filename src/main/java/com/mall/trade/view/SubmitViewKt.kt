/*
 * Shows a SubmitView through showAnimationFromCenter with the given text, and exposes
 * showSubmitView for Java callers.
 */
package com.mall.trade.view

import com.mall.trade.zl.showAnimationFromCenter

fun SubmitView.show(text: String?) {
    showAnimationFromCenter { submitView, _ ->
        submitView.setContent(text)
    }
}

@JvmName("showSubmitView")
fun show(view: SubmitView, text: String?) = view.show(text)
