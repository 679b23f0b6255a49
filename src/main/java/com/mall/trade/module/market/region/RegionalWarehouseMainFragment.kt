/*
 * Hosts one child list fragment under a search box and an optional pair of delivery tabs. On setup
 * it attaches the child and then fetches the tab list. A non-null reply fills the tabs and loads
 * the child, while a null reply leaves the child unloaded. Each tab keeps its station number in
 * its view tag, and clicking a tab copies that tag into the child and reloads it.
 */
package com.mall.trade.module.market.region

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.HomeContentLayoutBinding
import com.mall.trade.module_main_page.activity.SearchActivity
import com.mall.trade.mvp_base.BindingFragment
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.util.Logger
import com.mall.trade.util.loadImage
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.zl.setVisibility
import org.xutils.http.RequestParams

/**
 * ======================================================================
 *
 * 描述：区域仓主页
 *
 * ======================================================================
 */
class RegionalWarehouseMainFragment : BindingFragment<HomeContentLayoutBinding>() {

    /**
     * Created once and reused for every tab switch; the tabs only change its deliveryStationNo and
     * call initData again.
     */
    val fragment: RegionalWarehouseFragment = RegionalWarehouseFragment.newInstance("")


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeContentLayoutBinding {
        return HomeContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.run {
            viewSearchBox.setOnClickListener {
                SearchActivity.launch(context)
            }
            // The chosen tab ends with the container's isSelected false and its title and tip
            // true, the same pattern the reply applies from each entry's seleted flag.
            periodView.setOnClickListener {
                periodView.isSelected = false
                todayView.isSelected = true
                periodTitleView.isSelected = true
                periodTipView.isSelected = true
                todayTitleView.isSelected = false
                todayTipView.isSelected = false
                // The tag is the station number stored by the tab-list reply, so the child reloads
                // with the clicked tab's station.
                fragment.deliveryStationNo = periodView.tag.toString()
                fragment.initData()
            }
            todayView.setOnClickListener {
                todayView.isSelected = false
                periodView.isSelected = true
                periodTitleView.isSelected = false
                periodTipView.isSelected = false
                todayTitleView.isSelected = true
                todayTipView.isSelected = true
                fragment.deliveryStationNo = todayView.tag.toString()
                fragment.initData()
            }
        }
        // The child is added to contentLayout before the tab request goes out, and the reply then
        // sets its station and calls initData.
        childFragmentManager.beginTransaction().add(binding.contentLayout.id, fragment).commit()
        requestGetTabList("")
    }

    private fun requestGetTabList(deliveryStationNo: String?) {
        val path = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FACTORY_WAREHOUSE_GET_TAB_LIST

        val params = RequestParams(path)
        params.addParameter("delivery_station_no", deliveryStationNo)

        EPNetUtils.get(
            params,
            object : OnRequestBack<WarehouseTabBean>(WarehouseTabBean(), binding.periodView) {
                override fun onSuccess(oldData: String, result: WarehouseTabBean?) {
                    result?.run {
                        // Tabs appear only when the reply has two or more entries, and entries
                        // past the second are ignored. With fewer entries the top bar is hidden,
                        // but the child still loads.
                        if (list.size > 1) {
                            binding.topView.setVisibility(true)

                            binding.periodView.tag = list[0].deliveryStationNo
                            binding.periodTitleView.text = list[0].name
                            binding.periodTipView.text = list[0].desc
                            binding.periodIconView.loadImage(list[0].icon)
                            binding.periodView.isSelected = !list[0].seleted
                            binding.periodTitleView.isSelected = list[0].seleted
                            binding.periodTipView.isSelected = list[0].seleted

                            binding.todayView.tag = list[1].deliveryStationNo
                            binding.todayTitleView.text = list[1].name
                            binding.todayTipView.text = list[1].desc
                            binding.todayView.isSelected = !list[1].seleted
                            binding.todayTitleView.isSelected = list[1].seleted
                            binding.todayTipView.isSelected = list[1].seleted

                            // The child gets the station number sent with this request, not one
                            // from the list. On the initial call that is the empty string, and a
                            // null argument also becomes "".
                            fragment.deliveryStationNo = deliveryStationNo ?: ""
                            fragment.initData()
                        } else {
                            binding.topView.setVisibility(false)

                            fragment.deliveryStationNo = deliveryStationNo ?: ""
                            fragment.initData()
                        }
                    }
                }
            })
    }

    override fun onStart() {
        super.onStart()
        Logger.v("--------------------RegionalWarehouseMainFragment-------")

    }
}
