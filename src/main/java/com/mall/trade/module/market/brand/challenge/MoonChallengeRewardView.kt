/*
 * Loads a challenge's completion reward and shows it in an inflated card. initData sets the colour
 * type on the adapter and then requests the reward detail. On success the amount, the goods grid,
 * the threshold line and the tip are filled from the response data.
 */
package com.mall.trade.module.market.brand.challenge

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ViewMoonChallengeRewardLayoutBinding
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.loadImage
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.zl.dismiss
import org.xutils.http.RequestParams

/**
 * Card of a challenge's completion reward: the amount earned, the goods reached in a four-column
 * grid and the threshold line; the tip shows only when the list is empty. A tap closes it.
 */
class MoonChallengeRewardView : LinearLayoutCompat {

    /**
     * Declared before init, so the binding and the adapter exist when the init block wires them;
     * the layout is attached to this view.
     */
    private val binding = ViewMoonChallengeRewardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val mAdapter = MoonChallengeAdapter(ArrayList())

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.contentLayout.setOnClickListener { dismiss() }
        binding.recyclerView.run {
            // Four columns: six goods make one full row and then a row of two.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }
    }

    fun initData(challengeType: String?) {
        // Set first, so the cards are coloured for this challenge type when the data arrives.
        mAdapter.setChallengeType(challengeType)
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CHALLENGE_REWARD_DETAIL)
        params.addBodyParameter("challenge_type", challengeType)
        EPNetUtils.get(params, object : OnRequestCallBack<MoonChallengePo>() {
            override fun onSuccess(oldData: String, result: MoonChallengePo?) {
                // A null result or null data leaves the card unchanged.
                result?.data?.let { data ->
                    binding.amountView.text = data.amount
                    mAdapter.setNewData(data.list)
                    binding.thresholdTextView.text = data.threshold?.text
                    // INVISIBLE keeps the line's space when there is no threshold text, so the
                    // layout does not shift.
                    binding.thresholdTextView.visibility =
                        if (TextUtils.isEmpty(data.threshold?.text)) View.INVISIBLE else View.VISIBLE
                    binding.tipLayout.visibility = if (data.list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.tipIconView.loadImage(data.tips?.icon)
                    binding.tipTextView.text = data.tips?.text
                }
            }
        })
    }
}
