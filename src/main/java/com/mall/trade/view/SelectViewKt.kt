/*
 * Opens a SelectView through showAnimationFromCenter and loads the data and click handler in that
 * callback. It also exposes a static showSelectView for Java callers.
 */
@file:JvmName("SelectViewKt")

package com.mall.trade.view

import com.mall.trade.zl.showAnimationFromCenter

fun <T : SelectBean> SelectView<T>.show(data: List<T>, block: (Int, T) -> Unit) {
    showAnimationFromCenter { selectView, _ ->
        selectView.initData(data)
        selectView.setItemClickListener(block)
    }
}

@JvmName("showSelectView")
fun <T : SelectBean> show(view: SelectView<T>, data: List<T>, block: (Int, T) -> Unit) = view.show(data, block)
