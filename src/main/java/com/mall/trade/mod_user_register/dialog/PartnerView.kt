/*
 * Shows the shop's partner, with an unbind button in the top layout and a bind-by-code form in the
 * bottom layout. Each constructor inflates the layout and wires both buttons to the model.
 * initData links the model to this view and loads the current status. defaultTitle is shared
 * state: initData saves the original top title before showing the no-partner text, and a
 * successful bind puts the saved title back.
 */
package com.mall.trade.mod_user_register.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.mall.trade.databinding.ViewPartnerLayoutBinding
import com.mall.trade.mod_user_register.model.BindPartnerModel
import com.mall.trade.util.ToastUtils
import com.mall.trade.zl.setVisibility

class PartnerView : LinearLayoutCompat {

    private val binding: ViewPartnerLayoutBinding
    private val bindPartnerModel: BindPartnerModel
    /**
     * Null until initData meets a status other than "1"; a bind restores the title only if one was
     * saved.
     */
    private var defaultTitle: CharSequence? = null

    constructor(context: Context) : super(context) {
        this.binding = ViewPartnerLayoutBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

        this.bindPartnerModel = BindPartnerModel()

        // On success, the partner section is hidden and the bind form is shown in its place.
        binding.unbindButtonView.setOnClickListener {
            bindPartnerModel.postPartnerShopUnbind {
                ToastUtils.showToast("解绑成功")
                binding.progressBar.setVisibility(false)
                binding.topLayout.setVisibility(false)
                binding.bottomLayout.setVisibility(true)
            }
        }


        binding.bindButtonView.setOnClickListener {


            // The typed code is sent unchanged, so an empty field is still posted.
            bindPartnerModel.postPartnerShopBind(binding.bindCodeView.text.toString(),"2") { partnerName,rewardDesc ->
                binding.progressBar.setVisibility(false)
                // The spinner is hidden first so it stops even when no partner name comes back; an
                // empty name leaves both layouts unchanged.
                if (partnerName.isNullOrEmpty()) return@postPartnerShopBind
                binding.partnerNameView.text = partnerName
                binding.partnerNameView.setVisibility(true)
                // Restores the title that initData replaced with the no-partner text.
                defaultTitle?.let { binding.topTitleView.text = it }
                binding.topLayout.setVisibility(true)
                binding.bottomLayout.setVisibility(false)
            }

        }

    }

    /**
     * Same wiring as the one-argument constructor; edits there must be repeated here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = ViewPartnerLayoutBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

        this.bindPartnerModel = BindPartnerModel()

        binding.unbindButtonView.setOnClickListener {
            bindPartnerModel.postPartnerShopUnbind {
                ToastUtils.showToast("解绑成功")
                binding.progressBar.setVisibility(false)
                binding.topLayout.setVisibility(false)
                binding.bottomLayout.setVisibility(true)
            }
        }


        binding.bindButtonView.setOnClickListener {


            bindPartnerModel.postPartnerShopBind(binding.bindCodeView.text.toString(),"2") { partnerName,rewardDesc ->
                binding.progressBar.setVisibility(false)
                if (partnerName.isNullOrEmpty()) return@postPartnerShopBind
                binding.partnerNameView.text = partnerName
                binding.partnerNameView.setVisibility(true)
                defaultTitle?.let { binding.topTitleView.text = it }
                binding.topLayout.setVisibility(true)
                binding.bottomLayout.setVisibility(false)
            }

        }

    }

    /**
     * Same wiring as the one-argument constructor; edits there must be repeated here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.binding = ViewPartnerLayoutBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

        this.bindPartnerModel = BindPartnerModel()

        binding.unbindButtonView.setOnClickListener {
            bindPartnerModel.postPartnerShopUnbind {
                ToastUtils.showToast("解绑成功")
                binding.progressBar.setVisibility(false)
                binding.topLayout.setVisibility(false)
                binding.bottomLayout.setVisibility(true)
            }
        }


        binding.bindButtonView.setOnClickListener {


            bindPartnerModel.postPartnerShopBind(binding.bindCodeView.text.toString(),"2") { partnerName,rewardDesc ->
                binding.progressBar.setVisibility(false)
                if (partnerName.isNullOrEmpty()) return@postPartnerShopBind
                binding.partnerNameView.text = partnerName
                binding.partnerNameView.setVisibility(true)
                defaultTitle?.let { binding.topTitleView.text = it }
                binding.topLayout.setVisibility(true)
                binding.bottomLayout.setVisibility(false)
            }

        }

    }

    fun initData() {
        // The model's mBaseView is set only here, not in the constructors, so it stays unset until
        // initData runs.
        this.bindPartnerModel.mBaseView = this

        bindPartnerModel.getPartnerShopBindInfo { status,partnerName ->

            binding.partnerNameView.text = partnerName

            binding.progressBar.setVisibility(false)
            binding.topLayout.setVisibility(true)

            // Status "1" keeps the title and shows the name. Any other value, null included, saves
            // the title and shows "当前暂无合伙人" with the name hidden.
            if (!"1".equals(status)) {
                // Saving only while null keeps the real title across repeated initData calls
                // instead of capturing the no-partner text.
                if (defaultTitle == null) defaultTitle = binding.topTitleView.text
                binding.topTitleView.text = "当前暂无合伙人"
                binding.partnerNameView.setVisibility(false)
            }
        }
    }
}
