/*
 * Dialog body with a message, an optional tip, a cancel button and a confirm button, set up
 * through chained setters that return this. The init block inflates the layout and wires both the
 * root layout and the cancel button to dismiss() and then Sensors click tracking. Later calls to
 * setCancel with a listener, or to setConfirm, replace the listener on that button.
 */
package com.mall.trade.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.mall.trade.databinding.ViewHintLayoutBinding
import com.mall.trade.mod_user_register.vo.StoreTypeListResult
import com.mall.trade.zl.dismiss
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HintView : LinearLayoutCompat {
    /**
     * Assigned in init, which runs in every constructor before any setter can be called.
     */
    private lateinit var binding: ViewHintLayoutBinding

    @JvmOverloads
    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initData(text: String?) {
        binding.textView.text = text
    }

    fun setCancel(text: String): HintView {
        binding.cancelButton.text = text
        // Non-empty text shows the cancel button and empty text hides it; the default dismiss
        // listener set in init is kept.
        binding.cancelButton.isVisible = !TextUtils.isEmpty(text)
        return this
    }

    fun setTip(text: String): HintView {
        binding.tipView.text = text
        // Empty text hides the tip, so a missing tip takes up no space.
        binding.tipView.isVisible = !TextUtils.isEmpty(text)
        return this
    }

    fun setTip(text: String, color: Int): HintView {
        binding.tipView.text = text
        binding.tipView.isVisible = !TextUtils.isEmpty(text)
        binding.tipView.setTextColor(color)
        return this
    }

    /**
     * Replaces the default dismiss listener set in init. Passing null leaves the button with no
     * listener, so it no longer dismisses. Unlike the one-argument overload, this does not change
     * visibility.
     */
    fun setCancel(text: String, c: View.OnClickListener?): HintView {
        binding.cancelButton.text = text
        binding.cancelButton.setOnClickListener(c)
        return this
    }

    /**
     * The block runs before the click is tracked, and nothing here dismisses the dialog, so
     * callers must do that inside the block.
     */
    fun setConfirm(text: String? = "确定", block: () -> Unit): HintView {
        binding.confirmButton.text = text
        binding.confirmButton.setOnClickListener{
            block.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }


    init {
        binding = ViewHintLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.rootLayout.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setItemClickListener(itemClickListener: ItemClickListener<StoreTypeListResult.StoreType>) {
    }

}
