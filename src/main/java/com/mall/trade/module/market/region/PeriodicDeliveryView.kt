/*
 * Shows a region-warehouse delivery picker: `initData` loads categories, goods, an address and
 * price totals for one goods id and purchase mode. The left list holds categories and the right
 * list shows the selected category's goods. A quantity change posts the new count, then refreshes
 * the totals through `initUi`. Submit posts a settlement and opens payment. `initData` fills
 * `mGid`, `mPurchaseModeId` and `mAdId`, which the later calls reuse. The view listens on the
 * event bus from construction until detach, so picking an address reloads everything.
 */
package com.mall.trade.module.market.region

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drew.netlib.NetConfigDefine
import com.mall.trade.R
import com.mall.trade.adpater.GoodsAdapter
import com.mall.trade.adpater.GoodsBean
import com.mall.trade.adpater.OnGoodsChangeNumListener
import com.mall.trade.databinding.ViewPeriodicDeliveryLayoutBinding
import com.mall.trade.module.market.store.need.box.SettlementDataBean
import com.mall.trade.module_main_page.activity.AddressManageActivity
import com.mall.trade.util.DensityUtil
import com.mall.trade.util.RecycleViewDivider
import com.mall.trade.util.event_bus_util.EventBusData
import com.mall.trade.util.event_bus_util.EventbusUtil
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.util.loadImage
import com.mall.trade.widget.recycler.ZLVerticalDecoration
import com.mall.trade.zl.ZLColor
import com.mall.trade.zl.dismiss
import com.mall.trade.zl.dp
import com.mall.trade.zl.round
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.module_payment.activity.PaymentActivity
import com.mall.trade.module_payment.bean.PaymentActivityBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.xutils.http.RequestParams

class PeriodicDeliveryView : LinearLayoutCompat {
    /**
     * Inflated with attach set to true, so the layout's views become children of this view itself.
     */
    val binding: ViewPeriodicDeliveryLayoutBinding

    internal val mGoodsAdapter = GoodsAdapter(ArrayList())
    internal val mTypeAdapter = TypeAdapter(ArrayList())

    /**
     * Empty until `initData` runs; quantity changes and settlement send whatever value it holds at
     * that moment.
     */
    private var mPurchaseModeId = ""
    /**
     * Comes from the address in the last successful load and is sent as `ad_id` on settlement.
     */
    internal var mAdId = ""
    private var mGid = ""

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewPeriodicDeliveryLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Paired with the unregister in `onDetachedFromWindow`.
        EventbusUtil.register(this)

        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        binding.submitButton.setOnClickListener {
            settlement(mPurchaseModeId, mAdId)
        }
        binding.addressButton.setOnClickListener {
            // The cast needs this view to be created with an Activity context, or it throws.
            AddressManageActivity.launch(context as Activity, true)
        }
        mTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val typeBean = adapter.data[position] as TypeBean
            // Tapping the category that is already selected does nothing.
            if (!typeBean.seleted) {
                //先取消之前选中, 再选中当前
                adapter.data.forEachIndexed { index, bean ->
                    if ((bean as TypeBean).seleted) {
                        bean.seleted = false
                        adapter.notifyItemChanged(index)
                    }
                }
                typeBean.seleted = true
                adapter.notifyItemChanged(position)
                // The right-hand goods list is replaced with the tapped category's goods.
                mGoodsAdapter.setNewData((adapter.data[position] as TypeBean).list)
            }
        }
        mGoodsAdapter.mOnGoodsChangeNumListener = object : OnGoodsChangeNumListener {
            override fun onGoodsChangeNum(
                newNum: Int,
                goodsBean: GoodsBean,
                adapterPosition: Int,
                block: (Int) -> Unit
            ) {
                run {
                    // The local count changes only inside the success callback, so a failed
                    // request leaves the shown quantity as it was.
                    selectedGoods(goodsBean, mPurchaseModeId, newNum) {
                        goodsBean.selectedNum = newNum
                        mGoodsAdapter.notifyItemChanged(adapterPosition)
                    }
                }
            }
        }
        binding.typeListView.apply {
            round(0, dp(R.dimen.dp8), 0, 0)
            layoutManager = LinearLayoutManager(context)
            adapter = mTypeAdapter
            addItemDecoration(
                RecycleViewDivider(
                    context,
                    LinearLayoutManager.VERTICAL,
                    DensityUtil.dipToPx(context, 1f),
                    Color.parseColor("#ffffff")
                )
            )
        }
        binding.recyclerView.apply {
            round(dp(R.dimen.dp8), 0, 0, 0)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ZLVerticalDecoration(0, dp(R.dimen.dp_5))
            )
            adapter = mGoodsAdapter
        }
    }


    /**
     * Null arguments are stored as empty strings, but the raw nullable values are what this
     * request sends.
     */
    fun initData(gid: String?, purchaseModeId: String?) {
        mGid = gid ?: ""
        mPurchaseModeId = purchaseModeId ?: ""

        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_REGION_WAREHOUSE_POPUP_DATA)
        params.addParameter("gid", gid)
        params.addParameter("purchase_mode_id", purchaseModeId)

        EPNetUtils.get(
            params,
            object : OnRequestBack<PeriodicDeliveryData>(PeriodicDeliveryData(), binding.tipsView) {
                override fun onSuccess(json: String, result: PeriodicDeliveryData?) {
                    if (result != null) {
                        with(binding) {
                            deliveryIconView.loadImage(result.deliveryIcon)
                            val address = result.address
                            // Joins the contact name and phone number with no separator between
                            // them.
                            mobileView.text = StringBuffer(address.contactor)
                                .append(address.mobile)
                            addressNameView.text = address.address_name
                            mAdId = address.ad_id
                        }
                        mTypeAdapter.setNewData(result.list)
                        // At first the goods of the first category are shown; an empty category
                        // list leaves the goods list as it was.
                        if (result.list.isNotEmpty()) {
                            mGoodsAdapter.setNewData(result.list[0].list)
                        }
                        initUi(result)
                    }
                }
            }.start()
        )
    }

    /**
     * Called both after the full load and after each quantity change, so both refresh the tips,
     * prices and submit state. A null result changes nothing.
     */
    internal fun initUi(result: PeriodicDeliveryData?) {
        if (result != null) {
            with(binding) {
                tipsView.text = Html.fromHtml(result.selectedTips, Html.FROM_HTML_MODE_COMPACT)


                totalPriceView.text = "¥".plus(result.goodsTotalPrice)
                shippingFeeView.text = "邮费：¥".plus(result.shippingFee)

                // Assigning the flags sets strike-through as the only paint flag, marking this as
                // the original fee.
                underlineShippingFeeView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                underlineShippingFeeView.text = "¥".plus(result.underlineShippingFee)
            }
            // Only the exact string "1" enables settlement. "0", an empty value or anything else
            // turns the button grey, and clicks are then ignored.
            mIsCanSettlement = result.isCanSettlement == "1"
            binding.submitButton.backgroundTintList = if (mIsCanSettlement) {
                ColorStateList.valueOf(ZLColor.parseColor("#EA5959"))
            } else {
                ColorStateList.valueOf(ZLColor.parseColor("#999999"))
            }
        }
    }

    /**
     * Posts the goods id, purchase mode and new count. On success it redraws the totals from the
     * returned data and then runs `block` with the same count.
     */
    private fun selectedGoods(
        goodsBean: GoodsBean?,
        purchaseModeId: String?,
        num: Int,
        block: (Int) -> Unit
    ) {
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_REGION_WAREHOUSE_SELECTED_GOODS)
        params.addParameter("gid", goodsBean?.gid)
        params.addParameter("purchase_mode_id", purchaseModeId)
        params.addParameter("num", num.toString())

        EPNetUtils.post(
            params,
            object :
                OnRequestBack<PeriodicDeliveryData>(PeriodicDeliveryData(), binding.rootView) {
                override fun onSuccess(json: String, result: PeriodicDeliveryData?) {
                    initUi(result)
                    // Runs even when `result` is null, because `initUi` ignores null and does not
                    // stop this call.
                    block(num)
                }
            }.start()
        )
    }

    /**
     * Starts false, so submit does nothing until a response reports "1".
     */
    private var mIsCanSettlement = false

    private fun settlement(purchaseModeId: String?, adId: String?) {
        // Returns before any request is built while settlement is not allowed.
        if (!mIsCanSettlement) {
            return
        }
        val params =
            RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_STORE_DEMAND_SETTLEMENT)
        params.addParameter("purchase_mode_id", purchaseModeId)
        params.addParameter("ad_id", adId)

        EPNetUtils.post(
            params,
            object : OnRequestBack<SettlementDataBean>(SettlementDataBean(), binding.submitButton) {
                override fun onSuccess(json: String, result: SettlementDataBean?) {
                    if(result != null) {
                        // Opens payment with the returned pay order id; a null result opens
                        // nothing.
                        PaymentActivity.skip(
                            context as Activity,
                            null,
                            PaymentActivityBean().apply {
                                orderId = result.pay_order_id
                            })

                    }
                }
            }.start()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addressChanged(addressBean: EventBusData) {
        // Other event types are ignored. A reload reuses the stored ids and picks up the new
        // address and its `ad_id`.
        if (addressBean.logicType == "select_address") {
            initData(mGid, mPurchaseModeId)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops address events reaching a view that is no longer shown.
        EventbusUtil.unregister(this)
    }
}
