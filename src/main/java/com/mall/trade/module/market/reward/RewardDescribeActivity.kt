/*
 * Shows the reward content for one project, stage and task. Their ids arrive as intent extras from
 * launch and are read in initView before the single GET in requestInfo. The raw response is handed
 * to modelData, and its dataList replaces the adapter's items. When a coupon row calls back with
 * its gid, a confirmation dialog opens first. Only its confirm button leads to settlement, which
 * posts a buy-now request and opens PaymentActivity with the returned order id.
 */
package com.mall.trade.module.market.reward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ActivityListLayoutBinding
import com.mall.trade.module.market.store.need.box.SettlementDataBean
import com.mall.trade.module_goods_detail.beans.BaseResult
import com.mall.trade.module_payment.activity.PaymentActivity
import com.mall.trade.module_payment.bean.PaymentActivityBean
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.view.HintView
import com.mall.trade.zl.show
import com.mall.trade.zl.showProgressDialog
import org.xutils.http.RequestParams

/**
 * 悬赏内容查看
 */
class RewardDescribeActivity : BindingActivity<ActivityListLayoutBinding>() {
    private var projectId: String? = null
    private var stageId: String? = null
    private var taskId: String? = null

    /**
     * The lambda runs only when a row triggers it, so HintView(this) gets the live activity. The
     * gid passes through unchanged to settlement once the user confirms, and the dialog is
     * dismissed before the request starts.
     */
    private val contentAdapter: RewardDescribeContentAdapter =
        RewardDescribeContentAdapter(arrayListOf()) {
            HintView(this).show { hintView, dialog ->
                hintView.initData("优惠券购买后不支持退款，请确认是否购买")
                hintView.setConfirm {
                    dialog.dismiss()
                    settlement(it)
                }
            }
        }

    private val modelData: RewardDescribeModel = RewardDescribeModel()

    override fun getViewBinding(): ActivityListLayoutBinding =
        ActivityListLayoutBinding.inflate(layoutInflater)

    companion object {
        // The extra keys here must match the ones initView reads. Null ids are stored as null
        // extras and later sent as the request parameters.
        fun launch(context: Context, projectId: String?, taskId: String?,stageId: String?){
            val intent = Intent(context, RewardDescribeActivity::class.java)
            intent.putExtra("projectId",projectId)
            intent.putExtra("taskId",taskId)
            intent.putExtra("stageId",stageId)
            context.startActivity(intent)
        }
    }

    /**
     * The ids are read before requestInfo because the request is built from them. Refresh and
     * load-more are both off, so only this one request fills the list.
     */
    override fun initView() {
        transparentStatusBar(Color.WHITE)
        switchStatusColor(true)
        projectId = intent.getStringExtra("projectId")
        stageId = intent.getStringExtra("stageId")
        taskId = intent.getStringExtra("taskId")
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = contentAdapter
        }
        requestInfo()
    }

    private fun requestInfo() {
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_MY_INCENTIVE_PROJECT_STAGE_DESC).apply {
                addParameter("project_id", projectId)
                addParameter("stage_id", stageId)
                addParameter("task_id", taskId)
            }
        EPNetUtils.get(params, object : OnRequestCallBack<BaseResult>() {
            // Parsing uses the raw response string oldData, not the BaseResult, and setNewData
            // replaces any items shown before.
            override fun onSuccess(oldData: String, result: BaseResult?) {
                modelData.analysis(JSON.parseObject(oldData))
                contentAdapter.setNewData(modelData.dataList)
            }
        })
    }

    /**
     * Shows a progress dialog, then posts the coupon gid. A null result leaves the screen as it
     * is; otherwise PaymentActivity opens for the order id in pay_order_id.
     */
    private fun settlement(gid: String) {
        binding.recyclerView.showProgressDialog()
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_CART_COUPON_GOODS_BUY_NOW).apply {
                addParameter("gid", gid)
            }
        EPNetUtils.post(params, object : OnRequestBack<SettlementDataBean>(
            SettlementDataBean(),
            binding.recyclerView
        ) {
            override fun onSuccess(oldData: String, result: SettlementDataBean?) {
                result?.let {
                    PaymentActivity.skip(context as Activity, null, PaymentActivityBean().apply {
                        orderId = it.pay_order_id
                    })
                }
            }

        }.start())
    }

}
