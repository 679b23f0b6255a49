/*
 * Shows a message with an icon and a confirm button, and tapping the root layout dismisses it. The
 * confirm button does nothing until setDismissBack is called. After that call it dismisses first
 * and then runs the caller's block. The other setters fill in the text, the icon and the button
 * tint.
 */
package com.mall.trade.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.mall.trade.databinding.ViewSubmitLayoutBinding
import com.mall.trade.entity.ImageBean
import com.mall.trade.util.loadImage
import com.mall.trade.zl.dismiss

class SubmitView : LinearLayoutCompat {

    private lateinit var binding: ViewSubmitLayoutBinding

    constructor(context: Context) : super(context) {
        binding = ViewSubmitLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewSubmitLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewSubmitLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
    }

    fun setContent(text: String?) {
        binding.textView.text = text
    }

    fun setConfirmButtonColor(color: Int) {
        // The button's background tint is replaced with this one color for every state.
        binding.confirmButton.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setIcon(icon: ImageBean?) {
        // Loading is left to the loadImage extension, and a null icon is passed through to it
        // unchanged.
        binding.iconView.loadImage(icon)
    }

    fun setDismissBack(block: () -> Unit) {
        // Each call replaces the button's previous listener, so only the last block registered
        // runs.
        binding.confirmButton.setOnClickListener {
            dismiss()
            block()
        }
    }

}
