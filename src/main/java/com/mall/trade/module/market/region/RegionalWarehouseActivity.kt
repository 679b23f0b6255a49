/*
 * Opens a screen that hosts RegionalWarehouseFragment and hands it a goods ID and a warehouse
 * station number received as intent extras. launch writes both extras and initView reads them back
 * under the same key strings, so those keys must stay matched.
 */
package com.mall.trade.module.market.region

import android.content.Context
import android.content.Intent
import com.mall.trade.databinding.FragmentLayoutBinding
import com.mall.trade.mvp_base.BindingActivity

class RegionalWarehouseActivity : BindingActivity<FragmentLayoutBinding>() {
    override fun getViewBinding(): FragmentLayoutBinding {
        return FragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        transparentStatusBar()
        val gid = intent.getStringExtra("gid")
        val deliveryStationNo = intent.getStringExtra("delivery_station_no")
        // newInstance takes the station number first and the goods ID second, which is the reverse
        // of launch's parameter order; either extra is null if absent.
        supportFragmentManager.beginTransaction()
                .add(binding.contentLayout.id, RegionalWarehouseFragment.newInstance(deliveryStationNo,gid))
                .commit()
    }
    companion object{
        /**
         * @param gid 商品ID
         * @param deliveryStationNo 仓库编号
         */
        fun launch(context: Context,gid: String?, deliveryStationNo: String?) {
            val intent = Intent(context, RegionalWarehouseActivity::class.java)
            intent.putExtra("gid", gid)
            intent.putExtra("delivery_station_no", deliveryStationNo)
            context.startActivity(intent)
        }
    }
}
