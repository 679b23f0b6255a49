/*
 * Shows the detail of one service order: a progress strip of up to four steps and a record section
 * of text and image entries. launch passes app_type and woid as extras, and initView copies them
 * into fields before calling packageInfo, which sends them as query parameters. When the response
 * carries data, the title is set and then the progress and record sections are built from it, in
 * that order. If the response or its data is null, the screen stays as the layout defines it.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.drew.netlib.NetConfigDefine
import com.mall.trade.R
import com.mall.trade.databinding.ActivityServiceDetailsLayoutBinding
import com.mall.trade.module_goods_detail.activitys.GoodsDetailBannerActivity
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.DensityUtil
import com.mall.trade.util.loadImage
import com.mall.trade.util.net_util.EPNetUtils

import org.xutils.http.RequestParams

class ServiceDetailsActivity : BindingActivity<ActivityServiceDetailsLayoutBinding>() {
    /**
     * Both are replaced in initView by the intent extras, or by an empty string when an extra is
     * null or missing.
     */
    var app_type = ""
    var woid = ""

    override fun getViewBinding(): ActivityServiceDetailsLayoutBinding =
        ActivityServiceDetailsLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        app_type = intent.getStringExtra("app_type") ?: ""
        woid = intent.getStringExtra("woid") ?: ""
        packageInfo()
    }

    /**
     * Maps the list by position onto four fixed step slots, from index 0 (stateIcon1, stateText1,
     * stateDate1) up to index 3; any entries past the fourth are skipped. For slots two to four,
     * the icon and the line leading into it are made visible, and that line is colored by whether
     * the later step is complete. For example, three steps with dates on the first two give
     * selected icons 1 and 2, an unselected icon 3, line1 in #EA5858 and line2 in #D7D7D7. A null
     * progress or list only sets the title.
     */
    private fun initProgressView(progress: ServiceDetailsDataProgressBean?) {
        binding.progressTitleView.text = progress?.name
        progress?.list?.forEachIndexed { index, data ->
            Log.d("", "initProgressView: ${data.name}${data.is_complete()}")
            // 有日期即视为已完成
            data.set_complete(if (TextUtils.isEmpty(data.date)) "0" else "1")
            // The completion flag was just overwritten, so every check below depends only on
            // whether date is empty, and a null date counts as empty.
            if (index == 0) {
                binding.stateIcon1.setImageResource(if ("1" == data.is_complete()) R.mipmap.ic_coupon_selected else R.mipmap.ic_coupon_unselected_2)
                binding.stateText1.text = data.name
                binding.stateDate1.text = data.date
            }
            if (index == 1) {
                binding.stateIcon2.setImageResource(if ("1" == data.is_complete()) R.mipmap.ic_coupon_selected else R.mipmap.ic_coupon_unselected_2)
                binding.stateIcon2.visibility = View.VISIBLE
                binding.stateText2.text = data.name
                binding.stateDate2.text = data.date
                binding.line1.visibility = View.VISIBLE
                binding.line1.setBackgroundColor(if ("1" == data.is_complete()) Color.parseColor("#EA5858") else Color.parseColor("#D7D7D7"))
            }
            if (index == 2) {
                binding.stateIcon3.setImageResource(if ("1" == data.is_complete()) R.mipmap.ic_coupon_selected else R.mipmap.ic_coupon_unselected_2)
                binding.stateIcon3.visibility = View.VISIBLE
                binding.stateText3.text = data.name
                binding.stateDate3.text = data.date
                binding.line2.visibility = View.VISIBLE
                binding.line2.setBackgroundColor(if ("1" == data.is_complete()) Color.parseColor("#EA5858") else Color.parseColor("#D7D7D7"))
            }
            if (index == 3) {
                binding.stateIcon4.setImageResource(if ("1" == data.is_complete()) R.mipmap.ic_coupon_selected else R.mipmap.ic_coupon_unselected_2)
                binding.stateIcon4.visibility = View.VISIBLE
                binding.stateText4.text = data.name
                binding.stateDate4.text = data.date
                binding.line3.visibility = View.VISIBLE
                binding.line3.setBackgroundColor(if ("1" == data.is_complete()) Color.parseColor("#EA5858") else Color.parseColor("#D7D7D7"))
            }

        }
    }

    /**
     * Appends one view per item to recordContentLayout in list order. Items whose type is neither
     * "text" nor "img" add nothing, and a null record or item list adds nothing.
     */
    private fun initRecordView(record: ServiceDetailsDataRecordBean?) {
        binding.recordTitleView.text = record?.name
        binding.recordContentLayout.apply {
            record?.items?.forEach { data ->
                if ("text" == data.type) {
                    TextView(context).apply {
                        textSize = 13f
                        // This fromHtml overload with FROM_HTML_MODE_COMPACT exists only from API
                        // 24.
                        text = Html.fromHtml(data.html, Html.FROM_HTML_MODE_COMPACT)
                    }.let { addView(it) }
                }
                if ("img" == data.type) {
                    // Each img item gets its own horizontal row holding all of that item's images.
                    val liner = LinearLayoutCompat(context)
                    liner.orientation = LinearLayoutCompat.HORIZONTAL
                    data.img_urls?.forEachIndexed { index, s ->
                        ImageView(liner.context).let { imageView ->
                            loadImage(imageView, s)
                            // Opens the viewer with the item's full URL list and the tapped index,
                            // so it starts at that image.
                            imageView.setOnClickListener {
                                GoodsDetailBannerActivity.launch(
                                    imageView.context,
                                    "",
                                    data.img_urls,
                                    index,
                                    0
                                )
                            }
                            // Each image is a 55dp square, converted to pixels for the current
                            // screen density.
                            liner.addView(
                                imageView,
                                LinearLayoutCompat.LayoutParams(
                                    DensityUtil.dipToPx(liner.context, 55f),
                                    DensityUtil.dipToPx(liner.context, 55f)
                                )
                            )
                        }
                    }
                    addView(liner)
                }
            }
        }
    }

    private fun packageInfo() {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SERVICE_DETAIL)
        params.addParameter("app_type", app_type)
        params.addParameter("woid", woid)
        EPNetUtils.get(params, object : OnRequestCallBack<ServiceDetailsPo>() {
            override fun onSuccess(oldData: String, result: ServiceDetailsPo?) {
                // Order is title, then progress, then record; a null result or null data changes
                // nothing on screen.
                result?.data?.let {
                    setTitle(it.page_title)
                    initProgressView(it.progress)
                    initRecordView(it.record)
                }
            }
        })
    }

    companion object {
        /**
         * Null arguments are stored as null extras, which initView then turns into empty strings.
         */
        fun launch(fromActivity: Context, app_type: String?, woid: String?) {
            val intent = Intent(fromActivity, ServiceDetailsActivity::class.java)
            intent.putExtra("app_type", app_type)
            intent.putExtra("woid", woid)
            fromActivity.startActivity(intent)
        }
    }
}
