/*
 * Pairs the view callback that receives parsed platform-rights data with the presenter method that
 * fetches it for a month and a rights type.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.mvp_base.BasePresenter
import com.mall.trade.mvp_base.IBaseView

/**
 * TapPin权限
 */
interface TaPinRightsContract {
    interface View:IBaseView{
        fun requestPlatformRightsFinish(wallet:TaPinRightsDataBean)
    }

    abstract class Presenter:BasePresenter<View>(){
        abstract fun platformRightsInfo(month:String?,rightsType:String?)
    }
}
