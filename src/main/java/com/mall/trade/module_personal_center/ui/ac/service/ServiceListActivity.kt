/*
 * Shows a paged list of service records filtered by tabs. On start it fetches the tab set once
 * (page title, tab names, bottom button) and rebuilds the TabLayout, and later starts only trigger
 * a refresh. Each list request carries the app type from the launch intent, the selected tab's
 * status and a page number. Refresh asks for page 1 and replaces the adapter contents, while
 * load-more asks for page + 1 and appends. The shared page field advances only after a successful
 * response, so a failed load-more retries the same page.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drew.netlib.NetConfigDefine
import com.google.android.material.tabs.TabLayout
import com.mall.trade.R
import com.mall.trade.databinding.ActivityServiceListLayoutBinding
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.net_util.EPNetUtils
import org.xutils.http.RequestParams

class ServiceListActivity : BindingActivity<ActivityServiceListLayoutBinding>() {
    /**
     * Sent as app_type with both the tab and list requests. initView replaces it with the launch
     * extra, or with an empty string when the extra is absent.
     */
    private var mAppType: String = "1"
    val mAdapter = ServiceListAdapter(arrayListOf())
    val mTabList = mutableListOf<ServiceTabItemBean>()
    /**
     * Last page that loaded successfully; load-more requests the one after it.
     */
    var page = 1
    var status: String = ""
    var mButtonJumpData: String? = ""

    companion object {
        /**
         * Puts app_type in the intent extras, where initView reads it back.
         */
        fun launch(fromActivity: Context, app_type: String?) {
            val intent = Intent(fromActivity, ServiceListActivity::class.java)
            intent.putExtra("app_type", app_type)
            fromActivity.startActivity(intent)
        }
    }
    override fun getViewBinding(): ActivityServiceListLayoutBinding {
        return ActivityServiceListLayoutBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        initTabInfo()
    }

    override fun initView() {
        mAppType = intent.getStringExtra("app_type") ?: ""
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        with(binding.refreshLayout) {
            setOnRefreshListener {
                requestInfo(1)
            }
            setOnLoadMoreListener {
                requestInfo(page + 1)
            }
        }
        binding.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab) {
                // The tab position indexes mTabList because initTabView adds tabs in list order.
                // autoRefresh then reloads page 1 with the new status, and a tab without params
                // filters by an empty status.
                status = mTabList[p0.position].params?.status ?: ""
                binding.refreshLayout.autoRefresh()
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
            }

            override fun onTabReselected(p0: TabLayout.Tab) {
            }

        })
        binding.buttonView.setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, mButtonJumpData, "")
        }

    }


    private fun initTabView() {
        with(binding.tabView) {
            // Clears the old tabs so a repeated tab response does not duplicate them.
            removeAllTabs()
            for (tab in mTabList) {
                addTab(newTab().setText(tab.name))
            }
            // With no tabs, no list request is made and status keeps its previous value.
            if (mTabList.size > 0) {
                status = mTabList[0].params?.status ?: ""
                requestInfo(1)
            }
        }
    }

    private fun initTabInfo() {
        // Tabs are fetched once per activity instance. Later starts only refresh the list with the
        // current status.
        if (mTabList.isNotEmpty()) {
            binding.refreshLayout.autoRefresh()
            return
        }
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SERVICE_TAB)
        params.addParameter("app_type", mAppType)
        EPNetUtils.get(params, object : OnRequestCallBack<ServiceTabPo>() {
            override fun onSuccess(oldData: String, result: ServiceTabPo?) {
                // A missing body leaves the tabs, title and button unchanged.
                if (result == null || result.data == null) {
                    return
                }
                title = result.data?.page_title
                mTabList.clear()
                mTabList.addAll(result.data?.tab_list ?: arrayListOf())
                initTabView()
                // The bottom button's click handler reads this target.
                mButtonJumpData = result.data!!.button_jump_data
                binding.buttonView.text = result.data!!.button_title
            }
        })
    }

    private fun requestInfo(tPage: Int) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SERVICE_LIST)
        params.addParameter("app_type", mAppType)
        params.addParameter("status", status)
        params.addParameter("page", "" + tPage)
        // Fixed page size of 20 items.
        params.addParameter("perpage", "20")
        EPNetUtils.get(params, object : OnRequestCallBack<ServiceListPo>() {
            override fun onSuccess(oldData: String, result: ServiceListPo?) {
                if (result == null || result.data == null) {
                    return
                }
                // Page 1 replaces the list, for example after a tab switch; higher pages append to
                // it.
                if (tPage == 1) {
                    mAdapter.setNewData(result.data?.list ?: arrayListOf())
                } else {
                    mAdapter.addData(result.data?.list ?: arrayListOf())
                }
                // Set only on success, so a failed request leaves page unchanged.
                page = tPage
            }

            // Runs after both success and failure. It stops both indicators and shows the empty
            // view when the adapter holds no rows.
            override fun onFinished() {
                super.onFinished()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                findViewById<View>(R.id.cl_empty_data)?.visibility = if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        })
    }
}
