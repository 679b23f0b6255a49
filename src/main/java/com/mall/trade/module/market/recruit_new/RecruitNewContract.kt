package com.mall.trade.module.market.recruit_new

import com.mall.trade.mvp_base.BasePresenter
import com.mall.trade.mvp_base.IBaseView

interface RecruitNewContract {

    /**
     * All goods arguments are JSON array strings, not parsed objects.
     */
    abstract class  Presenter : BasePresenter<View>()  {
        /**
         * 新版招募包裹 包裹id
         */
        abstract fun packageInfo(packageId: String)

        /**
         * @param packageId     包裹id
         * @param mainGoods     普通商品   [{"gid":"","num":""}]
         */
        abstract fun packagePrice(packageId: String, mainGoods: String)

        /**
         * @param packageId                 包裹id
         * @param adId                      地址id
         * @param mainGoods                 普通商品   [{"gid":"","num":""}]
         * @param presentGoods              限件赠品   [{"gid":"","rule_id":"","num":""}]
         * @param noMoreThanNumGoodsJson    限品赠品
         * @param noMoreThanPriceGoodsJson  限价赠品
         */
        abstract fun buyNow(  packageId: String,
                                      adId: String,
                                      mainGoods: String,
                                      presentGoods: String,
                                      noMoreThanNumGoodsJson: String,
                                      noMoreThanPriceGoodsJson: String,block:(String)->Unit)
    }

    interface  View:IBaseView    {

        fun requestListFinish(page: Int, data: RecruitNewPo.DataBean?)

        fun requestPackageInfoFinish(data: RecruitNewPo.DataBean?)

        fun requestPackagePriceFinish(data: RecruitNewPricePo.DataBean)

        /**
         * 立即购买
         */
        fun requestBuyNowFinish(data:RecruitNewPricePo.DataBean?)
    }
}
