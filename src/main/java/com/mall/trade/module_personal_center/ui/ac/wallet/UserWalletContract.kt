/*
 * Pairs a wallet presenter that fetches one page of records with a view that receives the parsed
 * data and page number.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.mvp_base.BasePresenter
import com.mall.trade.mvp_base.IBaseView

interface UserWalletContract {
    interface View : IBaseView {
        fun requestWalletFinish(wallet: UserWalletDataBean, page: Int)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun walletInfo(type: String, latestLime: String, page: Int)
    }
}
