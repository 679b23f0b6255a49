/*
 * Shows a two-column paged goods list for the warehouse id given to launch. Refresh reloads page
 * 1, and load-more asks for the page after the last one that loaded. A page-1 reply replaces the
 * data and sets the screen title, while later pages append. Tapping an item opens its details. The
 * cart button checks login first and then opens a bottom sheet for that item's periodic delivery.
 */
package com.mall.trade.module.market.region

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.drew.netlib.NetConfigDefine
import com.mall.trade.adpater.GoodsAdapter
import com.mall.trade.adpater.GoodsBean
import com.mall.trade.view.ItemClickListener
import com.mall.trade.databinding.RegionalWarehousePeriodicDeliveryActivityBinding
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity
import com.mall.trade.module_main_page.item_decoration.SpaceItemDecoration
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.util.DensityUtil
import com.mall.trade.util.LoginCacheUtil
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.zl.showAnimationFromBottom
import org.xutils.http.RequestParams

/**
 * ======================================================================
 *
 * 描述：周期购列表
 *
 * ======================================================================
 */
class RegionalWarehousePeriodicDeliveryActivity : BindingActivity<RegionalWarehousePeriodicDeliveryActivityBinding>() {
    companion object {
        /**
         * The id travels as the "wid" extra. initView reads it back and falls back to an empty
         * string when it is absent.
         */
        fun launch(context: Context, wid: String? = "") {
            val intent = Intent(context, RegionalWarehousePeriodicDeliveryActivity::class.java)
            intent.putExtra("wid", wid)
            context.startActivity(intent)
        }
    }

    private var wid: String = ""

    /**
     * This holds the last page whose reply parsed to a non-null result, since it is set only in
     * onSuccess. For example, with page 2, load-more requests 3; if that fails, the next pull
     * requests 3 again.
     */
    private var page = 1

    private val mGoodsAdapter = GoodsAdapter(ArrayList())

    override fun getViewBinding(): RegionalWarehousePeriodicDeliveryActivityBinding {
        return RegionalWarehousePeriodicDeliveryActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        transparentStatusBar()
        switchStatusColor(true)

        wid = intent.getStringExtra("wid") ?: ""

        binding.refreshLayout.run {
            setOnRefreshListener {
                requestGoodsList(1)
            }
            setOnLoadMoreListener {
                requestGoodsList(page + 1)
            }
        }

        mGoodsAdapter.setOnCartClickListener(object : ItemClickListener<GoodsBean>() {
          override fun onItemClick(clickLogicType: String?, position: Int, itemData: GoodsBean?) {
            // A false result from checkLogin stops here, so the sheet is not built.
            if (!LoginCacheUtil.checkLogin(this@RegionalWarehousePeriodicDeliveryActivity)) return

            // The sheet uses topBgView's context and receives the item's gid and purchase mode id
            // through the showAnimationFromBottom callback. A null itemData passes two nulls.
            PeriodicDeliveryView(
                binding.topBgView.context
            ).showAnimationFromBottom { periodicDeliveryView, _ ->
                periodicDeliveryView.initData(
                    itemData?.gid,
                    itemData?.purchaseModeId
                )
            }
          }
        })

        binding.recyclerView.run {
            // There are two columns, with 5dp converted to pixels for both gaps, and a span count
            // of 2 to match the layout manager.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                SpaceItemDecoration(
                    DensityUtil.dipToPx(context, 5f),
                    DensityUtil.dipToPx(context, 5f),
                    2
                )
            )
            adapter = mGoodsAdapter

            mGoodsAdapter.setOnItemClickListener { adapter, view, position ->
                val goodsBean = adapter.data[position] as GoodsBean
                NewGoodDetailActivity.launch(
                    context,
                    goodsBean.gid, "region_warehouse", goodsBean.purchaseModeId
                )
            }
        }
        requestGoodsList(1)
    }

    private fun requestGoodsList(tempPage: Int) {
        val path = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_REGION_WAREHOUSE_GOODS_LIST

        val params = RequestParams(path)
        params.addParameter("wid", wid)
        params.addParameter("page", "" + tempPage)
        // Each request asks for ten items per page.
        params.addParameter("perpage", "10")

        EPNetUtils.get(
            params,
            object : OnRequestBack<RegionalWarehousePeriodicDeliveryData>(
                RegionalWarehousePeriodicDeliveryData()
            ) {
                override fun onSuccess(
                    oldData: String,
                    result: RegionalWarehousePeriodicDeliveryData?
                ) {
                    result?.run {
                        page = tempPage

                        // Page 1 comes from the first load or from a refresh. It replaces the list
                        // and sets the activity title from the reply's page title.
                        if (page == 1) {
                            title = pageTitle
                            mGoodsAdapter.setNewData(list)
                        } else {
                            mGoodsAdapter.addData(list)
                        }
                    }
                }

                override fun onFinished() {
                    super.onFinished()

                    // The same handler serves both refresh and load-more, so both indicators are
                    // finished rather than tracking which one started.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        )
    }

}
