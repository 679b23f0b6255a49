/*
 * Declares the MVP contract for the regional warehouse screen. A presenter implementing IPresenter
 * loads the header, category, goods-list and selected-amount data for a delivery station, and
 * reports each result to the View through the matching requestXxxFinish callback.
 * requestSettlement has no View callback here.
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.BaseBean
import com.mall.trade.mvp_base.BasePresenter
import com.mall.trade.mvp_base.IBaseView

interface RegionalWarehouseContract {
    interface View: IBaseView {
        fun requestGetHeaderInfoFinish(data: RegionalWarehouseHeaderInfoBean)
        fun requestCategoryListInfoFinish(oldData: String, data: RegionalWarehouseTypeBean)
        fun requestGoodsListInfoFinish(oldData: String, goodsList: MutableList<BaseBean>)
        fun requestSelectedGoodsAmountFinish(oldData: String, data: RegionalWarehouseAmountBean)
    }

    abstract class IPresenter: BasePresenter<View>() {
        abstract fun requestGetHeaderInfo(deliveryStationNo: String)
        abstract fun requestCategoryListInfo(deliveryStationNo: String, gid: String?, cid: String?)
        /**
         * needRefresh defaults to false, so callers that leave it out get the non-refresh
         * behaviour of whichever presenter implements this.
         */
        abstract fun requestGoodsListInfo(cid: String, deliveryStationNo: String, tempType: RegionalWarehouseTypeItemBean, needRefresh: Boolean = false)
        /**
         * block takes an Int success value and defaults to a no-op, so callers that don't need the
         * outcome can leave it out.
         */
        abstract fun requestSelectedGoodsAmount(productId: String, num: Int, deliveryStationNo: String, block: (success: Int) -> Unit = {})
        abstract fun requestSettlement(deliveryStationNo: String)
    }
}
