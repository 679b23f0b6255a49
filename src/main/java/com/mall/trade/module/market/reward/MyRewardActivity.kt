/*
 * Shows a tabbed, paged list. On start it fetches the tab list and builds one TabLayout tab per
 * entry, tagged with its tab_key, then loads the first tab. Tab selection and pull-to-refresh load
 * page 1 and replace the adapter data, while load-more requests the page after rewardModel.page
 * and appends. rewardModel holds the shared state: project type, current tab key and the last page
 * loaded.
 */
package com.mall.trade.module.market.reward

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.drew.netlib.NetConfigDefine
import com.google.android.material.tabs.TabLayout
import com.mall.trade.databinding.RewardMyActivityBinding
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.xutils.http.RequestParams

class MyRewardActivity : BindingActivity<RewardMyActivityBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MyRewardActivity::class.java))
        }
    }

    /**
     * Cleared at the start of each successful tab callback, so a response without data leaves it
     * null.
     */
    private var mData: RewardTabModel? = null
    private val rewardModel = RewardModel()
    private val contentAdapter = RewardContentAdapter(arrayListOf())

    override fun getViewBinding(): RewardMyActivityBinding {
        return RewardMyActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Falls back to "1" when the intent carries no projectType, which is always the case when
        // the screen is opened through launch().
        rewardModel.projectType = intent.getStringExtra("projectType") ?: "1"
        binding.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // String templating turns a null tag into the text "null".
                rewardModel.tabKey = "${tab.tag}"
                binding.refreshLayout.autoRefresh()
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        binding.contentListView.run {
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            layoutManager = linearLayoutManager
            adapter = contentAdapter
        }

        binding.refreshLayout.run {
            setOnRefreshListener {
                // Clears the list before reloading page 1, so rows from the previous tab are not
                // shown while the request runs.
                contentAdapter.setNewData(arrayListOf())
                requestListInfo(1)
            }
            setOnLoadMoreListener {
                // rewardModel.page only advances in the success callback, so after a failed load
                // the same page is requested again.
                requestListInfo(rewardModel.page + 1)
            }
        }
        requestTabInfo()
    }

    private fun initTab() {
        binding.tabView.removeAllTabs()
        mData?.tab_list?.forEach {
            binding.tabView.addTab(binding.tabView.newTab().apply {
                tag = it.tab_key
            }.setText(it.text))
        }
    }

    private fun requestTabInfo() {
        showLoadingView()
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_INCENTIVE_PROJECT_HOME)
        params.addParameter("menu_id", "2")
        params.addParameter("project_type", rewardModel.projectType)
        EPNetUtils.get(params, object : OnRequestCallBack<RewardTabPo>(binding.contentListView) {
            override fun onSuccess(oldData: String, bean: RewardTabPo?) {
                mData = null
                bean?.data?.let {
                    mData = it
                    initTab()
                    if (it.tab_list.isNotEmpty()) {
                        // No tab key is known before this response, so the first tab is marked
                        // selected and its list is loaded here.
                        it.tab_list[0].selected = "1"
                        rewardModel.tabKey = it.tab_list[0].tab_key
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }

            override fun onFinished() {
                super.onFinished()
                dismissLoadingView()
            }
        })
    }

    private fun requestListInfo(page: Int) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_INCENTIVE_PROJECT_MY_LIST)
        params.addParameter("tab_key", rewardModel.tabKey)
        // Pages are 1-based with 20 rows each; tab_key is sent as a normal parameter while paging
        // goes into the query string.
        params.addQueryStringParameter("page", "$page")
        params.addQueryStringParameter("perpage", "20")
        EPNetUtils.get(params, object : OnRequestCallBack<RewardContentPo>(binding.contentListView) {
            override fun onSuccess(oldData: String, bean: RewardContentPo?) {
                bean?.data?.let {
                    rewardModel.page = page
                    // Page 1 replaces the adapter contents and later pages are appended.
                    if (page == 1) {
                        contentAdapter.setNewData(it.list)
                    } else {
                        contentAdapter.addData(it.list)
                    }
                }
            }

            override fun onFinished() {
                super.onFinished()
                // Both indicators are stopped whatever the outcome, because the same method serves
                // refresh and load-more.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
    }
}
