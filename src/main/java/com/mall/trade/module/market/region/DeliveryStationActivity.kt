/*
 * Shows a delivery-station screen: a RegionalWarehouseFragment that fills the content area, and an
 * optional two-tab bar above it. The station number arrives as an intent extra and is handed to
 * the fragment. The fragment's first load waits until the tab-list request has answered. Tapping a
 * tab copies that tab's station number, stored in the view's tag, into the fragment and reloads
 * it. The same fragment instance is reused for every load.
 */
package com.mall.trade.module.market.region

import android.content.Context
import android.content.Intent

import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ActivityDeliveryStationLayoutBinding
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.util.loadImage
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.zl.setVisibility
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.xutils.http.RequestParams

class DeliveryStationActivity : BindingActivity<ActivityDeliveryStationLayoutBinding>() {
    companion object {
        /**
         * The extra key must match the one read back in initView.
         */
        fun launch(context: Context, deliveryStationNo: String?) {
            context.startActivity(
                Intent(context, DeliveryStationActivity::class.java).apply {
                    putExtra("delivery_station_no", deliveryStationNo)
                }
            )
        }
    }

    /**
     * Created with the activity and reused, so tab taps only change its station number and call
     * initData again.
     */
    val fragment = RegionalWarehouseFragment.newInstance()

    override fun getViewBinding(): ActivityDeliveryStationLayoutBinding {
        return ActivityDeliveryStationLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        transparentStatusBar()

        val deliveryStationNo = intent.getStringExtra("delivery_station_no")

        // The chosen tab's container gets isSelected false and the other gets true, while the
        // chosen tab's title and tip get true. The container flag is therefore the inverse of
        // "chosen", the same inversion the tab-list handler applies from seleted.
        binding.periodView.setOnClickListener {
            binding.periodView.isSelected = false
            binding.todayView.isSelected = true

            binding.periodTitleView.isSelected = true
            binding.periodTipView.isSelected = true

            binding.todayTitleView.isSelected = false
            binding.todayTipView.isSelected = false

            // The tag is only written by the tab-list response, so this reads the station number
            // the server returned for the first entry.
            fragment.deliveryStationNo = binding.periodView.tag.toString()
            fragment.initData()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.todayView.setOnClickListener {
            binding.todayView.isSelected = false
            binding.periodView.isSelected = true

            binding.periodTitleView.isSelected = false
            binding.periodTipView.isSelected = false

            binding.todayTitleView.isSelected = true
            binding.todayTipView.isSelected = true

            // Reads the station number the server returned for the second entry.
            fragment.deliveryStationNo = binding.todayView.tag.toString()
            fragment.initData()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Data is loaded once the tab list has arrived
        fragment.deliveryStationNo = deliveryStationNo ?: ""
        // Set before the add transaction is committed, so the flag is already in place when the
        // fragment is attached.
        fragment.needInitData = false
        supportFragmentManager.beginTransaction()
            .add(binding.contentLayout.id, fragment)
            .commit()

        // Issued after the fragment is added, so the response handler can call initData on it.
        requestGetTabList(deliveryStationNo)

    }

    private fun requestGetTabList(deliveryStationNo: String?) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FACTORY_WAREHOUSE_GET_TAB_LIST)
        params.addParameter("delivery_station_no", deliveryStationNo)
        EPNetUtils.get(
            params,
            object : OnRequestBack<WarehouseTabBean>(WarehouseTabBean(), binding.periodView) {
                // When the result is null nothing happens, and the fragment receives no initData
                // call from this activity.
                override fun onSuccess(oldData: String, result: WarehouseTabBean?) {
                    result ?: return
                    // Only the first two entries are used. With three or more, the rest are
                    // ignored; with zero or one, the bar is hidden and only the fragment loads.
                    if (result.list.size > 1) {
                        binding.topView.setVisibility(true)

                        binding.periodView.tag = result.list[0].deliveryStationNo
                        binding.periodTitleView.text = result.list[0].name
                        binding.periodTipView.text = result.list[0].desc
                        binding.periodIconView.loadImage(result.list[0].icon)
                        // For example, if the first entry has seleted = true, its title and tip
                        // become selected and its container does not.
                        binding.periodView.isSelected = !result.list[0].seleted
                        binding.periodTitleView.isSelected = result.list[0].seleted
                        binding.periodTipView.isSelected = result.list[0].seleted

                        binding.todayView.tag = result.list[1].deliveryStationNo
                        binding.todayTitleView.text = result.list[1].name
                        binding.todayTipView.text = result.list[1].desc
                        binding.todayView.isSelected = !result.list[1].seleted
                        binding.todayTitleView.isSelected = result.list[1].seleted
                        binding.todayTipView.isSelected = result.list[1].seleted

                        // The first load uses the station number from the intent, not from either
                        // tab.
                        fragment.deliveryStationNo = deliveryStationNo ?: ""
                        fragment.initData()
                    } else {
                        binding.topView.setVisibility(false)
                        fragment.deliveryStationNo = deliveryStationNo ?: ""
                        fragment.initData()
                    }
                }
            }
        )
    }
}
