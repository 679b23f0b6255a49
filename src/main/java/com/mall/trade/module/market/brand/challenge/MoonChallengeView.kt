/*
 * A tap-to-dismiss panel that loads one month's challenge data for a challenge type and shows it
 * as a four-column grid with threshold and tip texts. Callers build the view and then call
 * initData. initData first applies the type's styling and hands the type to the adapter, then
 * sends a GET request. A successful response fills the adapter and the threshold, stage and tip
 * views. No request is made until initData runs, so the grid stays empty until then.
 */
package com.mall.trade.module.market.brand.challenge

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.drew.netlib.NetConfigDefine
import com.mall.trade.R
import com.mall.trade.databinding.ViewMoonChallengeLayoutBinding
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.loadImage
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.zl.backgroundTint
import com.mall.trade.zl.dismiss
import com.mall.trade.zl.setVisibility

import org.xutils.http.RequestParams

class MoonChallengeView : LinearLayoutCompat {

    private val binding = ViewMoonChallengeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts with an empty list and is only filled by setNewData when a response arrives.
     */
    private val mAdapter = MoonChallengeAdapter(ArrayList())

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Tapping anywhere on the root layout closes the panel.
        binding.rootLayout.setOnClickListener { dismiss() }
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }
    }

    /**
     * Only type "2" changes the colours; any other value, including null, keeps the layout's own
     * styling, though the adapter receives the type either way.
     */
    private fun initUi(challengeType: String?) {
        mAdapter.setChallengeType(challengeType)
        when (challengeType) {
            "2" -> {
                binding.contentLayout.setBackgroundResource(R.drawable.bg_color_gradient_ff612e_g_ffb02e_r8)
                binding.tipView.setTextColor(Color.parseColor("#ffffff"))
                binding.tipView.backgroundTint(Color.parseColor("#FF4E38"))

            }
        }
    }

    fun initData(challengeType: String?, month: String?) {
        // Styling is applied before the request, so it shows even if the request fails or returns
        // no data.
        initUi(challengeType)
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CHALLENGE_MONTH_CHALLENGE)
        params.addBodyParameter("challenge_type", challengeType)
        params.addBodyParameter("month", month)
        EPNetUtils.get(params, object : OnRequestCallBack<MoonChallengePo>() {
            override fun onSuccess(oldData: String, result: MoonChallengePo?) {
                // If the result or its data is null, nothing is updated and the views keep their
                // current content.
                result?.data?.let { data ->
                    mAdapter.setNewData(data.list)
                    binding.thresholdTextView.text = data.threshold?.text
                    // INVISIBLE rather than GONE keeps the threshold text's space in the layout
                    // when it is empty.
                    binding.thresholdTextView.visibility = if (TextUtils.isEmpty(data.threshold?.text)) View.INVISIBLE else View.VISIBLE
                    binding.tipView.text = data.threshold?.stageText
                    binding.tipView.setVisibility(!TextUtils.isEmpty(data.threshold?.stageText))
                    binding.iconView.loadImage(data.threshold?.icon)

                    // The tip is only shown when there are no goods in the list
                    binding.tipLayout.visibility = if (data.list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.tipIconView.loadImage(data.tips?.icon)
                    binding.tipTextView.text = data.tips?.text
                }
            }
        })
    }
}
