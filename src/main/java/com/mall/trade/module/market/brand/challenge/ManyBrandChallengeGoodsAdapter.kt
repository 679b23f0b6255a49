/*
 * Binds the goods rows of a challenge gift and lets the user change each row's quantity.
 * challengeType, set by the caller, decides for every row whether the quantity controls or the
 * claim button is shown. Quantity changes go through OnGoodsChangeNumListener, which receives the
 * proposed count, the item, the holder position and a callback. The plus and minus buttons change
 * selected_num only when that callback runs. Typed entry stores the value first.
 */
package com.mall.trade.module.market.brand.challenge

import android.graphics.Color
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.loadImage
import com.mall.trade.view.ItemClickListener
import com.mall.trade.zl.EnterSimpleView
import com.mall.trade.zl.backgroundTint
import com.mall.trade.zl.showAnimationFromBottom

internal class ManyBrandChallengeGoodsAdapter(data: ArrayList<ManyBrandChallengeGoodsItemBean>) :
    BaseMultiItemQuickAdapter<ManyBrandChallengeGoodsItemBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.many_brand_challenge_goods_item_layout)
    }

    /**
     * Set this before rows bind; changing it later affects only rows bound afterwards, unless the
     * adapter is refreshed.
     */
    var challengeType: String = ""
    var itemClickListener: ItemClickListener<ManyBrandChallengeGoodsItemBean>? = null
    var mOnGoodsChangeNumListener: OnGoodsChangeNumListener? = null
    override fun convert(helper: BaseViewHolder, data: ManyBrandChallengeGoodsItemBean) {
        helper.getView<ImageView>(R.id.imageView).loadImage(data.photo ?: "")
        helper.setText(R.id.titleView, data.subject)
        helper.setText(R.id.price_view, data.price)
        helper.setText(R.id.selected_num_view, "${data.selected_num}")
        // These two flags are complements, so exactly one of changeNumLayout and button_view is
        // visible: the quantity controls when challengeType is "1", the button otherwise.
        helper.setGone(R.id.changeNumLayout, "1" == challengeType)
        helper.setGone(R.id.button_view, "1" != challengeType)
        helper.getView<TextView>(R.id.button_view).apply {
            // Claimable rows use one of two fills, chosen by whether challengeType is "2", with
            // white text. Other rows get a grey fill and darker text.
            if ("1" == data.can_receive) {
                if ("2" == challengeType) {
                    backgroundTint(Color.parseColor("#FF8C2E"))
                } else {
                    backgroundTint(Color.parseColor("#FF4E38"))
                }
                setTextColor(Color.parseColor("#ffffff"))
            } else {
                backgroundTint(Color.parseColor("#D8D8D8"))
                setTextColor(Color.parseColor("#666666"))
            }
        }.setOnClickListener {
            // Clicks on rows that are not claimable do nothing. The reported position comes from
            // indexOf on the adapter's own data list, not from the holder.
            if ("1" == data.can_receive) {
                itemClickListener?.onItemClick("", this.data.indexOf(data), data)
            }
        }
        // Quantity listeners are attached only while mOnGoodsChangeNumListener is set; rows bound
        // while it is null get no new ones.
        mOnGoodsChangeNumListener?.run {
            helper.getView<View>(R.id.add_button).setOnClickListener {
                // The proposed count is selected_num + 1 and is stored only when the listener
                // invokes the callback, so 2 becomes 3 only after approval.
                onGoodsChangeNum(data.selected_num + 1, data, helper.adapterPosition) {
                    data.selected_num += 1
                    helper.setText(R.id.selected_num_view, "${data.selected_num}")
                }
            }
            helper.getView<View>(R.id.subtractView).setOnClickListener {
                // Subtracting stops at 0, so the listener is never asked for a count below zero.
                if (data.selected_num > 0) {
                    onGoodsChangeNum(data.selected_num - 1, data, helper.adapterPosition) {
                        data.selected_num -= 1
                        helper.setText(R.id.selected_num_view, "${data.selected_num}")
                    }
                }
            }
            helper.getView<View>(R.id.selected_num_view).setOnClickListener {
                val enterView = EnterSimpleView(it.context).apply {
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    editText.setText("${data.selected_num}")
                    editText.setSelection("${data.selected_num}".length)
                }
                enterView.showAnimationFromBottom { enterSimpleView, dialog ->
                    enterSimpleView.back {
                        // Blank or non-numeric input gives null and is ignored, as is a value
                        // equal to the current count; the dialog closes in every case.
                        val num = it.toIntOrNull()
                        if (num != null && num != data.selected_num) {
                            // Typed values are stored before the listener is called, and its
                            // callback only redisplays selected_num, picking up any change the
                            // listener made.
                            data.selected_num = num
                            helper.setText(R.id.selected_num_view, "${data.selected_num}")
                            onGoodsChangeNum(data.selected_num, data, helper.adapterPosition) {
                                helper.setText(R.id.selected_num_view, "${data.selected_num}")
                            }
                        }
                        dialog.dismiss()
                    }
                }
            }
        }
        // A click anywhere else on the row opens jump_data through UrlHandler.
        helper.itemView.setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, data.jump_data, "")
        }
    }
}
