/*
 * A bottom popup view for a store's essential-needs list: it loads goods, purchase modes, address,
 * tips and prices for one gid and purchase mode, and lets the user change modes, goods quantities
 * and the address before submitting. requestPopupData fills every section, and a purchase-mode tap
 * or a "select_address" event calls it again with the stored mGid and mPurchaseModeId. A quantity
 * change posts selectedGoods, which refreshes only the totals, tips and submit state. Submit posts
 * settlement with mPurchaseModeId and mAdId and then opens payment. The view registers on EventBus
 * in init and unregisters when detached.
 */
package com.mall.trade.module.market.store.need.box

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.drew.netlib.NetConfigDefine
import com.mall.trade.R
import com.mall.trade.adpater.FilterAdapter
import com.mall.trade.databinding.ViewStoreEssentialNeedBoxLayoutBinding
import com.mall.trade.module_main_page.activity.AddressManageActivity
import com.mall.trade.module_payment.activity.PaymentActivity
import com.mall.trade.module_payment.bean.PaymentActivityBean
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.event_bus_util.EventBusData
import com.mall.trade.util.event_bus_util.EventbusUtil
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.util.loadImage
import com.mall.trade.widget.recycler.ZLHorizontalDecoration
import com.mall.trade.zl.dismiss
import com.mall.trade.zl.dp
import com.mall.trade.zl.ZLColor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.xutils.http.RequestParams

/**
 * 库存需求（必备清单）
 * */
class StoreEssentialNeedBoxView : LinearLayoutCompat {

    /**
     * Inflated in init and attached to this view, so every section below lives inside this layout.
     */
    lateinit var binding: ViewStoreEssentialNeedBoxLayoutBinding
    /**
     * Horizontal list of purchase modes; the highlighted mode is marked by selected "1", and every
     * other mode gets "0".
     */
    private val purchaseAdapter = FilterAdapter<PurchaseBean>(ArrayList())
    private val goodsAdapter = GoodsAdapter(ArrayList())

    /**
     * Current purchase mode, sent with all three requests. It is set by a tapped mode, or replaced
     * by the response's isChoice mode.
     */
    lateinit var mPurchaseModeId: String
    /**
     * Address id from the latest popup response that included an address; it stays empty until one
     * arrives and is only read by settlement.
     */
    private lateinit var mAdId: String
    /**
     * Last gid given to requestPopupData, with null stored as "", so mode and address reloads can
     * reuse it.
     */
    lateinit var mGid: String
    /**
     * Mirrors is_can_settlement == "1" from the newest popup or goods response; it drives the
     * button tint and whether settlement does anything.
     */
    private var isCanSettlement: Boolean = false

    constructor(context: Context) : super(context) {
        // Every constructor runs init, so the binding and listeners exist however the view is
        // created.
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        binding = ViewStoreEssentialNeedBoxLayoutBinding.inflate(LayoutInflater.from(context), this,
            true)
        // Paired with the unregister in onDetachedFromWindow; registration happens only here, once
        // per constructed view.
        EventbusUtil.register(this)
        binding.topView.setOnClickListener {
            dismiss(this)
        }

        binding.underlineShippingFeeView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 添加删除线

        binding.addressButton.setOnClickListener {
            // Requires an Activity context, or the cast throws. The chosen address comes back as a
            // "select_address" EventBus event handled in addressChanged.
            AddressManageActivity.launch(context as Activity, true)
        }

        binding.purchaseListView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(ZLHorizontalDecoration(dp(R.dimen.dp10), dp(R.dimen.dp10)))
            adapter = purchaseAdapter
            purchaseAdapter.setOnItemClickListener { adapter, view, position ->
                purchaseAdapter.data.forEach {
                    it.selected = "0"
                }
                purchaseAdapter.getItem(position)?.also {
                    // A tapped mode with a null id keeps the previous id. For example, with
                    // previous "2" and a null tap, the reload uses "2" again.
                    mPurchaseModeId = it.purchase_mode_id ?: mPurchaseModeId
                    it.selected = "1"
                    adapter.notifyDataSetChanged()

                    // Reloads the whole popup, so goods, tips and prices match the new mode.
                    requestPopupData(mGid, mPurchaseModeId)
                }
            }
        }

        goodsAdapter.mOnGoodsSelectedListener = object : OnGoodsSelectedListener {
            override fun onGoodsSelected(goodsBean: GoodsBean, purchaseModeId: String?, num: Int) {
                // The row's quantity is written only inside the success callback, so the shown
                // number changes only after the server returns data.
                selectedGoods(goodsBean, purchaseModeId,num) {
                    goodsBean.selected_num = num
                    goodsAdapter.notifyItemChanged(goodsAdapter.data.indexOf(goodsBean))
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = goodsAdapter
        }

        binding.submitButton.setOnClickListener {
            // Reads the fields at tap time, so the latest mode and address response decide what is
            // submitted.
            settlement(mPurchaseModeId, mAdId)
        }

        // Set last, after the listeners; those listeners read the fields only on later user or
        // network events.
        mPurchaseModeId = ""
        mAdId = ""
        mGid = ""
    }

    /**
     * Runs on the main thread so it can touch views; events with any other logicType are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addressChanged(addressBean: EventBusData) {
        if (addressBean.logicType == "select_address") {
            requestPopupData(mGid, mPurchaseModeId)
        }
    }

    /**
     * GET for the full popup content. On success it rebuilds every section, and if the request did
     * not succeed the view dismisses itself in onFinished.
     */
    fun requestPopupData(gid: String?, purchaseModeId: String) {
        mGid = gid ?: ""

        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_STORE_DEMAND_POPUP_DATA)
        params.addParameter("gid", gid)
        params.addParameter("purchase_mode_id", purchaseModeId)

        EPNetUtils.get(params, object : OnRequestCallBack<StoreEssentialNeedBoxPo>() {
            override fun onSuccess(oldData: String, result: StoreEssentialNeedBoxPo) {
                result.analysis(JSON.parseObject(oldData))

                val data = result.data

                data?.also { it ->

                    //是否可以提交
                    isCanSettlement = it.is_can_settlement == "1"
                    // Red when submittable, gray otherwise; selectedGoods applies the same rule.
                    binding.submitButton.backgroundTintList = if (isCanSettlement) {
                        ColorStateList.valueOf(ZLColor.parseColor("#EA5959"))
                    } else {
                        ColorStateList.valueOf(ZLColor.parseColor("#999999"))
                    }


                    //地址
                    it.address?.also { address ->
                        binding.mobileView.text = StringBuffer(address.contactor).append(address.mobile)
                        binding.addressNameView.text = address.address_name
                        // Updated only when the response has an address, otherwise the previous id
                        // is kept.
                        mAdId = address.ad_id
                    }


                    //采购方式
                    it.purchaseModeList?.forEach { purchase ->
                        if (purchase.isChoice) {
                            // The server's isChoice mode overrides the locally tapped id. If
                            // several are flagged the last one wins; if none is, the tapped id
                            // stays.
                            mPurchaseModeId = purchase.purchase_mode_id ?: ""

                            purchase.selected = "1"
                        }
                    }
                    // A null list becomes empty, which clears the mode row.
                    purchaseAdapter.setNewData(it.purchaseModeList ?: ArrayList())


                    //提示语
                    it.purchaseModeTip?.also { tip ->
                        binding.tipView.text = tip.content
                    }

                    //商品列表
                    goodsAdapter.setNewData(it.goodsList)

                    // 已选择标签
                    binding.selectedTipsView.text =
                        Html.fromHtml(it.selected_tips, Html.FROM_HTML_MODE_COMPACT)

                    //合计金额
                    binding.totalPriceView.text = StringBuffer("¥").append(it.goods_total_price)
                    //运费
                    binding.shippingFeeView.text =
                        StringBuffer("邮费：¥").append(it.shipping_fee)
                    //划线价格
                    binding.underlineShippingFeeView.text =
                        StringBuffer("¥").append(it.underline_shipping_fee)
                    //提示标签图片
                    binding.labelView.loadImage(it.purchaseModeTip?.label?.img_url)
                }

            }

            override fun onFinished() {
                super.onFinished()

                // Any call that did not succeed closes the popup, so it never shows stale or empty
                // content.
                if (!isSuccess) {
                    dismiss(this@StoreEssentialNeedBoxView)
                }

            }

        })
    }

    /**
     * POSTs one goods quantity change. On success it applies block, then refreshes submit state,
     * tip, selected tips and prices, but leaves the lists and address untouched.
     */
    private fun selectedGoods(goodsBean: GoodsBean?, purchaseModeId: String?,num:Int, block: (num:Int) -> Unit) {
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_STORE_DEMAND_SELECTED_GOODS)
        params.addParameter("gid", goodsBean?.gid)
        params.addParameter("purchase_mode_id", purchaseModeId)
        // The count is sent as text; for example, 3 becomes "3".
        params.addParameter("num", "" + num)

        EPNetUtils.post(params, object : OnRequestCallBack<StoreEssentialNeedBoxPo>() {
            override fun onSuccess(oldData: String, result: StoreEssentialNeedBoxPo) {
                result.analysis(JSON.parseObject(oldData))

                result.data?.also {

                    // Runs first, so the row shows the new quantity before the totals are redrawn.
                    block(num)

                    //是否可以提交
                    isCanSettlement = it.is_can_settlement == "1"
                    binding.submitButton.backgroundTintList = if (isCanSettlement) {
                        ColorStateList.valueOf(ZLColor.parseColor("#EA5959"))
                    } else {
                        ColorStateList.valueOf(ZLColor.parseColor("#999999"))
                    }

                    //提示语
                    it.purchaseModeTip?.also { tip ->
                        binding.tipView.text = tip.content
                    }

                    // 已选择标签
                    binding.selectedTipsView.text =
                        Html.fromHtml(it.selected_tips, Html.FROM_HTML_MODE_COMPACT)

                    //合计金额
                    binding.totalPriceView.text = StringBuffer("¥").append(it.goods_total_price)
                    //运费
                    binding.shippingFeeView.text =
                        StringBuffer("邮费：¥").append(it.shipping_fee)
                    //划线价格
                    binding.underlineShippingFeeView.text =
                        StringBuffer("¥").append(it.underline_shipping_fee)

                }
            }
        })
    }

    /**
     * Does nothing until a response has allowed settlement. Otherwise it posts mode and address id
     * and, on a non-null result, opens payment with pay_order_id.
     */
    private fun settlement(purchaseModeId: String, adId: String) {
        if (!isCanSettlement) {
            return
        }

        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_STORE_DEMAND_SETTLEMENT)
        params.addParameter("purchase_mode_id", purchaseModeId)
        params.addParameter("ad_id", adId)
        EPNetUtils.post(
            params,
            object : OnRequestBack<SettlementDataBean>(SettlementDataBean(),
                binding.submitButton) {
                override fun onSuccess(oldData: String, result: SettlementDataBean?) {

                    result?.also {

                        // Requires an Activity context, or the cast throws.
                        PaymentActivity.skip(this@StoreEssentialNeedBoxView.context as Activity,
                            null,
                            PaymentActivityBean().also { bean ->
                                bean.orderId = result.pay_order_id
                            })
                    }

                }
            }.start())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // After detaching, no address events reach this view, even if it is attached again, since
        // registration happens only in init.
        EventbusUtil.unregister(this)
    }
}
