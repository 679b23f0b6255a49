/*
 * Container view that inflates the bind-partner layout as its child and creates its own
 * BindPartnerModel. All three constructors repeat these two steps, so a change to one must be
 * copied to the others.
 */
package com.mall.trade.mod_user_register.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.mall.trade.databinding.ViewBindPartnerLayoutBinding
import com.mall.trade.mod_user_register.model.BindPartnerModel

class BindPartnerView : LinearLayoutCompat {

    private val binding: ViewBindPartnerLayoutBinding
    private val bindPartnerModel:BindPartnerModel

    constructor(context: Context) : super(context) {
        // Passing this with true adds the inflated root as a child, so no separate addView call is
        // needed.
        this.binding = ViewBindPartnerLayoutBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

        this.bindPartnerModel = BindPartnerModel()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = ViewBindPartnerLayoutBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

        this.bindPartnerModel = BindPartnerModel()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.binding = ViewBindPartnerLayoutBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

        this.bindPartnerModel = BindPartnerModel()

    }


}
