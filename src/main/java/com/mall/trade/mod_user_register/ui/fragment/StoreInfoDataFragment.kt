/*
 * Collects the store's ID card photos, business licence and venue video during registration and
 * hands them to a submit request. The host first calls setIdentityId, setData and
 * setStoreTypeList. Once the view exists, handleData adjusts the labels by typeId and restores any
 * saved images, OCR results and video. changeEdit then toggles the example buttons and delete
 * controls. submit copies the chosen media into a SetStoreInfoVo and stops at the first required
 * item that is missing.
 */
package com.mall.trade.mod_user_register.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mall.trade.databinding.FragmentRegisterInfoDataBinding
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo
import com.mall.trade.mod_user_register.vo.StoreTypeListResult
import com.mall.trade.mod_user_register.widget.ExamPicDialog
import com.mall.trade.mod_user_register.widget.ExamVideoDialog
import com.mall.trade.module_user_login.po.StoreInfoPo
import com.mall.trade.util.ToastUtils

/**
 * 门店信息，图片信息详细
 */
class StoreInfoDataFragment : UserRegisterFragment() {
    /**
     * Readable from outside, but written only by setIdentityId.
     */
    var businessId = 0
        private set
    private lateinit var binding: FragmentRegisterInfoDataBinding
    private var identityId = 0
    private var typeId = 0
    private var data: StoreInfoPo.DataBean? = null
    private var storeTypeList: List<StoreTypeListResult.StoreType>? = null

    /**
     * Call before the view is created, because onViewCreated reads typeId through handleData.
     */
    fun setIdentityId(identityId: Int, typeId: Int, businessId: Int) {
        this.identityId = identityId
        this.typeId = typeId
        this.businessId = businessId
    }

    /**
     * A null value leaves every image slot empty; handleData then only applies the typeId label
     * changes.
     */
    fun setData(data: StoreInfoPo.DataBean?) {
        this.data = data
    }

    fun setStoreTypeList(storeTypeList: List<StoreTypeListResult.StoreType>?) {
        this.storeTypeList = storeTypeList
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not used as parent, so the root is returned unattached for the fragment
        // to add.
        binding = FragmentRegisterInfoDataBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.identityExamButton.setOnClickListener {
            // The click does nothing unless the host activity implements ExamplePicBack, which
            // supplies the example images.
            if (activity != null && activity is ExamplePicBack) {
                ExamPicDialog.show(
                    activity,
                    "身份证正反面示意图",
                    (activity as ExamplePicBack).getIdImages()
                )
            }
        }
        binding.licenseExamButton.setOnClickListener {
            if (activity != null && activity is ExamplePicBack) ExamPicDialog.show(
                activity,
                "营业执照示意图",
                (activity as ExamplePicBack).getLicenseImages()
            )
        }
        binding.videoExamButton.setOnClickListener {
            ExamVideoDialog(
                activity,
                "http://img5.store-media.example/video/store_video.mp4"
            ).showDialog()
        }

        // The front and back ID slots both pass tv1 as their label; each slot passes its own pair
        // of trailing numbers.
        binding.identityLayout.setOnClickListener {
            showPickerImageDialog(it, binding.tv1, 1, 0)
        }
        binding.identityBackLayout.setOnClickListener {
            showPickerImageDialog(
                it,
                binding.tv1,
                2,
                1
            )
        }
        binding.licenseLayout.setOnClickListener { showPickerImageDialog(it, binding.tv2, 3, 2) }
        binding.videoLayout.setOnClickListener { showPickVideoDialog(it) }

        //处理资料信息
        handleData()
        // Runs after handleData, so the delete controls reflect the images just restored.
        changeEdit(isEdit)
    }

    /**
     * May also be called later by the host to switch the same four slots between edit and
     * read-only mode.
     */
    fun changeEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        binding.identityExamButton.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.licenseExamButton.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.videoExamButton.visibility = if (isEdit) View.VISIBLE else View.GONE
        changeDeleteImageEdit(binding.identityLayout)
        changeDeleteImageEdit(binding.identityBackLayout)
        changeDeleteImageEdit(binding.licenseLayout)
        changeDeleteImageEdit(binding.videoLayout)
    }

    /**
     * 处理接口返回的店铺信息数据
     */
    private fun handleData() {
        // For typeId 19 or 20 the labels are reworded and the licence tip is hidden; submit then
        // treats the licence as optional.
        if (typeId == 19 || typeId == 20) {
            binding.tv3.text = "身份证正反面，且在有效期内"
            binding.tv2.text = "请上传营业执照（非必填）"
            binding.tv4.text = "视频内容清晰可见：经营场所的全景视频"
            binding.licenseTipView.visibility = View.GONE
        }

        // The label changes above still apply when data is null.
        val data = data ?: return
        setImage(data.idCardFacade, binding.identityLayout)
        setImage(data.idCardObverse, binding.identityBackLayout)
        // A saved licence is restored only when its section is shown.
        if (binding.licenseViewLayout.visibility == View.VISIBLE) {
            setImage(data.businessLicense, binding.licenseLayout)
        }

        //处理OCR识别信息
        if (data.ocr != null) {
            ocrFace = data.ocr?.face
            ocrBack = data.ocr?.back
            ocrBusiness = data.ocr?.business_license
        }

        //处理视频信息
        val videoInfo = data.videoInfo
        if (videoInfo != null) {
            // The stored value is the video path and the cover path joined by a comma, with the
            // large cover shown as the preview.
            showImage(binding.videoLayout, videoInfo.big, videoInfo.video_path + "," + videoInfo.path)
        }
    }

    /**
     * A null image leaves the layout's visibility untouched.
     */
    private fun setImage(imageInfo: StoreInfoPo.ImageInfo?, layout: FrameLayout) {
        if (imageInfo == null) {
            return
        }
        layout.visibility = View.VISIBLE
        showImage(layout, imageInfo.small, imageInfo.path)
    }

    /**
     * The ID images are copied without checks. On failure, block receives the offending label and
     * 0f, and the label text is shown as an error toast.
     */
    fun submit(setStoreInfoVo: SetStoreInfoVo, block: (view: View, stage: Float) -> Unit): Boolean {
        setStoreInfoVo.id_card_facade = getImage(binding.tv1, binding.identityLayout)
        setStoreInfoVo.setOcrFace(ocrFace)
        setStoreInfoVo.id_card_obverse = getImage(binding.tv1, binding.identityBackLayout)
        setStoreInfoVo.setOcrBack(ocrBack)

        if (binding.licenseViewLayout.visibility == View.VISIBLE) {
            val businessLicense = getImage(binding.tv2, binding.licenseLayout)
            // For example, with an empty licence, typeId 18 fails here, while typeId 19 stores the
            // empty value and continues.
            if (TextUtils.isEmpty(businessLicense) && typeId == 18) {
                block(binding.tv2, 0f)
                ToastUtils.showToastShortError(binding.tv2.text.toString())
                return false
            }
            setStoreInfoVo.business_license = businessLicense
            setStoreInfoVo.setOcrBusiness(ocrBusiness)
        }

        // The video is checked only for null, unlike the licence's empty check, and only for
        // typeId 18, 19 or 20.
        if (binding.videoLayout.visibility == View.VISIBLE
                && (typeId == 18 || typeId == 19 || typeId == 20)
        ) {
            val video = getImage(binding.tv5, binding.videoLayout)
            if (video == null) {
                block(binding.tv5, 0f)
                ToastUtils.showToastShortError(binding.tv5.text.toString())
                return false
            }
            setStoreInfoVo.setVideo(video)
        }
        return true
    }

    companion object {
        /**
         * Returns a bare instance; the host must call the setters before the view is created.
         */
        fun newInstance(): StoreInfoDataFragment {
            return StoreInfoDataFragment()
        }
    }
}
