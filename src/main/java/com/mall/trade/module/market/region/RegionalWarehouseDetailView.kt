/*
 * Builds a detail panel that shows the selected goods in a horizontal list and the gifts in a
 * vertical list. The constructor inflates the layout into this view, wires both lists and makes
 * the close button and root layout call dismiss(). After that, initData(deliveryStationNo) fetches
 * the detail data with one GET request and replaces the contents of both adapters.
 */
package com.mall.trade.module.market.region

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drew.netlib.NetConfigDefine
import com.mall.trade.R
import com.mall.trade.adpater.GoodsAdapter
import com.mall.trade.databinding.ViewRegionalWarehouseDetailLayoutBinding
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.widget.recycler.ZLHorizontalDecoration
import com.mall.trade.widget.recycler.ZLVerticalDecoration
import com.mall.trade.zl.dismiss
import com.mall.trade.zl.dp
import org.xutils.http.RequestParams

class RegionalWarehouseDetailView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayoutCompat(context, attr, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this LinearLayoutCompat, so the panel needs no
     * further addView call.
     */
    private val binding = ViewRegionalWarehouseDetailLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both adapters are internal, so other code in the module can read or replace their data
     * directly.
     */
    internal val mGoodsAdapter = GoodsAdapter(mutableListOf())
    internal val mGiftAdapter = GiftAdapter(mutableListOf())

    init {
        // The close button and the outer root layout both dismiss the panel. A tap on the root
        // area therefore acts like tapping the close button.
        binding.closeView.setOnClickListener { dismiss() }
        binding.rootLayout.setOnClickListener { dismiss() }
        // The fixed item width is set before the adapter is attached, so the first layout pass
        // already uses it.
        mGoodsAdapter.itemWith = context.dp(R.dimen.dp75)
        binding.goodsListView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The same dp_10 spacing is given for all three decoration arguments.
            addItemDecoration(ZLHorizontalDecoration(dp(R.dimen.dp_10), dp(R.dimen.dp_10), dp(R.dimen.dp_10)))
            adapter = mGoodsAdapter
        }
        binding.giftListView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(ZLVerticalDecoration(dp(R.dimen.dp_10)))
            adapter = mGiftAdapter
        }
    }

    /**
     * Each call sends a new request. On success it replaces both lists rather than appending to
     * them, so calling it again for another station shows only the latest response.
     */
    fun initData(deliveryStationNo: String) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_FACTORY_WAREHOUSE_SELECTED_GOODS_DETAILS)
        params.addParameter("delivery_station_no", deliveryStationNo)
        // The empty GoodsDetailsData instance is handed to OnRequestBack, which passes the parsed
        // value back to onSuccess as result.
        val data = GoodsDetailsData()
        EPNetUtils.get(params, object : OnRequestBack<GoodsDetailsData>(data, binding.goodsListView) {
            override fun onSuccess(oldData: String, result: GoodsDetailsData?) {
                // A null result leaves both lists as they were.
                result?.let {
                    mGoodsAdapter.setNewData(it.goodsList)
                    mGiftAdapter.setNewData(it.giftList)
                }
            }
        }.start())
    }

}
