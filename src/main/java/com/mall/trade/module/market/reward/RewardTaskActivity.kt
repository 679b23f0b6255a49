/*
 * Shows one incentive task's stage detail and lets the user submit image and video feedback for
 * it. initView reads three ids from the launch intent, wires the list and button, then calls
 * requestInfo, which parses the raw response into modelData and pushes its rows, submit permission
 * and progress text into the views. requestSubmit builds form_data from the image and video rows
 * held in modelData, posts it, and closes the screen on success.
 */
package com.mall.trade.module.market.reward

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.RewardTaskActivityBinding
import com.mall.trade.module_goods_detail.beans.BaseResult
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.Logger
import com.mall.trade.util.medium.MediumUtil
import com.mall.trade.util.net_util.EPNetUtils
import org.xutils.http.RequestParams

class RewardTaskActivity : BindingActivity<RewardTaskActivityBinding>() {

    /**
     * Registered in a property initializer so it runs before the activity starts, as the Activity
     * Result API requires; MediumUtil's instance receives the results, and the adapter hands this
     * launcher to its picker views.
     */
    private val selectImageLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MediumUtil.getInstance()
    )

    private var projectId: String? = null
    private var stageId: String? = null
    private var taskId: String? = null
    /**
     * Declared after selectImageLauncher because property initializers run in order; the list
     * starts empty and requestInfo fills it.
     */
    private val contentAdapter = RewardTaskContentAdapter(this, selectImageLauncher, ArrayList())
    /**
     * Filled by requestInfo; requestSubmit reads its ids and rows, so a submit before a successful
     * load sends whatever it held before loading.
     */
    private val modelData = RewardTaskModel()

    override fun getViewBinding(): RewardTaskActivityBinding {
        return RewardTaskActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        transparentStatusBar(-0x1)
        switchStatusColor(true)

        intent.apply {
            projectId = getStringExtra("projectId")
            stageId = getStringExtra("stageId")
            taskId = getStringExtra("taskId")
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = contentAdapter
        }
        binding.buttonView.setOnClickListener {
            requestSubmit()
        }
        requestInfo()
    }


    private fun requestInfo() {
        RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_MY_INCENTIVE_PROJECT_STAGE_INFO).also {
            it.addParameter("project_id", projectId)
            it.addParameter("stage_id", stageId)
            it.addParameter("task_id", taskId)
            EPNetUtils.get(it, object : OnRequestCallBack<BaseResult>() {
                override fun onSuccess(oldData: String, result: BaseResult?) {
                    // The typed result is ignored; every value shown comes from modelData.analysis
                    // of the raw response text.
                    modelData.analysis(JSON.parseObject(oldData))
                    // canSubmit is set before setNewData so the rebinding rows read the new value
                    // for their add controls.
                    contentAdapter.canSubmit = modelData.canSubmit
                    contentAdapter.setNewData(modelData.dataList)
                    binding.buttonView.visibility = if (modelData.canSubmit) View.VISIBLE else View.GONE
                    binding.tipView.apply {
                        // The tip line is hidden when taskProgress is null or empty.
                        visibility = if (TextUtils.isEmpty(modelData.taskProgress)) View.GONE else View.VISIBLE
                        text = modelData.taskProgress
                    }
                }
            })
        }
    }

    private fun requestSubmit() {
        // Uses the ids from the loaded modelData, not the intent extras, and sends apply_id where
        // the info request sent project_id.
        val request = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_MY_INCENTIVE_PROJECT_FEEDBACK_STAGE_TASK).also {
            it.addParameter("apply_id", modelData.applyId)
            it.addParameter("stage_id", modelData.stageId)
            it.addParameter("task_id", modelData.taskId)
        }

        // Only 1003 image rows and 1004 video rows contribute; other row types add nothing.
        // Example: an image row with id 7 holding a.jpg and an empty slot, plus a video row with
        // id 8, gives
        // [{feedback_id:7,feedback_img:[a.jpg]},{feedback_id:8,feedback_video:[{img_url:c.jpg,video_url:c.mp4}]}].
        val formArray = JSONArray()
        modelData.dataList.forEach { item ->
            when (item) {
                is RewardTaskContentItem1003 -> {
                    val formItem = JSONObject().apply {
                        put("feedback_id", item.feedBackId)
                        val array = JSONArray()
                        item.feedBackImg.forEach {
                            // Entries without an img_url are skipped; return@forEach leaves only
                            // this entry, not the loop.
                            if (TextUtils.isEmpty(it.img_url) || it.img_url == null) {
                                return@forEach
                            }
                            array.add(it.img_url)
                        }
                        put("feedback_img", array)
                    }
                    formArray.add(formItem)
                }

                is RewardTaskContentItem1004 -> {
                    val formItem = JSONObject().apply {
                        put("feedback_id", item.feedBackId)
                        val array = JSONArray()
                        item.feedbackVideo.forEach {
                            // A video entry is kept only when its img_url is set, whatever its
                            // videoUrl holds.
                            if (TextUtils.isEmpty(it.img_url) || it.img_url == null) {
                                return@forEach
                            }
                            array.add(JSONObject().apply {
                                put("img_url", it.img_url)
                                put("video_url", it.videoUrl)
                            })
                        }
                        put("feedback_video", array)
                    }
                    formArray.add(formItem)
                }
            }
        }
        request.addParameter("form_data", formArray.toJSONString())

        Logger.v("response", " == $request")

        // Only success is overridden here, and it closes the screen.
        EPNetUtils.post(request, object : OnRequestCallBack<BaseResult>(binding.tipView) {
            override fun onSuccess(oldData: String, result: BaseResult?) {
                finish()
            }
        })
    }

    companion object {

        /**
         * Extras are keyed by name, so taking taskId before stageId here does not swap them.
         */
        fun launch(context: Context, projectId: String?, taskId: String?, stageId: String?) {
            val intent = Intent(context, RewardTaskActivity::class.java).apply {
                putExtra("projectId", projectId)
                putExtra("taskId", taskId)
                putExtra("stageId", stageId)
            }
            context.startActivity(intent)
        }
    }
}
