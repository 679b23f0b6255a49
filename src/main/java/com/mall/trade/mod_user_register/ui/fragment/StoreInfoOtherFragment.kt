/*
 * Holds the extra step of store registration, where the user picks a store type and a video. The
 * caller passes in the ids, the saved store data and the store type list before the view is shown.
 * onViewCreated wires the click handlers and calls handleData once. handleData copies the saved
 * OCR values into the inherited fields and restores the saved video preview. submit writes
 * ocrBack, and the video if the video area is visible, into the outgoing SetStoreInfoVo. It
 * returns false when no video was picked.
 */
package com.mall.trade.mod_user_register.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.mall.trade.databinding.FragmentRegisterOtherDataBinding
import com.mall.trade.mod_user_register.dialog.BusinessTypeSelectDialog
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo
import com.mall.trade.mod_user_register.vo.StoreTypeListResult.StoreType
import com.mall.trade.mod_user_register.widget.ExamVideoDialog
import com.mall.trade.module_user_login.po.StoreInfoPo.DataBean
import com.mall.trade.util.ToastUtils

class StoreInfoOtherFragment : UserRegisterFragment() {
    private lateinit var binding: FragmentRegisterOtherDataBinding
    /**
     * Saved store info; while it is null, handleData does nothing.
     */
    private var data: DataBean? = null
    private var storeTypeList: MutableList<StoreType>? = null
    private var storeType: StoreType? = null
    /**
     * Stops later handleData calls from restoring the saved preview again over a video the user
     * picked. It is reset for each new view.
     */
    private var videoRestored = false

    /**
     * Starts with the value given to setIdentityId and is replaced by each store type choice. A
     * null choice gives 0.
     */
    var businessId = 0
        private set
    private var identityId = 0
    private var typeId = 0

    fun setIdentityId(identityId: Int, typeId: Int, businessId: Int) {
        this.identityId = identityId
        this.typeId = typeId
        this.businessId = businessId
    }

    fun setData(data: DataBean?) {
        this.data = data
    }

    fun setStoreTypeList(storeTypeList: MutableList<StoreType>?) {
        this.storeTypeList = storeTypeList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any use of it before this line runs, such as an early submit,
        // throws UninitializedPropertyAccessException.
        binding = FragmentRegisterOtherDataBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoExamButton.setOnClickListener {
            // Until a store type is chosen, the example button does nothing.
            storeType?.let {
                ExamVideoDialog(activity, it.example,"视频示例").showDialog()
            }
        }
        binding.videoLayout.setOnClickListener {
            showPickVideoDialog(it)
        }
        binding.storeTypeLayout.setOnClickListener {
            val dialog = BusinessTypeSelectDialog.newInstance()
            dialog.setStoreTypeList(this.storeTypeList)
            dialog.setCallback {
                storeType = it
                binding.storeTypeButton.text = it?.subject
                businessId = it?.type_id ?: 0
                // Runs again after every selection, which reapplies the saved OCR values; the video
                // preview is only restored once per view.
                handleData()
            }
            dialog.show(childFragmentManager, "business_type_select_dialog")
        }
        // Reset before handleData so that a recreated view shows the saved video again.
        videoRestored = false
        handleData()

    }

    private fun handleData() {
        val data = data ?: return
        // The inherited OCR fields are only overwritten when the saved data has an ocr block;
        // otherwise their earlier values stay.
        if (data.ocr != null) {
            this.ocrFace = data.ocr?.face
            this.ocrBack = data.ocr?.back
            this.ocrBusiness = data.ocr?.business_license
        }
        if (!videoRestored) data.videoInfo?.let {
            // Tag carries the video path and cover path separated by a comma
            showImage(binding.videoLayout, it.big, it.video_path + "," + it.path)
            videoRestored = true
        }
    }

    fun submit(setStoreInfoVo: SetStoreInfoVo, block : (View, Float) -> Unit): Boolean {
        setStoreInfoVo.setOcrBack(ocrBack)
        // When the video area is hidden, no video is needed and submit returns true.
        if (binding.videoLayout.isVisible) {
            setStoreInfoVo.setVideo(
                getImage(binding.tv5, binding.videoLayout) ?: run {
                    block(binding.tv5, 0f)
                    ToastUtils.showToastShortError(binding.tv5.text.toString())
                    return false
                })
        }
        return true
    }

    companion object {
        fun newInstance(): StoreInfoOtherFragment = StoreInfoOtherFragment()
    }
}
