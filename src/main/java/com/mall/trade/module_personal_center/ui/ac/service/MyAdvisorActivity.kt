/*
 * Shows a list of advisors in a RecyclerView, loaded from one of two endpoints chosen by the
 * isWechat flag that launch passes in. initView reads the flag, attaches the adapter and then
 * starts exactly one GET request. That request's success callback replaces the adapter's data. The
 * isWechat endpoint returns a single record, which is wrapped in a one-element list so the same
 * adapter can render both responses.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ViewMyAdvisorLayoutBinding
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.view.MyAdvisorAdapter
import com.mall.trade.view.MyAdvisorPo

import org.xutils.http.RequestParams

class MyAdvisorActivity : BindingActivity<ViewMyAdvisorLayoutBinding>() {
    /**
     * Set from the intent extra in initView, and false when that extra is absent.
     */
    var isWechat = false

    /**
     * Starts empty; each successful response replaces its whole contents through setNewData.
     */
    val mAdapter = MyAdvisorAdapter(arrayListOf())

    override fun getViewBinding(): ViewMyAdvisorLayoutBinding =
        ViewMyAdvisorLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        isWechat = intent.getBooleanExtra("isWechat", false)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Only this branch sets a title; the other path keeps the title the activity already has.
        if (isWechat) {
            setTitle("我的业务员")
            initDataWechat()
        } else {
            initData()
        }
    }

    fun initData() {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_USER_MY_ADVISOR)
        EPNetUtils.get(params, object : OnRequestCallBack<MyAdvisorPo>() {
            override fun onSuccess(oldData: String, result: MyAdvisorPo?) {
                // A null result or null data list leaves the current rows in place.
                result?.data?.let { mAdapter.setNewData(it) }
            }
        })
    }

    private fun initDataWechat() {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_USER_PARTNER_WECHAT)
        EPNetUtils.get(params, object : OnRequestCallBack<MyAdvisorWechatPo>() {
            override fun onSuccess(oldData: String, result: MyAdvisorWechatPo) {
                result.data?.let { mAdapter.setNewData(arrayListOf(it)) }
            }
        })
    }

    companion object {
        /**
         * The extra key must match the "isWechat" key that initView reads, or the flag silently
         * falls back to false.
         */
        fun launch(fromActivity: Context, isWechat: Boolean) {
            val intent = Intent(fromActivity, MyAdvisorActivity::class.java)
            intent.putExtra("isWechat", isWechat)
            fromActivity.startActivity(intent)
        }
    }
}
