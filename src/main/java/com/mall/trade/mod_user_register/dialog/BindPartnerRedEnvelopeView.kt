/*
 * Shows the result of binding a partner. Each constructor inflates the same layout into this view.
 * setContent then builds the message text, and it swaps the icon only when no extra content is
 * given.
 */
package com.mall.trade.mod_user_register.dialog

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.mall.trade.R
import com.mall.trade.databinding.ViewBindPartnerRedEnvelopeLayoutBinding

/**
 * 绑定合伙人红包
 */
class BindPartnerRedEnvelopeView: LinearLayoutCompat {

    private val binding: ViewBindPartnerRedEnvelopeLayoutBinding

    constructor(context: Context) : super(context) {
        this.binding = ViewBindPartnerRedEnvelopeLayoutBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = ViewBindPartnerRedEnvelopeLayoutBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.binding = ViewBindPartnerRedEnvelopeLayoutBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

    }


    /**
     * 设置内容
     */
    fun setContent(name:String, content:String) {

        // For example, name "A" with empty content gives "专属合伙人【A】绑定成功！" and switches the icon.
        // Content "x" adds a blank line and then "x" below that text.
        val formatString = StringBuilder()
        formatString.append("专属合伙人")
        formatString.append("【$name】")
        formatString.append("绑定成功！")

        if (!TextUtils.isEmpty(content)) {

            formatString.append("\n")
            formatString.append("\n")
            formatString.append(content)

        } else {
            // Nothing in this class sets the icon back, so a later call that has content keeps
            // this icon.
            binding.iconView.setImageResource(R.mipmap.submit_icon)
        }

        binding.contentView.text = formatString
    }

}
