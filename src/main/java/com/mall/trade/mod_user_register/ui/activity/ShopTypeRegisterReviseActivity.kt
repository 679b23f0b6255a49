/*
 * Lets the user choose a new store type and attach a video, then posts a store type change
 * request. The type selection sheet is built lazily and opens from the shop type row. Its click
 * callback stores the chosen type_id in mStoreInfoVo, shows the subject in the row and dismisses
 * the sheet. The video list view gets an image-selection launcher that is registered when the
 * activity is constructed. The submit button calls submit, which checks that a type and a video
 * are present, copies the video URLs into mStoreInfoVo, posts them and closes the screen once the
 * request succeeds.
 */
package com.mall.trade.mod_user_register.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.drew.netlib.NetConfigDefine
import com.mall.trade.databinding.ShopTypeReviseActivityBinding
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo
import com.mall.trade.mod_user_register.vo.StoreTypeListResult
import com.mall.trade.module_personal_center.model.StoreInfoUpdateModel
import com.mall.trade.module_personal_center.ui.ac.StoreApplyListActivity
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.BaseBackBean
import com.mall.trade.util.ToastUtils
import com.mall.trade.util.medium.MediumUtil
import com.mall.trade.util.net_util.EPNetUtils
import com.mall.trade.view.ItemClickListener
import com.mall.trade.view.StoreTypeSelectView
import com.mall.trade.zl.dismiss
import com.mall.trade.zl.showAnimationFromBottom
import com.mall.trade.zl.toBase64

import org.json.JSONObject
import org.xutils.http.RequestParams

class ShopTypeRegisterReviseActivity : BindingActivity<ShopTypeReviseActivityBinding>() {

    val model = StoreInfoUpdateModel()
    val mStoreInfoVo = SetStoreInfoVo()
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state; the result handler comes from MediumUtil.
     */
    private val selectImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MediumUtil.getInstance().setSelectList(true, false)
        )

    /**
     * Built on the first tap of the shop type row and reused afterwards, so later taps reopen the
     * same sheet.
     */
    private val storeTypeSelectView by lazy {
        StoreTypeSelectView(this).apply {
            setItemClickListener(object : ItemClickListener<StoreTypeListResult.StoreType>() {
                override fun onItemClick(clickLogicType: String, position: Int, itemData: StoreTypeListResult.StoreType) {
                    // The id is kept as a string; submit refuses to send until this has been set.
                    mStoreInfoVo.type = itemData.type_id.toString()
                    binding.shopTypeView.setContent(itemData.subject)
                    dismiss(this@apply)
                }
            })
        }
    }

    override fun getViewBinding(): ShopTypeReviseActivityBinding {
        return ShopTypeReviseActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setRightText("申请记录") {
            StoreApplyListActivity.launch(it.context)
        }
        binding.videoListView.setSelectImageLauncher(this, selectImageLauncher)
        binding.shopTypeView.setOnClickListener {
            storeTypeSelectView.showAnimationFromBottom { storeTypeSelectView, _ ->
                storeTypeSelectView.initData()
            }
        }
        binding.buttonView.setOnClickListener {
            submit()
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, ShopTypeRegisterReviseActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun submit() {
        val params = RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_USER_CHANGE_STORE_TYPE)
        // Validation runs after the params are built, so an early return just discards them; each
        // error toast reuses the matching view's hint text.
        if (TextUtils.isEmpty(mStoreInfoVo.type)) {
            ToastUtils.showToastShortError(binding.shopTypeView.getHint())
            return
        }
        val video = binding.videoListView.getVideo()
        if (video == null) {
            ToastUtils.showToastShortError(binding.videoListView.getHint())
            return
        }
        mStoreInfoVo.store_video = video.shortVideoUrl
        mStoreInfoVo.store_video_image = video.img_url
        params.addParameter("store_type", mStoreInfoVo.type)
        // The video info is sent as a Base64-encoded JSON object
        val jsonObject = JSONObject()
        jsonObject.put("video_url", mStoreInfoVo.store_video)
        jsonObject.put("thumbnail_url", mStoreInfoVo.store_video_image)
        // For example, a video with URL v and thumbnail t is sent as the Base64 of the UTF-8 bytes
        // of {"video_url":"v","thumbnail_url":"t"}.
        params.addParameter("shop_video", jsonObject.toString().toByteArray(Charsets.UTF_8).toBase64())
        EPNetUtils.post(params, object : com.mall.trade.mvp_base.listener.OnRequestBack<BaseBackBean>(
            BaseBackBean(),
            binding.videoListView
        ){
            override fun onSuccess(oldData: String, result: BaseBackBean?) {
                // Only the success callback is overridden here, and it closes the screen.
                finish()
            }
        }
        .start())
    }
}
