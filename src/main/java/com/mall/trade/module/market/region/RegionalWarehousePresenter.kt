/*
 * Backs a regional warehouse screen by sending its network requests: category list, goods list per
 * category, quantity change, settlement and header info. Each method builds RequestParams from a
 * base address and an endpoint, runs it through EPNetUtils with an OnRequestBack bound to the
 * view, and passes any non-null parsed result to the view's matching callback. A null result is
 * dropped, and the view hears nothing. Goods lists are cached in the list of each category's
 * RegionalWarehouseTypeItemBean, so a category can be shown again without a request. A successful
 * settlement opens the payment screen.
 */
package com.mall.trade.module.market.region

import android.text.TextUtils
import com.drew.netlib.NetConfigDefine
import com.mall.trade.module.market.store.need.box.SettlementDataBean
import com.mall.trade.module_payment.activity.PaymentActivity
import com.mall.trade.module_payment.bean.PaymentActivityBean
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.util.net_util.EPNetUtils
import org.xutils.http.RequestParams

class RegionalWarehousePresenter : RegionalWarehouseContract.IPresenter() {
    /**
     * gid and cid are nullable and are added to the request as given.
     */
    override fun requestCategoryListInfo(deliveryStationNo: String, gid: String?, cid: String?) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FACTORY_WAREHOUSE_CATEGORY_LIST)
        params.addParameter("gid", gid)
        params.addParameter("delivery_station_no", deliveryStationNo)
        params.addParameter("cid", cid)
        EPNetUtils.get(params, object : OnRequestBack<RegionalWarehouseTypeBean>(RegionalWarehouseTypeBean(), view) {
            override fun onSuccess(oldData: String, result: RegionalWarehouseTypeBean?) {
                result?.let {
                    view.requestCategoryListInfoFinish(oldData, result)
                }
            }
        }.start())
    }

    override fun requestGoodsListInfo(cid: String, deliveryStationNo: String, tempType: RegionalWarehouseTypeItemBean, needRefresh: Boolean) {
        // A non-empty cache is reused unless needRefresh is set. On this path oldData is an empty
        // string, so the view must not depend on it.
        if (tempType.list.isNotEmpty() && !needRefresh) {
            // 现有数据，则直接使用
            view.requestGoodsListInfoFinish("", tempType.list)
        } else {
            val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FACTORY_WAREHOUSE_GOODS_LIST)
            params.addParameter("cid", cid)
            params.addParameter("delivery_station_no", deliveryStationNo)
            EPNetUtils.get(params, object : OnRequestBack<RegionalWarehouseGoodsBean>(RegionalWarehouseGoodsBean(), view) {
                override fun onSuccess(oldData: String, result: RegionalWarehouseGoodsBean?) {

                    result?.let {
                        // Clearing before addAll replaces the cache instead of appending to it.
                        // Example: if the server returns 5 goods and featured has an img_url, the
                        // list ends with 6 entries and the featured banner at index 0. Its
                        // itemType is 9000, as set in RegionalWarehouseTypeItemBean.analysis.
                        tempType.list.clear()
                        tempType.list.addAll(it.list)

                        if (!TextUtils.isEmpty(tempType.featured.img_url)){
                            tempType.list.add(0, tempType.featured)
                        }

                        view.requestGoodsListInfoFinish(oldData, tempType.list)
                    }
                }
            }.start())
        }
    }

    override fun requestSelectedGoodsAmount(productId: String, num: Int, deliveryStationNo: String, block: (Int) -> Unit) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_FACTORY_WAREHOUSE_SELECTED_GOODS_AMOUNT)
        params.addParameter("product_id", productId)
        params.addParameter("num", num)
        params.addParameter("delivery_station_no", deliveryStationNo)
        EPNetUtils.post(params, object : OnRequestBack<RegionalWarehouseAmountBean>(RegionalWarehouseAmountBean(), view) {
            override fun onSuccess(oldData: String, result: RegionalWarehouseAmountBean?) {
                result?.let {
                    // The caller's block gets the requested num before the view callback runs, and
                    // only after a non-null response. The caller's count therefore changes only
                    // after the server has answered.
                    block(num)
                    view.requestSelectedGoodsAmountFinish(oldData, result)
                }
            }
        }.start())
    }

    override fun requestSettlement(deliveryStationNo: String) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_FACTORY_WAREHOUSE_SETTLEMENT)
        params.addParameter("delivery_station_no", deliveryStationNo)
        EPNetUtils.post(params, object : OnRequestBack<SettlementDataBean>(SettlementDataBean(), view) {
            override fun onSuccess(oldData: String, result: SettlementDataBean?) {
                // The order id from the settlement response becomes PaymentActivityBean.orderId.
                // On a null result no screen is opened.
                result?.let {
                    // 跳转支付
                    PaymentActivity.skip(view.context, PaymentActivityBean().apply {
                        orderId = it.pay_order_id
                    })
                }
            }
        }.start())
    }

    override fun requestGetHeaderInfo(deliveryStationNo: String) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FACTORY_WAREHOUSE_GET_HEADER_INFO)
        params.addParameter("delivery_station_no", deliveryStationNo)
        EPNetUtils.get(params, object : OnRequestBack<RegionalWarehouseHeaderInfoBean>(RegionalWarehouseHeaderInfoBean(), view) {
            override fun onSuccess(oldData: String, result: RegionalWarehouseHeaderInfoBean?) {
                result?.let {
                    // Unlike the other callbacks, this one gets only the parsed bean and not
                    // oldData.
                    view.requestGetHeaderInfoFinish(result)
                }
            }
        }.start())
    }
}
