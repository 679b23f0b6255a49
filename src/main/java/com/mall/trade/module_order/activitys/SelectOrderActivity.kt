/*
 * Lists the user's orders for the status passed in, page by page, and returns the tapped order's
 * id to the caller. launch starts it through an ActivityResultLauncher. initView reads the status,
 * makes a row click set the result and finish, and starts the first load through autoRefresh.
 * requestInfo fetches 20 orders per page and either replaces or appends the list, moving page
 * forward only when data arrives.
 */
package com.mall.trade.module_order.activitys

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager

import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ActivityListLayoutBinding
import com.mall.trade.module_order.beans.NewOrderListPo
import com.mall.trade.module_order.beans.OrderBean
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.view.ItemClickListener

import org.xutils.http.RequestParams

class SelectOrderActivity : BindingActivity<ActivityListLayoutBinding>() {

    companion object {
        fun launch(selectOrderLauncher: ActivityResultLauncher<Intent>, context: Context, order_status: String?) {
            val intent = Intent(context, SelectOrderActivity::class.java)
            intent.putExtra("order_status", order_status)
            selectOrderLauncher.launch(intent)
        }
    }

    override fun getViewBinding() = ActivityListLayoutBinding.inflate(layoutInflater)

    val mAdapter = SelectOrderAdapter(ArrayList())
    /**
     * Empty when the launching intent carried no order_status.
     */
    var status = ""
    /**
     * Last page that returned data; load more asks for page + 1, and a failed call or null data
     * leaves it unchanged, so the same page is asked for again.
     */
    var page = 1

    override fun onStart() {
        super.onStart()
    }

    override fun initView() {
        status = intent.getStringExtra("order_status") ?: ""
        mAdapter.itemClickListener = object : ItemClickListener<OrderBean>() {
            override fun onItemClick(clickLogicType: String?, position: Int, itemData: OrderBean) {
                val intent = Intent()
                // oid is concatenated onto an empty string, so the extra is always a String.
                intent.putExtra("order_id", "" + itemData.oid)
                this@SelectOrderActivity.setResult(RESULT_OK, intent)
                this@SelectOrderActivity.finish()
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        binding.refreshLayout.apply {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setOnRefreshListener { requestInfo(1) }
            setOnLoadMoreListener { requestInfo(page + 1) }
            autoRefresh()
        }
    }

    private fun requestInfo(tPage: Int) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_ORDER_LIST)
        params.addParameter("status", status)
        params.addParameter("page", "" + tPage)
        params.addParameter("perpage", "20")

        EPNetUtils.get(params, object : OnRequestCallBack<NewOrderListPo>() {
            override fun onSuccess(oldData: String, result: NewOrderListPo?) {
                result?.data?.let {
                    // Page 1 replaces the list, so a pull-to-refresh drops older rows; later pages
                    // append.
                    if (tPage == 1) {
                        mAdapter.setNewData(it)
                    } else {
                        mAdapter.addData(it)
                    }
                    page = tPage
                }
            }

            override fun onFinished() {
                super.onFinished()
                // Both are ended here, whichever gesture started the request.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

}
