/*
 * Extension helpers for text. They set the text size in sp, apply a strike-through to a TextView
 * or to a BaseViewHolder row, and add chainable underline and colour spans to a
 * SpannableStringBuilder. They also copy a TextView's text to the clipboard and convert between
 * bytes and Base64, with NO_WRAP as the default flag.
 */
package com.mall.trade.zl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import com.chad.library.adapter.base.BaseViewHolder


fun TextView.textSize(size: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

fun TextView.textSize(size: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}


/**
 * 删除线
 */
fun TextView.setTextLine(value: CharSequence?) {
    // The OR adds the strike-through flag and keeps the other paint flags. The flag is never
    // cleared here, so a reused view stays struck through.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    text = value
}

fun BaseViewHolder.seTextLine(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
    // The !! throws if viewId does not resolve to a view in the holder.
    getView<TextView>(viewId)!!.setTextLine(value)
    return this
}

/**
 * The extension and this function would both compile to static methods with the same JVM
 * signature, so this one gets a distinct name for Java callers.
 */
@JvmName("seTextLineOn")
fun seTextLine(helper: BaseViewHolder, @IdRes viewId: Int, value: CharSequence?): BaseViewHolder = helper.seTextLine(viewId, value)

/**
 * 下划线
 */
fun SpannableStringBuilder.setUnderline(start: Int, end: Int): SpannableStringBuilder {
    // The range is half-open; for example, (0, 3) on "abcdef" underlines "abc".
    // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge outside the span.
    setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}


/**
 * 设置文字色值
 */
fun SpannableStringBuilder.setForegroundColor(
        start: Int,
        end: Int,
        @ColorInt color: Int
): SpannableStringBuilder {
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun TextView.copyText() {
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip has a null label and holds the view's text as it is at the time of the call.
    cmb.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * NO_WRAP puts no line breaks in the output.
 */
fun ByteArray.toBase64(flags: Int = Base64.NO_WRAP): String {
    return Base64.encodeToString(this, flags)
}

/**
 * Base64.decode throws IllegalArgumentException on malformed input.
 */
fun String.fromBase64(flags: Int = Base64.NO_WRAP): ByteArray {
    return Base64.decode(this, flags)
}
