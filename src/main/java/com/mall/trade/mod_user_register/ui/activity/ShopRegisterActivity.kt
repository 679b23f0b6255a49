/*
 * Collects a new shop's name, contact, region, address and shop type, plus a shop video for types
 * other than "21", then sends them through StoreInfoModel.setStoreInfo. mStoreInfoVo and the three
 * area fields are the shared state: the type picker and the area dialog write into them as the
 * user chooses. submit copies the text inputs in and checks each required field in form order. It
 * stops at the first gap, using that field's hint as the error toast. On success it opens
 * MainActivity and finishes; on failure it only hides the loading view.
 */
package com.mall.trade.mod_user_register.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.mall.trade.activity.MainActivity
import com.mall.trade.databinding.RegisterActivityBinding
import com.mall.trade.mod_user_register.model.RegisterInfoPo
import com.mall.trade.mod_user_register.model.StoreInfoModel
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo
import com.mall.trade.mod_user_register.vo.StoreTypeListResult
import com.mall.trade.module_area_seletor.bean.AreaBean
import com.mall.trade.module_area_seletor.listener.SelectArea
import com.mall.trade.module_area_seletor.util.AreaSelectDialogUtil
import com.mall.trade.mvp_base.BindingActivity
import com.mall.trade.mvp_base.listener.OnResultCallback
import com.mall.trade.util.ToastUtils
import com.mall.trade.util.medium.MediumUtil
import com.mall.trade.view.ItemClickListener
import com.mall.trade.view.StoreTypeSelectView
import com.mall.trade.zl.dismiss
import com.mall.trade.zl.showAnimationFromBottom

class ShopRegisterActivity : BindingActivity<RegisterActivityBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ShopRegisterActivity::class.java))
        }
    }


    val model = StoreInfoModel()

    /**
     * Filled step by step: the type by the picker and initView, the region ids, text fields and
     * video by submit.
     */
    val mStoreInfoVo = SetStoreInfoVo()
    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity is started; the video list uses it to pick media.
     */
    private val selectImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MediumUtil.getInstance()
    )

    /**
     * Built on the first tap of the shop type row and reused after that.
     */
    private val storeTypeSelectView: StoreTypeSelectView by lazy {
        StoreTypeSelectView(this).apply {
            setItemClickListener(object : ItemClickListener<StoreTypeListResult.StoreType>() {
                override fun onItemClick(
                    clickLogicType: String,
                    position: Int,
                    itemData: StoreTypeListResult.StoreType
                ) {
                    // type_id is stored in its string form, so the check against "21" in submit
                    // compares text.
                    mStoreInfoVo.type = itemData.type_id.toString()
                    binding.videoListView.setVisibility(if ("21" == mStoreInfoVo.type) View.GONE else View.VISIBLE)
                    binding.shopTypeView.setContent(itemData.subject)
                    dismiss(this@apply)
                }
            })
        }
    }

    /**
     * Built on the first tap of the area row; a selection fills the three area fields used by
     * submit and shows them joined with dashes, e.g. "A", "B" and "C" give "A-B-C".
     */
    internal val mAreaSelectDialogUtil: AreaSelectDialogUtil by lazy {
        AreaSelectDialogUtil(
            getContext(),
            getSupportFragmentManager(),
            object : SelectArea<Any>() {
                override fun onSelect(
                    provinceBean: AreaBean<Any>,
                    cityBean: AreaBean<Any>,
                    areaBean: AreaBean<Any>
                ) {
                    mProvinceBean = provinceBean
                    mCityBean = cityBean
                    mAreaBean = areaBean
                    binding.areaView.setContent(provinceBean.name + "-" + cityBean.name + "-" + areaBean.name)
                    mAreaSelectDialogUtil.dismiss()
                }
            })
    }


    override fun getViewBinding(): RegisterActivityBinding {
        return RegisterActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Starts as type "21", with the video list hidden, so the type check in submit passes and
        // no shop video is asked for even if the user never opens the type picker.
        mStoreInfoVo.type = "21"
        binding.videoListView.setSelectImageLauncher(this, selectImageLauncher)
        binding.shopTypeView.setOnClickListener {
            showAnimationFromBottom(storeTypeSelectView) { view, _ ->
                view.initData()
            }
        }

        binding.areaView.setOnClickListener {
            mAreaSelectDialogUtil.show()
        }

        binding.buttonView.setOnClickListener {
            submit()
        }
    }

    /**
     * Set only by the area dialog, always all three together; they stay null until the user picks
     * an area.
     */
    internal var mProvinceBean: AreaBean<Any>? = null
    internal var mCityBean: AreaBean<Any>? = null
    internal var mAreaBean: AreaBean<Any>? = null


    private fun submit() {
        mStoreInfoVo.store_name = binding.shopView.getContent()
        if (TextUtils.isEmpty(mStoreInfoVo.store_name)) {
            ToastUtils.showToastShortError(binding.shopView.getHint())
            return
        }
        mStoreInfoVo.contactor = binding.shopkeeperView.getContent()
        if (TextUtils.isEmpty(mStoreInfoVo.contactor)) {
            ToastUtils.showToastShortError(binding.shopkeeperView.getHint())
            return
        }
        // The ids are copied even when null; only the province is checked, since the dialog sets
        // all three at once.
        mStoreInfoVo.province = mProvinceBean?.id
        mStoreInfoVo.city = mCityBean?.id
        mStoreInfoVo.dist = mAreaBean?.id
        if (TextUtils.isEmpty(mStoreInfoVo.province)) {
            ToastUtils.showToastShortError(binding.areaView.getHint())
            return
        }
        mStoreInfoVo.detail = binding.areaDetailView.getContent()

        if (TextUtils.isEmpty(mStoreInfoVo.detail)) {
            ToastUtils.showToastShortError(binding.areaDetailView.getHint())
            return
        }

        // Normally never empty, because initView sets "21" and each pick stores a type id.
        if (TextUtils.isEmpty(mStoreInfoVo.type)) {
            ToastUtils.showToastShortError(binding.shopTypeView.getHint())
            return
        }

        // Any type but "21" shows the video list, and then the shop video it asks for is sent.
        if ("21" != mStoreInfoVo.type) {
            val video = binding.videoListView.getVideo()
            if (video == null) {
                ToastUtils.showToastShortError(binding.videoListView.getHint())
                return
            }
            // Joins shortVideoUrl and img_url with a comma, e.g. "a.mp4" and "a.jpg" give
            // "a.mp4,a.jpg"; videoInfo2Json is called only in this branch, after setVideo.
            mStoreInfoVo.setVideo(video.shortVideoUrl + "," + video.img_url)
            mStoreInfoVo.videoInfo2Json()
        }

        // The loading view stays up on success because the activity finishes; only onFail hides
        // it, leaving the form open for another submit.
        showLoadingView()
        model.setStoreInfo(mStoreInfoVo, object : OnResultCallback<RegisterInfoPo> {
            override fun onSuccess(data: RegisterInfoPo) {
                startActivity(Intent(getContext(), MainActivity::class.java))
                finish()
            }

            override fun onFail() {
                dismissLoadingView()
            }
        })

    }
}
