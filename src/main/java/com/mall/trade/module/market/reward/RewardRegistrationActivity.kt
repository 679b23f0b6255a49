/*
 * Screen where the user fills in and submits the registration form for a reward project given by
 * the "project_id" extra. initView reads the id, wires the image picker launcher and the submit
 * button, then loads the form with requestInfo. Its response fills mData and inflates one row per
 * form entry, each with a media picker tracked in mImageWarehouseViewList. requestSubmit
 * serializes mData.form with each entry's mediaList and posts it; on success adding is turned off
 * and the button hidden. When feedback is not required and submission is allowed, the form is
 * submitted automatically right after loading.
 */
package com.mall.trade.module.market.reward

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.RewardRegistrationActivityBinding
import com.mall.trade.databinding.RewardRegistrationItemLayoutBinding
import com.mall.trade.module_goods_detail.beans.BaseResult
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.ToastUtils
import com.mall.trade.util.medium.MediumUtil
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.view.ImageWarehouseView
import org.xutils.http.RequestParams

/**
 * 悬赏报名页面
 * @see[EPNetUtils] 使用网络库
 */
class RewardRegistrationActivity : BindingActivity<RewardRegistrationActivityBinding>() {
    companion object {
        /**
         * A null id is passed through as the extra and becomes an empty string in initView.
         */
        fun launch(context: Context, projectId: String?) {
            val intent = Intent(context, RewardRegistrationActivity::class.java)
            intent.putExtra("project_id", projectId)
            context.startActivity(intent)
        }
    }

    private var projectId = ""
    /**
     * Created as a property initializer so registration happens before the activity starts, as the
     * result API requires; results are handled by MediumUtil's shared instance.
     */
    internal val selectImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MediumUtil.getInstance())
    var mData = RewardRegistrationModel()
    /**
     * Rebuilt on each form load; requestSubmit walks it to stop further adding.
     */
    val mImageWarehouseViewList = mutableListOf<ImageWarehouseView>()

    override fun getViewBinding() = RewardRegistrationActivityBinding.inflate(layoutInflater)

    override fun initView() {
        projectId = intent.getStringExtra("project_id") ?: ""
        binding.crowdImageWarehouseView.setSelectImageLauncher(this, selectImageLauncher)

        binding.buttonView.setOnClickListener {
            requestSubmit()
        }
        requestInfo()
    }

    private fun requestInfo() {
        // 获取报名信息
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_INCENTIVE_PROJECT_APPLY_INFO)
        params.addParameter("project_id", projectId)

        EPNetUtils.get(params, object : OnRequestCallBack<BaseResult>(binding.tipView) {
            override fun onSuccess(oldData: String, result: BaseResult?) {
                mData.analysis(JSON.parseObject(oldData))
                mData.let {
                    binding.tipView.text = it.tips
                    binding.tipView.visibility = if (TextUtils.isEmpty(it.tips)) GONE else VISIBLE
                    // The button shows only when can_submit is exactly "1"; null or any other
                    // value hides it.
                    binding.buttonView.visibility = if ("1" == it.canSubmit) VISIBLE else GONE
                    // The in-review layout shows whenever feedback_required is not "1", including
                    // when it is missing.
                    binding.inReviewLayout.visibility = if ("1" != it.feedbackRequired) VISIBLE else GONE
                    binding.tipsView.text = it.tips

                    // Both the tracked pickers and the inflated rows are cleared so a reload does
                    // not leave stale views behind.
                    mImageWarehouseViewList.clear()
                    binding.contentListLayout.removeAllViews()
                    it.form.forEach { item ->
                        val itemBinding = RewardRegistrationItemLayoutBinding.inflate(layoutInflater).apply {
                            titleView.text = item.title
                            tipView.text = item.tips

                            // Adding media is allowed only when submission is allowed.
                            crowdImageWarehouseView.canAdd = "1" == mData.canSubmit
                            crowdImageWarehouseView.setSelectImageLauncher(this@RewardRegistrationActivity, selectImageLauncher)
                            // 0. 图片 1.视频
                            crowdImageWarehouseView.setData(item.mediaList, if ("video" == item.type) 1 else 0, 99)

                            mImageWarehouseViewList.add(crowdImageWarehouseView)
                        }

                        binding.contentListLayout.addView(itemBinding.root)
                    }

                    // For example feedback_required "0" with can_submit "1" submits at once, and
                    // the in-review layout is shown as well.
                    if ("1" != it.feedbackRequired && "1" == it.canSubmit) {
                        requestSubmit()
                    }
                }
            }
        })
    }

    internal fun requestSubmit() {
        mImageWarehouseViewList.forEach {
            // Adding is turned off before the request is sent, and again on success.
            it.initCanAdd(false)
        }

        // 提交报名
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_INCENTIVE_PROJECT_APPLY_PROJECT)
        params.addParameter("project_id", projectId)

        // One object per form entry carries type, title, qualifications id and tips; media go
        // under "videos" or "imgs" by type, and other types such as "text" carry none.
        val jsonArray = com.alibaba.fastjson.JSONArray()
        mData.form.forEach {
            val jsonObject = JSONObject()

            jsonObject["type"] = it.type
            jsonObject["title"] = it.title
            jsonObject["qualifications_id"] = it.qualificationsId
            jsonObject["tips"] = it.tips

            if ("video" == it.type) {
                val videoArray = com.alibaba.fastjson.JSONArray()

                it.mediaList.forEach { media ->
                    if (!TextUtils.isEmpty(media.img_url)) {
                        val videoObject = JSONObject()
                        videoObject["img_url"] = media.img_url
                        videoObject["video_url"] = media.videoUrl
                        videoArray.add(videoObject)
                    }
                }

                jsonObject["videos"] = videoArray
            }

            // Pictures are sent as a plain array of URL strings, whereas videos are objects with
            // both URLs.
            if ("pic" == it.type) {
                val imgArray = com.alibaba.fastjson.JSONArray()
                it.mediaList.forEach { media ->
                    if (!TextUtils.isEmpty(media.img_url)) {
                        imgArray.add(media.img_url)
                    }
                }
                jsonObject["imgs"] = imgArray
            }

            jsonArray.add(jsonObject)
        }

        // The whole array goes as one JSON string in the form_data parameter.
        params.addParameter("form_data", JSON.toJSONString(jsonArray))

        EPNetUtils.post(params, object : OnRequestCallBack<BaseResult>(binding.tipView) {
            override fun onSuccess(oldData: String, result: BaseResult?) {
                // Shows the msg held by the callback.
                ToastUtils.showToast(msg)

                mImageWarehouseViewList.forEach {
                    it.initCanAdd(false)
                }
                // Hiding the button leaves no way to submit again from this screen.
                binding.buttonView.visibility = GONE
            }
        })
    }
}
