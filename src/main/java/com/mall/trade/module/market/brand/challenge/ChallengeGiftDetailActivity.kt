/*
 * Shows the detail of one challenge gift, whose id comes through the launch intent extra. initView
 * sets up the list and the receive button, then initData fetches the detail with a GET request. A
 * successful fetch fills the adapter and restyles the button from the result. The button's click
 * handler reads mData when it is clicked. requestReceive posts the claim, closes any confirmation
 * view on success, reloads the detail and shows a SubmitView with the returned content. Every
 * styling choice depends on two things: canReceive and whether challengeType is "2".
 */
package com.mall.trade.module.market.brand.challenge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ChallengeGiftDetailActivityBinding
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.view.SubmitView
import com.mall.trade.zl.backgroundTint
import com.mall.trade.zl.dismiss
import com.mall.trade.zl.showAnimationFromCenter
import org.json.JSONObject
import org.xutils.http.RequestParams

class ChallengeGiftDetailActivity : BindingActivity<ChallengeGiftDetailActivityBinding>() {

    companion object {
        fun launch(context: Context, giftId: String?) {
            val intent = Intent(context, ChallengeGiftDetailActivity::class.java)
            intent.putExtra("giftId", giftId)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ChallengeGiftDetailActivityBinding =
        ChallengeGiftDetailActivityBinding.inflate(layoutInflater)

    val mAdapter = ChallengeGiftDetailAdapter(ArrayList())

    var giftId = ""

    override fun initView() {
        // A missing extra becomes an empty string, and that is sent as gift_id and ad_id.
        giftId = intent.getStringExtra("giftId") ?: ""

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        binding.buttonView.run {
            // This first styling reads mData before any request has returned; onSuccess repeats
            // the same branches with the fetched result.
            if (mData.canReceive) {
                if ("2" == mData.challengeType) {
                    backgroundTint(Color.parseColor("#FF8C2E"))
                } else {
                    backgroundTint(Color.parseColor("#FF4E38"))
                }
                setTextColor(Color.parseColor("#ffffff"))
            } else {
                backgroundTint(Color.parseColor("#D8D8D8"))
                setTextColor(Color.parseColor("#666666"))
            }
            setOnClickListener {
                if (mData.canReceive) {
                    // Type "2" claims at once. Other types first show a ReceiveGiftView
                    // confirmation with the category name and price.
                    if ("2" == mData.challengeType) {
                        requestReceive(mData.params) { }
                    } else {
                        ReceiveGiftView(context).showAnimationFromCenter { receiveGiftView, _ ->
                            receiveGiftView.initData(
                                "免费领取后消耗「${mData.cateName}」额度${mData.price}元，在 购物车随单带走，且领取后不可修改，请确 认领取哦。"
                            )
                            receiveGiftView.setConfirm {
                                // The block only runs from requestReceive's onSuccess, so the
                                // confirmation view stays open if the claim fails.
                                requestReceive(mData.params) {
                                    this@showAnimationFromCenter.dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }


        initData()
    }


    /**
     * Although it is declared after initView, this property is set at construction, so initView
     * can already read it.
     */
    val mData =  ChallengeGiftDetailBean()

    fun initData() {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CHALLENGE_GET_GIFT_DETAIL)
        params.addParameter("gift_id", giftId)
        EPNetUtils.get(params, object : OnRequestBack<ChallengeGiftDetailBean>(mData, binding.recyclerView) {
            override fun onSuccess(oldData: String, result: ChallengeGiftDetailBean?) {
                // A null result leaves the list and the button unchanged.
                if(result != null) {
                    mAdapter.setNewData(result.dataList)
                    binding.buttonView.run {
                        if (result.canReceive) {
                            if ("2" == result.challengeType) {
                                backgroundTint(Color.parseColor("#FF8C2E"))
                            } else {
                                backgroundTint(Color.parseColor("#FF4E38"))
                            }
                            setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            backgroundTint(Color.parseColor("#D8D8D8"))
                            setTextColor(Color.parseColor("#666666"))
                        }
                    }
                }
            }
        })
    }

    private fun requestReceive(tempParams: String?, block: () -> Unit) {
        // The loading view shown here is hidden in onFinished.
        showLoadingView()
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_CHALLENGE_RECEIVE)
        params.addParameter("challenge_type", mData.challengeType)
        // The same gift id goes out as ad_id here but as gift_id in the detail request.
        params.addParameter("ad_id", giftId)
        if (tempParams != null) {
            // Extra request parameters arrive as a JSON object string
            JSONObject(tempParams).let {
                it.keys().forEach { key -> params.addParameter(key, it.getString(key)) }
            }
        }
        EPNetUtils.post(params, object : OnRequestCallBack<ManyBrandChallengeReceivePo>() {
            override fun onSuccess(oldData: String, result: ManyBrandChallengeReceivePo?) {
                // The block runs first to close the confirmation, and then the detail is reloaded
                // to refresh the list and the button.
                block()
                initData()
                // The success dialog is only shown when both the result and its data are non-null.
                // Its confirm color follows the same "2" rule as the button.
                result?.let {
                    it.data?.let {
                        SubmitView(context).showAnimationFromCenter { view, _ ->
                            view.setContent(it.content)
                            view.setIcon(it.icon)
                            view.setConfirmButtonColor(
                                if ("2"==mData.challengeType) {
                                    Color.parseColor("#FF8C2E")
                                } else {
                                    Color.parseColor("#FF4E38")
                                }
                            )
                        }
                    }
                }
            }

            override fun onFinished() {
                super.onFinished()
                dismissLoadingView()
            }
        })
    }
}
