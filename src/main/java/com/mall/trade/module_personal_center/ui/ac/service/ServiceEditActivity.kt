/*
 * Screen for filling in and submitting a service or complaint request. Launch extras seed
 * app_type, cate_id, sub_oid and is_complaint; initView wires the listeners and then calls
 * packageInfo, whose GET response stores the form bean and renders the first category with check
 * == 1 through initTop and initContent. Picking another category reruns those two steps. Order
 * rows return a chosen order id through selectOrderLauncher, and each photo pick appends a path to
 * uploadImageList, capped at six, before initImageLayout redraws the slots. submit posts app_type,
 * cate_id, sub_oid, content and the image paths as a JSON array.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ActivityServiceEditLayoutBinding
import com.mall.trade.databinding.ViewServiceEditBankLayoutBinding
import com.mall.trade.databinding.ViewServiceEditOrderLayoutBinding
import com.mall.trade.databinding.ViewServiceEditPicLayoutBinding
import com.mall.trade.databinding.ViewServiceEditTextLayoutBinding
import com.mall.trade.module_order.activitys.SelectOrderActivity
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.BaseBackBean
import com.mall.trade.mvp_base.listener.OnRequestBack
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.loadImage
import com.mall.trade.util.medium.MediumUtil
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.view.SelectView
import com.mall.trade.view.SubmitView
import com.mall.trade.view.show
import org.json.JSONArray
import org.xutils.http.RequestParams

class ServiceEditActivity : BindingActivity<ActivityServiceEditLayoutBinding>() {

    /**
     * Holds the last form response from packageInfo; it stays null until that request succeeds, so
     * the category picker does nothing before then.
     */
    var mServiceFormDataBean: ServiceFormDataBean? = null
    /**
     * The order row's content view that the next selectOrderLauncher result writes into; it is set
     * when an order row is tapped.
     */
    private var tempContentView: TextView? = null

    override fun getViewBinding(): ActivityServiceEditLayoutBinding {
        return ActivityServiceEditLayoutBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Shared by the complaint block and every pic row; the MediumUtil singleton is passed as the
     * result callback, and each tap sets a fresh path callback via setOnMediumUtilBack.
     */
    private val selectImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MediumUtil.getInstance()
    )

    private val selectOrderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a RESULT_OK return updates sub_oid; a missing order_id extra becomes an empty
        // string, which still replaces the previous value.
        if (it.resultCode == RESULT_OK) {
            val stringExtra: String = it.data?.getStringExtra("order_id") ?: ""
            sub_oid = stringExtra
            tempContentView?.text = sub_oid
        }
    }

    override fun initView() {
        // Absent extras default to empty strings, and packageInfo and submit send these values as
        // they are.
        app_type = this.intent.getStringExtra("app_type") ?: ""
        cate_id = this.intent.getStringExtra("cate_id") ?: ""
        sub_oid = this.intent.getStringExtra("sub_oid") ?: ""
        val is_complaint = this.intent.getStringExtra("is_complaint") ?: ""
        // Only the exact string "1" switches to complaint mode, which hides the category picker
        // and shows the complaint text and photo block instead.
        if("1" == is_complaint){
            binding.cateView.visibility = View.GONE
            binding.complaintLayout.visibility = View.VISIBLE
            binding.tipView.text = "对嘉禾服务、平台客服、平台顾问、区域合作人服务不满意，可进行投诉。\n" +
                    "投诉信息直达嘉禾售后负责人，直接介入问题的分析和解决方案的协商；并对问题进行分级，共享给嘉禾管理团队。"

            binding.complaintImageView.setOnClickListener {
                MediumUtil.getInstance()
                    .setOnMediumUtilBack { filePath, width, height ->
                        if (uploadImageList.size < 6) {
                            // Picks beyond the sixth are dropped without notice, which matches the
                            // six-slot limit that initImageLayout enforces on the add view.
                            uploadImageList.add(filePath)
                            initImageLayout(
                                binding.imageLayout, binding.complaintImageView, binding.scrollView
                            )
                        }
                    }
                    .selectPhoto(this@ServiceEditActivity, selectImageLauncher)
            }

            binding.complaintContentView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    Log.d("contentView","beforeTextChanged: " + s)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    Log.d("contentView","onTextChanged: " + s)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit replaces content with the full current text, so submit always
                    // sends the latest whole entry.
                    content = s.toString()
                    Log.d("contentView","afterTextChanged: " + s)
                }
            })
        }

        binding.cateView.setOnClickListener {
            // If packageInfo has not yet succeeded or cate_list is null, the click is ignored.
            this@ServiceEditActivity.mServiceFormDataBean?.apply {
                this.cate_list?.apply {
                    show(SelectView(binding.cateView.context), this) { index, item ->
                        this.forEach {
                            // Clears every check flag so that exactly one category is marked as
                            // selected after a pick.
                            it.check = 0
                        }
                        item.check = 1
                        // A null cate_id on the picked item becomes an empty string in later
                        // requests.
                        cate_id = item.cate_id ?: ""
                        initTop(item)
                        initContent(item.form)
                    }
                }
            }

        }

        binding.submitButton.setOnClickListener {
            submit()
        }

        // Runs after the listeners are set, so the response renders into a screen that is already
        // wired.
        packageInfo()
    }


    private fun initTop(item: ServiceFormDataItemBean) {
        binding.cateContentView.text = item.name
        binding.tipView.text = item.tips
        // Stored so that order rows can pass it to SelectOrderActivity when an order is picked.
        order_status = item.order_status ?: ""
    }

    private fun initContent(form: List<ServiceFormDataFormItemBean>?) {
        // Clears rows from the previous category so that switching categories never stacks forms.
        binding.contentLayout.removeAllViews()
        form?.forEach {
            // Rows are built by matching type; an unrecognised type adds nothing. Rows of the same
            // type all share the same Activity fields.
            if ("order" == it.type) {
                ViewServiceEditOrderLayoutBinding.inflate(layoutInflater).apply {
                    binding.contentLayout.addView(root)
                    // Pre-filled with the current sub_oid, for example the value passed in the
                    // launch Intent.
                    this.contentView.text = sub_oid
                    this.titleView.text = it.title
                    this.root.setOnClickListener {
                        // Remembered so that the result callback knows which row's text to update.
                        tempContentView = this.contentView
                        SelectOrderActivity.launch(
                            selectOrderLauncher,
                            this.root.context,
                            order_status
                        )
                    }
                }
            }

            if ("text" == it.type) {
                ViewServiceEditTextLayoutBinding.inflate(layoutInflater).apply {
                    binding.contentLayout.addView(root)
                    this.titleView.text = it.title
                    this.titleView.visibility =
                        if (TextUtils.isEmpty(it.title)) View.GONE else View.VISIBLE
                    this.contentView.hint = it.placeholder
                    this.contentView.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            Log.d("contentView","beforeTextChanged: " + s)
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            Log.d("contentView","onTextChanged: " + s)
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Every text row writes the single shared content field, so the value
                            // sent is whatever was typed last in any of them.
                            this@ServiceEditActivity.content = s.toString()
                            Log.d("contentView","afterTextChanged: " + s)
                        }
                    })
                }

            }

            if ("bank" == it.type) {
                ViewServiceEditBankLayoutBinding.inflate(layoutInflater).apply {
                    binding.contentLayout.addView(root)
                    this.titleView.text = it.title
                    this.titleView.visibility =
                        if (TextUtils.isEmpty(it.title)) View.GONE else View.VISIBLE
                    val contentLayout = this.contentLayout
                    // Each context entry is rendered as compact HTML in its own 13sp TextView;
                    // these rows only display text and take no input.
                    it.context?.forEach {
                        contentLayout.addView(TextView(contentLayout.context).apply {
                            this.textSize = 13f
                            this.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                        })
                    }
                }
            }

            if ("pic" == it.type) {
                ViewServiceEditPicLayoutBinding.inflate(layoutInflater).apply {
                    binding.contentLayout.addView(root)
                    this.titleView.text = it.title
                    this.titleView.visibility =
                        if (TextUtils.isEmpty(it.title)) View.GONE else View.VISIBLE

                    // Pic rows add to the same uploadImageList as the complaint block, so all
                    // images count toward one cap of six.
                    this.complaintImageView.setOnClickListener {
                        MediumUtil.getInstance()
                            .setOnMediumUtilBack { filePath, width, height ->
                                if (uploadImageList.size < 6) {
                                    uploadImageList.add(filePath)
                                    initImageLayout(
                                        this.imageLayout,
                                        this.complaintImageView,
                                        this.scrollView
                                    )
                                }
                            }
                            .selectPhoto(this@ServiceEditActivity, selectImageLauncher)
                    }

                }
            }
        }
    }

    /**
     * Maps uploadImageList onto the pre-inflated FrameLayout slots in imageLayout by index: slot i
     * shows image i with its delete child visible, and later slots are hidden. Each slot is
     * expected to hold an ImageView at child 0 and a delete control at child 1. For example, with
     * 3 paths and 6 slots, slots 0 to 2 are shown and slots 3 to 5 are hidden.
     */
    private fun initImageLayout(
        imageLayout: LinearLayoutCompat,
        complaintImageView: ImageView,
        scrollView: HorizontalScrollView
    ) {
        val childCount = imageLayout.childCount
        for (i in 0 until childCount) {
            val childAt = imageLayout.getChildAt(i)
            // A child that is not a FrameLayout throws a ClassCastException here.
            val frameLayout = childAt as FrameLayout
            if (i < uploadImageList.size) {
                frameLayout.visibility = View.VISIBLE
                val getimageView = frameLayout.getChildAt(0) as ImageView
                loadImage(getimageView, uploadImageList[i])

                frameLayout.getChildAt(1).apply {
                    this.visibility = View.VISIBLE
                    this.tag = frameLayout
                    this.setOnClickListener {
                        // Deleting index 1 of three paths moves the third path to index 1. Each
                        // redraw reattaches the listeners, so every slot's i refers to its current
                        // position.
                        uploadImageList.removeAt(i)
                        frameLayout.visibility = View.GONE
                        complaintImageView.visibility = View.VISIBLE
                        // Rebuild so the remaining slots match their list positions
                        initImageLayout(imageLayout, complaintImageView, scrollView)
                    }
                }

                loadImage(getimageView, uploadImageList[i])

            } else {
                frameLayout.visibility = View.GONE
            }
        }
        // At 6 paths the add view is hidden; once a path is deleted it reappears.
        complaintImageView.visibility = if (uploadImageList.size < 6) View.VISIBLE else View.GONE
        // Delayed 200 ms so that the slot visibility changes are laid out before widths are read.
        // It then scrolls toward the end so that the newest image and the add view come into view.
        scrollView.postDelayed({
            val getChileView = scrollView.getChildAt(0)
            scrollView.smoothScrollTo(
                getChileView.width + complaintImageView.width,
                0
            )
        }, 200)
    }

    private fun packageInfo() {
        // GET with the three launch values; the response sets the page title, the category list
        // and which form is shown.
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SERVICE_FORM)
        params.addParameter("app_type", app_type)
        params.addParameter("cate_id", cate_id)
        params.addParameter("sub_oid", sub_oid)
        EPNetUtils.get(params, object : OnRequestCallBack<ServiceFormPo>() {
            override fun onSuccess(oldData: String, result: ServiceFormPo?) {
                title = result?.data?.page_title
                // If data is missing this stays null, which leaves the category picker inactive.
                mServiceFormDataBean = result?.data
                // Show the form of the first pre-checked category
                result?.data?.apply {
                    this.cate_list?.run {
                        forEach {
                            // Only the first checked category is rendered, and return@onSuccess
                            // ends the loop. If none is checked, the content area stays empty
                            // until the user picks one.
                            if (it.check == 1) {
                                initTop(it)
                                initContent(it.form)
                                return@onSuccess
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Request state shared by packageInfo, the row listeners and submit; each field starts empty.
     */
    private var app_type = ""
    private var cate_id = ""
    private var sub_oid: String = ""
    private var order_status = ""
    private var content = ""
    /**
     * Paths of the chosen photos in display order, at most six; initImageLayout reads them and
     * submit sends them.
     */
    private val uploadImageList = ArrayList<String>()
    private fun submit() {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_SERVICE_SUBMIT)
        params.addParameter("app_type", app_type)
        params.addParameter("cate_id", cate_id)
        params.addParameter("sub_oid", sub_oid)
        params.addParameter("content", content)
        // Sent as a JSON array string of paths; with no photos this is the empty array "[]".
        val attachment = JSONArray()
        if (uploadImageList.isNotEmpty()) {
            for (i in 0 until uploadImageList.size) {
                attachment.put(uploadImageList[i])
            }
        }
        params.addParameter("attachment", attachment.toString())

        // The callback takes a BaseBackBean and binding.cateView, and start() is called on it
        // before it is passed to post.
        EPNetUtils.post(params, object : OnRequestBack<BaseBackBean>(
            BaseBackBean(),
            binding.cateView
        ) {
            override fun onSuccess(oldData: String, result: BaseBackBean?) {
                val submitView = SubmitView(binding.submitButton.context)
                // Dismissing the success dialog leaves the screen through onBackPressed.
                submitView.setDismissBack {
                    onBackPressed()
                }
                show(submitView, result?.message)
            }
        }.start())
    }


    companion object {
        /**
         * Opens the normal service form; without is_complaint the screen shows the category
         * picker.
         */
        fun launch(fromActivity: Context, app_type: String?, cate_id: String?, sub_oid: String?) {
            val intent = Intent(fromActivity, ServiceEditActivity::class.java)
            intent.putExtra("app_type", app_type)
            intent.putExtra("cate_id", cate_id)
            intent.putExtra("sub_oid", sub_oid)
            fromActivity.startActivity(intent)
        }

        /**
         * Passing "1" as is_complaint opens complaint mode; any other value behaves like the
         * four-argument launch.
         */
        fun launch(
            fromActivity: Context,
            app_type: String?,
            cate_id: String?,
            sub_oid: String?,
            is_complaint: String?
        ) {
            val intent = Intent(fromActivity, ServiceEditActivity::class.java)
            intent.putExtra("app_type", app_type)
            intent.putExtra("cate_id", cate_id)
            intent.putExtra("sub_oid", sub_oid)
            intent.putExtra("is_complaint", is_complaint)
            fromActivity.startActivity(intent)
        }
    }
}
