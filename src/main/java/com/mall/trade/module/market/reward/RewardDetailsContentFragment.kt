/*
 * Shows a reward project's details as one vertical list filled from a single network request.
 * newInstance stores both ids as arguments, and initView copies them into the model. Each onStart
 * requests either apply progress or project info, parses the raw JSON into the model, then passes
 * the model's title to the page and its item list to the adapter. Pull refresh and load more are
 * turned off, so the refresh layout only needs closing once the request finishes.
 */
package com.mall.trade.module.market.reward

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ListFragmentLayoutBinding
import com.mall.trade.module_goods_detail.beans.BaseResult
import com.mall.trade.mvp_base.BindingFragment
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import org.xutils.http.RequestParams

class RewardDetailsContentFragment : BindingFragment<ListFragmentLayoutBinding>() {

    /**
     * Starts with an empty list; each successful response replaces its data as a whole through
     * setNewData.
     */
    private val contentAdapter = RewardDetailsContentAdapter(mutableListOf())
    private val rewardModel = RewardDetailsModel()

    companion object {
        // Bundle.getString with a default returns that default for a stored null, so a null id
        // passed here reaches the model as an empty string.
        fun newInstance(projectId: String? = "", applyId: String? = ""): RewardDetailsContentFragment {
            return RewardDetailsContentFragment().apply {
                arguments = Bundle().apply {
                    putString("project_id", projectId)
                    putString("apply_id", applyId)
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListFragmentLayoutBinding = ListFragmentLayoutBinding.inflate(inflater, container, false)

    override fun initView() {
        // With no arguments, the model ids stay at whatever values the model gives them.
        arguments?.let {
            rewardModel.projectId = it.getString("project_id", "")
            rewardModel.applyId = it.getString("apply_id", "")
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = contentAdapter
        }
        binding.refreshLayout.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    /**
     * onStart runs again each time the fragment comes back into view, so the list is fetched again
     * and replaced each time.
     */
    override fun onStart() {
        super.onStart()
        requestListInfo()
    }

    private fun requestListInfo() {
        // A non-empty apply id wins. For example, newInstance("p1", "a9") requests progress with
        // apply_id=a9 and ignores p1, while an empty apply id falls back to project info by
        // project_id.
        val params = if (!TextUtils.isEmpty(rewardModel.applyId)) {
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_MY_INCENTIVE_PROJECT_PROJECT_PROGRESS).apply {
                addParameter("apply_id", rewardModel.applyId)
            }
        } else {
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_INCENTIVE_PROJECT_INFO).apply {
                addParameter("project_id", rewardModel.projectId)
            }
        }
        EPNetUtils.get(params, object : OnRequestCallBack<BaseResult>() {
            override fun onSuccess(oldData: String, result: BaseResult?) {
                // The model is built from the raw response string, not the typed result, and the
                // title and list are read only after parsing.
                rewardModel.analysis(JSON.parseObject(oldData))
                setTitle(rewardModel.pageTitle)
                contentAdapter.setNewData(rewardModel.dataList)
            }

            override fun onFinished() {
                super.onFinished()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
    }
}
