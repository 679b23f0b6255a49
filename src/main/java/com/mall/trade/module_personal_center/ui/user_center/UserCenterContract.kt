package com.mall.trade.module_personal_center.ui.user_center

import com.mall.trade.mvp_base.BasePresenter
import com.mall.trade.mvp_base.IBaseView

/**
 * Contract linking the user center screen to its presenter.
 */
interface UserCenterContract {

    interface View : IBaseView {

        /**
         * Receives the previous data as a string together with the newly parsed data, which may be
         * null.
         */
        fun requestUserInfoFinish(oldData: String?,data: UserAccountDataBean?)

    }

    abstract class IPresenter : BasePresenter<View>() {

        abstract fun requestUserInfo()

    }

}
