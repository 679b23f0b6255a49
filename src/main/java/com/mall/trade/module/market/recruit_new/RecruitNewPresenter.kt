/*
 * Sends the package screen's three requests and hands the results back to the contract's view.
 * packageInfo and buyNow show the loading dialog first, but packagePrice does not. Results are
 * passed on in three different ways: packageInfo forwards data even when it is null, packagePrice
 * falls back to an empty bean, and buyNow calls its block only when data is present. The goods
 * arguments are sent exactly as given, with no encoding or checks here.
 */
package com.mall.trade.module.market.recruit_new

import com.drew.netlib.NetConfigDefine
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.net_util.EPNetUtils

import org.xutils.http.RequestParams

class RecruitNewPresenter : RecruitNewContract.Presenter() {

    override fun packageInfo(packageId: String) {
        view.showLoadingDialog()
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_PACKAGE_INFO)
        params.addParameter("package_id", packageId)
        // The view is handed to the callback base class together with the request.
        EPNetUtils.get(params, object : OnRequestCallBack<RecruitNewPo>(view) {
            override fun onSuccess(oldData: String, result: RecruitNewPo?) {
                view.requestPackageInfoFinish(result?.data)
            }
        })
    }

    override fun packagePrice(packageId: String, mainGoods: String) {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_PACKAGE_PRICE)
        params.addParameter("package_id", packageId)
        params.addParameter("main_goods",mainGoods)
        EPNetUtils.post(params, object : OnRequestCallBack<RecruitNewPricePo>(view) {
            override fun onSuccess(oldData: String, result: RecruitNewPricePo?) {
                // An empty DataBean stands in when data is missing, so the view always gets a
                // bean, with sale_price 0 and empty strings.
                view.requestPackagePriceFinish(result?.data ?: RecruitNewPricePo.DataBean())
            }
        })

    }

    /**
     * The order id goes to block, not to the view, so the caller decides what follows a successful
     * purchase.
     */
    override fun buyNow(packageId: String, adId: String, mainGoods: String, presentGoods: String, noMoreThanNumGoodsJson: String, noMoreThanPriceGoodsJson: String, block: (String) -> Unit) {
        view.showLoadingDialog()
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_PACKAGE_BUY_NOW)
        params.addParameter("package_id", packageId)
        params.addParameter("ad_id", adId)

        params.addParameter("main_goods", mainGoods)
        params.addParameter("present_goods", presentGoods)
        params.addParameter("no_more_than_num", noMoreThanNumGoodsJson)
        params.addParameter("no_more_than_price", noMoreThanPriceGoodsJson)
        EPNetUtils.post(params, object : OnRequestCallBack<SettlementPo>(view) {
            override fun onSuccess(oldData: String, result: SettlementPo?) {
                // When the result or its data is null, block is not called and nothing further
                // happens here.
                result?.data?.let {
                    block(it.pay_order_id)
                }
            }
        })
    }
}
