/*
 * Inflates the purchase restriction agreement layout into itself and makes its cancel button call
 * the dismiss extension. Each of the three constructors repeats this same setup, so a change to
 * one should be made in all three.
 */
package com.mall.trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.mall.trade.databinding.ViewPurchaseRestrictionAgreementLayoutBinding
import com.mall.trade.zl.dismiss

class TaPinRightsProgressBarView : LinearLayoutCompat {

    private lateinit var binding: ViewPurchaseRestrictionAgreementLayoutBinding

    constructor(context: Context) : super(context) {
        binding = ViewPurchaseRestrictionAgreementLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Only the cancel button dismisses this view. Unlike the other views in this package, no
        // click on the root layout is wired.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewPurchaseRestrictionAgreementLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewPurchaseRestrictionAgreementLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

}
