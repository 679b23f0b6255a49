/*
 * Custom view that inflates an ad layout with one image, fills the image either from an ImageBean
 * through Glide or from a drawable resource, and sizes it from a "width x height" string turned
 * into a ConstraintLayout dimension ratio. Clicks on the image are only reported to Sensors
 * tracking, while clicks on the root layout call dismiss() first and are then tracked.
 */
package com.mall.trade.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.mall.trade.databinding.ViewAdLayoutBinding
import com.mall.trade.entity.ImageBean
import com.mall.trade.zl.dismiss
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AdView : LinearLayoutCompat {
    /**
     * Assigned in the init block, which runs inside every secondary constructor right after its
     * super call, so it is set before any setter can run.
     */
    private lateinit var binding: ViewAdLayoutBinding

    @JvmOverloads
    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setData(imageBean: ImageBean?){
        Glide.with(context).load(imageBean?.img_url).into(binding.imageView)
        // The cast assumes the image view sits in a ConstraintLayout; any other parent type throws
        // ClassCastException here.
        val params = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        // For example "750x300" splits into ["750", "300"] and gives the ratio "h,750:300"; a null
        // bean or size gives an empty list, so the ratio stays as it was.
        val imgSizeList = imageBean?.img_size?.split("x") ?: listOf()
        if (imgSizeList.size > 1) {
            params.dimensionRatio = "h,${imgSizeList[0]}:${imgSizeList[1]}"
        }
        // Assigning the params back makes the view request a new layout with the changed ratio.
        binding.imageView.layoutParams = params
    }

    fun setImageResource(resId: Int, imgSize: String) {
        binding.imageView.setImageResource(resId)
        // An empty size string skips all ratio work, so the image keeps whatever ratio it had
        // before.
        if (!TextUtils.isEmpty(imgSize)) {
            val params = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
            val imgSizeList = imgSize.split("x")
            if (imgSizeList.size > 1) {
                params.dimensionRatio = "h,${imgSizeList[0]}:${imgSizeList[1]}"
            }
            binding.imageView.layoutParams = params
        }
    }

    init {
        binding = ViewAdLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.imageView.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.rootLayout.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
