package com.mall.trade.module_personal_center.ui.user_center

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.mall.trade.databinding.FragmentUserCenter202506Binding
import com.mall.trade.module_personal_center.model.MessageModel
import com.mall.trade.module_personal_center.rq_result.MessageNumResp
import com.mall.trade.module_personal_center.ui.ac.MyAccountActivity
import com.mall.trade.module_personal_center.ui.ac.NoticeCenterActivity
import com.mall.trade.module_personal_center.ui.ac.SettingActivity
import com.mall.trade.module_personal_center.ui.ac.StaffManageActivity
import com.mall.trade.module_personal_center.ui.ac.UserFavoriteActivity
import com.mall.trade.module_personal_center.ui.ac.UserVisitListActivity
import com.mall.trade.mvp_base.BindingMvpBaseFragment
import com.mall.trade.mvp_base.listener.OnRequestCallBack
import com.mall.trade.util.SharePrefenceUtil

class UserCenterFragment : BindingMvpBaseFragment<FragmentUserCenter202506Binding, UserCenterContract.View, UserCenterContract.IPresenter>(),
    UserCenterContract.View {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserCenter202506Binding {
        return FragmentUserCenter202506Binding.inflate(inflater)
    }

    override fun initView() {
        binding.settingButton.setOnClickListener {
            SettingActivity.launch(context)
        }
        binding.goodFavButton.setOnClickListener {
            UserFavoriteActivity.launch(context)
        }
        binding.visitHistoryButton.setOnClickListener {
            UserVisitListActivity.launch(context)
        }
        binding.messageButton.setOnClickListener {
            NoticeCenterActivity.launchWithFragment(this, REQUEST_CODE_MESSAGE_CENTER)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        binding.clerkManageButton.setOnClickListener {
            StaffManageActivity.launch(context)
        }
        binding.ivUserAvatar.setOnClickListener {
            MyAccountActivity.skip(this, null)
        }
        binding.tvStoreName.setOnClickListener {
            MyAccountActivity.skip(this, null)
        }
        //下拉刷新
        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            initData()
        }

        parseUserEntity()
    }

    override fun get_mvp_view(): UserCenterContract.View {
        return this
    }

    override fun create_mvp_presenter(): UserCenterContract.IPresenter {
        return UserCenterPresenter()
    }

    private val REQUEST_CODE_MESSAGE_CENTER = 0x01
    val mAdapter = UserCenterAdapter(ArrayList())

    override fun onStart() {
        super.onStart()
        if (!isHidden) {
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MESSAGE_CENTER) {
            requestMessageNum()
        }
    }

    fun initData() {
        if(TextUtils.isEmpty(SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"))) {
            return
        }
        mPresenter.requestUserInfo()
        requestMessageNum()
    }

    private fun parseUserEntity() {
        val mydatas = SharePrefenceUtil.defaultCenter().getValueForKey("mydatas")
        if (TextUtils.isEmpty(mydatas)) {
            return
        }
        val mUserResult = JSON.parseObject(mydatas, UserAccountResult::class.java)
        mUserResult.data?.let {
            initUserInfo(mUserResult.data)
        }
    }

    private fun initUserInfo(mUserResult: UserAccountDataBean?) {
        if(mUserResult == null) {
            return
        }
        binding.tvHistoryNum.text = mUserResult.goods_view_num
        binding.tvGoodCollectNum.text = mUserResult.goods_fav_num
        binding.tvStoreName.text = mUserResult.store_name
        binding.tvStoreUser.text = mUserResult.position_desc + "："+ mUserResult.account_name
        mAdapter.setNewData(mUserResult.template_data ?: mutableListOf())
    }

    private fun requestMessageNum() {
        (MessageModel()).getMessageNum(object : OnRequestCallBack<MessageNumResp?>() {
            override fun onSuccess(oldData: String, result: MessageNumResp?) {
                binding.unReadMsgView.visibility = if (result?.data?.num!! > 0) View.VISIBLE else View.GONE
            }

            override fun onFinished() {
            }
        })
    }


    override fun requestUserInfoFinish(oldData: String, data: UserAccountDataBean) {
        if (isRemoving || isDetached) {
            return
        }
        SharePrefenceUtil.defaultCenter().putKeyForValue("user_role", data.role)
        SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", data.saler_id)
        SharePrefenceUtil.defaultCenter().putKeyForValue("mydatas", oldData)
        if (data.account_role != null) {
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder", data.account_role?.checkOrder ?: false)
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id", TextUtils.isEmpty(data.ac_id))
        } else {
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder", false)
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id", false)
        }
        initUserInfo(data)
    }

    override fun hideLoadingDialog() {
        super<BindingMvpBaseFragment>.hideLoadingDialog()
        binding.refreshLayout.finishRefresh()
    }


    companion object {
        fun newInstance(): Fragment {
            return UserCenterFragment()
        }
    }
}
