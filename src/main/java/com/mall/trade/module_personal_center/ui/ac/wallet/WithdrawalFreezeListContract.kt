package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.mvp_base.BasePresenter
import com.mall.trade.mvp_base.IBaseView

/**
 * The freeze list screen and its presenter exchange data through this contract.
 */
interface WithdrawalFreezeListContract {
    interface View : IBaseView {
        fun requestWalletFinish(wallet: WithdrawalFreezeListDataBean)
    }

    abstract class Presenter : BasePresenter<View>() {
        /**
         * Requests one page of records of the given type for the list screen.
         */
        abstract fun walletInfo(type: String, page: Int)
    }
}
