package com.mall.trade.module_personal_center.ui.user_center

import com.mall.trade.mvp_base.BasePresenter
import com.mall.trade.mvp_base.IBaseView

/**
 * Contract linking the user center screen to its presenter.
 */
interface UserCenterContract {

    interface View : IBaseView {

        /**
         * Receives the raw response text together with the parsed data.
         */
        fun requestUserInfoFinish(oldData: String,data: UserAccountDataBean)

    }

    abstract class IPresenter : BasePresenter<View>() {

        abstract fun requestUserInfo()

    }

}
