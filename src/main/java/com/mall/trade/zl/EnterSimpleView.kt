/*
 * Builds a white row holding one single-line text field set up for the keyboard's send action.
 * Callers set its hint through chained setters and register a callback with back, which receives
 * the typed text each time send is pressed.
 */
package com.mall.trade.zl

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.mall.trade.R

class EnterSimpleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    val editText = AppCompatEditText(context)

    init {
        setBackgroundColor(getColor(R.color.white))
        editText.apply {
            imeOptions = EditorInfo.IME_ACTION_SEND
            inputType = InputType.TYPE_CLASS_TEXT
            isSingleLine = true
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            setTextColor(this@EnterSimpleView.getColor(R.color.gray_333333))
            setPadding(this@EnterSimpleView.dp(R.dimen.dp10), 0, this@EnterSimpleView.dp(R.dimen.dp10), 0)
            backgroundColor(
                    this@EnterSimpleView.dp(R.dimen.dp10), this@EnterSimpleView.getColor(R.color.background_color)
            )
        }
        val lp = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                dp(R.dimen.dp_40)
        )
        lp.setMargins(
                dp(R.dimen.dp10),
                dp(R.dimen.dp10),
                dp(R.dimen.dp10),
                dp(R.dimen.dp10)
        )
        // The field fills the row's width, takes its height from dp_40, and has a dp10 margin on
        // every side.
        addView(editText, lp)
    }

    /**
     * Both hint overloads return this so that calls can be chained.
     */
    fun setHint(hint: CharSequence): EnterSimpleView {
        editText.hint = hint
        return this
    }

    fun setHint(hint: String): EnterSimpleView {
        editText.hint = hint
        return this
    }

    /**
     * Each call replaces the previous listener, so only the latest block receives text. The
     * listener returns true for every action, including ones other than send, so all editor
     * actions are consumed.
     */
    fun back(block: (String) -> Unit) {
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The field's current content is passed as a String; an empty field passes "".
                block(v.text.toString())
            }
            true
        }
    }
}
