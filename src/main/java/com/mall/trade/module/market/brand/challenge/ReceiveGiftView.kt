/*
 * A prompt panel with a message line and cancel and confirm buttons. By default both the root
 * layout and the cancel button dismiss it. The setters return the view itself so callers can chain
 * them after creating it.
 */
package com.mall.trade.module.market.brand.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.mall.trade.databinding.ViewReceiveGiftLayoutBinding
import com.mall.trade.mod_user_register.vo.StoreTypeListResult
import com.mall.trade.view.ItemClickListener
import com.mall.trade.zl.dismiss

class ReceiveGiftView : LinearLayoutCompat {

    private var binding = ViewReceiveGiftLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.rootLayout.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    /**
     * Only sets the message text; the buttons are configured through the setters.
     */
    fun initData(text: String) {
        binding.textView.text = text
    }

    /**
     * Changes only the label, so the default dismiss-on-cancel listener stays in place.
     */
    fun setCancel(text: String): ReceiveGiftView {
        binding.cancelButton.text = text
        return this
    }

    /**
     * Replaces the default dismiss listener with c, so closing the panel becomes the caller's job.
     */
    fun setCancel(text: String, c: OnClickListener?) : ReceiveGiftView {
        binding.cancelButton.text = text
        binding.cancelButton.setOnClickListener(c)
        return this
    }

    /**
     * The confirm button gets its click listener only here.
     */
    fun setConfirm(text: String = "提交", block:() -> Unit) : ReceiveGiftView {
        binding.confirmButton.text = text
        // Confirm runs block and nothing else; the panel is not dismissed unless block does it.
        binding.confirmButton.setOnClickListener { block() }
        return this
    }

    fun setItemClickListener(itemClickListener: ItemClickListener<StoreTypeListResult.StoreType>) {

    }
}
