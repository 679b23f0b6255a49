/*
 * Shows the supply package options for one rule and delivery station and lets the user pick one.
 * launch packs four string extras, and initView reads them back into fields before the first load.
 * Tapping a selectable item posts the selection, then reloads the whole list so the new state
 * comes from the server. Pull-to-refresh and load-more are off, so only these two requests change
 * the list.
 */
package com.mall.trade.module.market.region

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ActivityListLayoutBinding
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.util.net_util.EPNetUtils
import org.xutils.http.RequestParams

/**
 * 补货大礼包
 *
 */
class SupplyPackageActivity : BindingActivity<ActivityListLayoutBinding>() {

    companion object {
        /**
         * Every argument may be null. A null extra reads back as null and is sent to the server
         * that way.
         */
        fun launch(context: Context, ruleId: String?, deliveryStationNo: String?, packageType: String?, modeId: String?) {
            val intent = Intent(context, SupplyPackageActivity::class.java)
            intent.putExtra("rule_id", ruleId)
            intent.putExtra("delivery_station_no", deliveryStationNo)
            intent.putExtra("package_type", packageType)
            intent.putExtra("mode_id", modeId)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityListLayoutBinding {
        return ActivityListLayoutBinding.inflate(layoutInflater)
    }

    private var ruleId: String? = null
    private var deliveryStationNo: String? = null
    private var packageType: String? = null
    private var modeId: String? = null

    /**
     * The adapter starts empty, and setNewData in requestDataInfo fills it.
     */
    private val mContentAdapter = ContentAdapter(mutableListOf())

    override fun initView() {

        ruleId = intent.getStringExtra("rule_id")
        deliveryStationNo = intent.getStringExtra("delivery_station_no")
        packageType = intent.getStringExtra("package_type")
        modeId = intent.getStringExtra("mode_id")

        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)

        // Each adapter item is cast to SupplyPackageItemBean. Taps on items whose selectable flag
        // is false send nothing.
        mContentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SupplyPackageItemBean
            if (item.selectable) {
                requestSelect(item.materialKitId, item.presentType, item.modeId)
            }
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mContentAdapter

        // This call has to come after the extras are read, because the query parameters come from
        // those fields.
        requestDataInfo()
    }

    /**
     * 获取基本数据
     */
    private fun requestDataInfo() {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FACTORY_WAREHOUSE_MATERIAL_KIT)
        params.addQueryStringParameter("rule_id", ruleId)
        params.addQueryStringParameter("delivery_station_no", deliveryStationNo)
        params.addQueryStringParameter("package_type", packageType)
        params.addQueryStringParameter("mode_id", modeId)

        EPNetUtils.get(params, object : OnRequestBack<SupplyPackageBean>(SupplyPackageBean(), binding.recyclerView) {
            override fun onSuccess(oldData: String, result: SupplyPackageBean?) {
                result?.let {
                    // setNewData replaces the whole list rather than merging, so items the server
                    // no longer returns disappear.
                    mContentAdapter.setNewData(it.list)
                }
            }
        })
    }

    /**
     * 发起选择
     * @param materialKitId String?
     * @param presentType String?
     * @param modeId String?
     */
    private fun requestSelect(materialKitId: String?, presentType: String?, modeId: String?) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_FACTORY_WAREHOUSE_SELECTED_MATERIAL_KIT)
        // rule_id, delivery_station_no and package_type come from the intent. The modeId parameter
        // hides the field of the same name, so the tapped item's mode id is sent, not the one from
        // the intent.
        params.addQueryStringParameter("rule_id", ruleId)
        params.addQueryStringParameter("delivery_station_no", deliveryStationNo)
        params.addQueryStringParameter("material_kit_id", materialKitId)
        params.addQueryStringParameter("package_type", packageType)
        params.addQueryStringParameter("present_type", presentType)
        params.addQueryStringParameter("mode_id", modeId)

        EPNetUtils.post(params, object : OnRequestBack<SupplyPackageBean>(SupplyPackageBean(), binding.recyclerView) {
            override fun onSuccess(oldData: String, result: SupplyPackageBean?) {
                // The response body is not read. Any success, even with a null result, reloads the
                // list so the selection shows as the server now has it.
                requestDataInfo()
            }
        }.start())
    }


}
