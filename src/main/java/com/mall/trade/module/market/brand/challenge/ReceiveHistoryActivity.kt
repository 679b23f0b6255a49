/*
 * A paged list screen of receive-log entries for one challenge type. launch passes the type as an
 * extra. initView reads that extra, prepares the adapter and starts an automatic refresh, which
 * loads page 1. Pull-to-refresh reloads page 1 and load-more asks for page + 1. page changes only
 * after a successful response, so a failed load-more retries the same page.
 */
package com.mall.trade.module.market.brand.challenge

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.drew.netlib.NetConfigDefine
import com.mall.trade.R
import com.mall.trade.databinding.ActivityListLayoutBinding
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils

import org.xutils.http.RequestParams

class ReceiveHistoryActivity : BindingActivity<ActivityListLayoutBinding>() {

    companion object {
        /**
         * challengeType may be null; initView turns a missing extra into an empty string.
         */
        fun launch(context: Context, challengeType: String?) {
            Intent(context, ReceiveHistoryActivity::class.java).run {
                putExtra("challenge_type", challengeType)
                context.startActivity(this)
            }
        }
    }

    /**
     * Holds the last page that loaded successfully, not the page currently being requested.
     */
    private var challengeType: String = ""
    private var page = 1
    private val mGoodsAdapter = ReceiveHistoryGoodsAdapter(ArrayList())

    override fun getViewBinding(): ActivityListLayoutBinding {
        return ActivityListLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        challengeType = intent.getStringExtra("challenge_type") ?: ""
        // The adapter gets the type before any data loads.
        mGoodsAdapter.challengeType = challengeType
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ReceiveHistoryActivity)
            mGoodsAdapter.setEmptyView(LayoutInflater.from(getContext())
                .inflate(R.layout.view_empty_layout, null, false))
            mGoodsAdapter.setFooterView(LayoutInflater.from(getContext())
                .inflate(R.layout.view_footer_empty_layout, null, false))
            adapter = mGoodsAdapter
        }
        binding.refreshLayout.run {
            setOnRefreshListener { requestInfo(1) }
            setOnLoadMoreListener { requestInfo(page + 1) }
            // Triggers the refresh listener, which makes the first request for page 1.
            autoRefresh()
        }

    }

    private fun requestInfo(targetPage: Int) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CHALLENGE_RECEIVE_LOG_LIST)
        params.addParameter("challenge_type", challengeType)
        params.addParameter("page", "$targetPage")
        // Pages hold 20 entries.
        params.addParameter("perpage", "20")
        EPNetUtils.get(params, object : OnRequestCallBack<ReceiveHistoryPo>() {
            override fun onSuccess(oldData: String, result: ReceiveHistoryPo?) {
                result?.data?.run {
                    // For example, if page 2 is loaded and the request for page 3 fails, page
                    // stays 2 and the next load-more asks for 3 again.
                    page = targetPage
                    if (page == 1) {
                        // The title is only taken from a page 1 response.
                        this@ReceiveHistoryActivity.setTitle(pageTitle)
                        // A null list counts as empty, so refreshing clears the old entries.
                        mGoodsAdapter.setNewData(list ?: ArrayList())
                    } else {
                        mGoodsAdapter.addData(list ?: ArrayList())
                    }
                }
            }

            override fun onFinished() {
                super.onFinished()
                // Both indicators are stopped because the same callback serves both refresh and
                // load-more.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
    }
}
