/*
 * Binds the reward task list, choosing a layout and binder for each row by its type number. Type
 * 1000 rows open a jump target on tap, and type 1001 rows ask for confirmation and then buy. Types
 * 1003 and 1004 are image and video feedback pickers that share one layout and the activity's
 * launcher. canSubmit, set by the owning screen before new data arrives, decides whether those
 * pickers allow adding.
 */
package com.mall.trade.module.market.reward

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drew.netlib.NetConfigDefine
import com.mall.trade.R
import com.mall.trade.module.market.store.need.box.SettlementDataBean
import com.mall.trade.module_payment.activity.PaymentActivity
import com.mall.trade.module_payment.bean.PaymentActivityBean
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.util.loadImage
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.view.HintView
import com.mall.trade.view.ImageWarehouseView
import com.mall.trade.zl.show
import org.xutils.http.RequestParams

class RewardTaskContentAdapter(
    val activity: FragmentActivity,
    var mSelectImageLauncher: ActivityResultLauncher<Intent>,
    data: List<RewardTaskContentItemBase>
) : BaseMultiItemQuickAdapter<RewardTaskContentItemBase, BaseViewHolder>(data) {
    var canSubmit = false

    init {
        // 1004 reuses the 1003 layout, so both bind through the same crowdImageWarehouseView id.
        addItemType(1000, R.layout.reward_task_item_layout_1000)
        addItemType(1001, R.layout.reward_task_item_layout_1001)
        addItemType(1003, R.layout.reward_task_item_layout_1003)
        addItemType(1004, R.layout.reward_task_item_layout_1003)

        // Overrides the false default, so pickers allow adding until the activity assigns the
        // loaded value.
        canSubmit = true
    }


    /**
     * Dispatches on item.type and casts; a type outside these four binds nothing, and a type that
     * does not match its subclass throws ClassCastException.
     */
    override fun convert(viewHolder: BaseViewHolder, item: RewardTaskContentItemBase) {
        when (item.type) {
            1000 -> {
                convert1000(viewHolder, item as RewardTaskContentItem1000)
            }

            1001 -> {
                convert1001(viewHolder, item as RewardTaskContentItem1001)
            }

            1003 -> {
                convert1003(viewHolder, item as RewardTaskContentItem1003)
            }

            1004 -> {
                convert1004(viewHolder, item as RewardTaskContentItem1004)
            }
        }
    }

    fun convert1000(viewHolder: BaseViewHolder, item: RewardTaskContentItem1000) {
        viewHolder.getView<ImageView>(R.id.icon_view).loadImage(item.rewardImg)
        viewHolder.setText(R.id.nameView, item.taskDesc)
        // Tapping the row opens jumpData through UrlHandler.
        viewHolder.itemView.setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, item.jumpData, "")
        }
    }

    fun convert1001(viewHolder: BaseViewHolder, item: RewardTaskContentItem1001) {
        viewHolder.getView<ImageView>(R.id.photo_view).loadImage(item.photo)
        viewHolder.setText(R.id.titleView, item.title)
        viewHolder.setText(R.id.subjectView, item.subject)
        viewHolder.setText(R.id.priceView, item.price)
        viewHolder.setText(R.id.complete_tips_view, item.completeTips)
        viewHolder.itemView.setOnClickListener {
            // Tapping shows a confirm dialog; only confirming dismisses it and starts settlement
            // for this row's gid.
            HintView(it.context).show { hintView, dialog ->
                hintView.initData("优惠券购买后不支持退款，请确认是否购买")
                hintView.setConfirm {
                    dialog.dismiss()
                    settlement(item.gid, viewHolder.itemView)
                }
            }
        }
    }

    fun convert1003(viewHolder: BaseViewHolder, item: RewardTaskContentItem1003) {
        viewHolder.setText(R.id.titleView, item.title)
        viewHolder.setText(R.id.tipView, item.feedBackRequire)

        val imageWarehouseView = viewHolder.getView<ImageWarehouseView>(R.id.crowdImageWarehouseView)
        imageWarehouseView.apply {
            // canAdd is read at bind time, so a change to canSubmit shows only after the rows
            // rebind.
            canAdd = canSubmit
            setSelectImageLauncher(activity, mSelectImageLauncher)
            setData(item.feedBackImg, 99)
        }
    }

    fun convert1004(viewHolder: BaseViewHolder, item: RewardTaskContentItem1004) {
        viewHolder.setText(R.id.titleView, item.title)
        viewHolder.setText(R.id.tipView, item.feedBackRequire)

        val videoWarehouseView = viewHolder.getView<ImageWarehouseView>(R.id.crowdImageWarehouseView)
        // Uses the same picker view as image rows but is fed the row's feedbackVideo list.
        videoWarehouseView.apply {
            canAdd = canSubmit
            setSelectImageLauncher(activity, mSelectImageLauncher)
            setData(item.feedbackVideo, 1, 99)
        }
    }

    /**
     * Posts the gid to the coupon buy-now endpoint; on success with a non-null result it opens
     * PaymentActivity with pay_order_id, and a null result does nothing.
     */
    private fun settlement(gid: String, view: View) {
        val request = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_CART_COUPON_GOODS_BUY_NOW)
        request.addParameter("gid", gid)

        EPNetUtils.post(request, object : OnRequestBack<SettlementDataBean>(SettlementDataBean(), view) {
            override fun onSuccess(oldData: String, result: SettlementDataBean?) {
                result?.also {
                    PaymentActivity.skip(activity, null, PaymentActivityBean().apply {
                        orderId = it.pay_order_id
                    })
                }
            }
        }.start())
    }
}
