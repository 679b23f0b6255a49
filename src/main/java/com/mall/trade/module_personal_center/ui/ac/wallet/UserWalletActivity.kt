/*
 * Shows a wallet screen with a balance header, a paged transaction list, a withdrawal action and a
 * month filter. initView reads the launch type, wires the refresh, load-more and button listeners,
 * then requests the current page, which starts at 1. The presenter answers through
 * requestWalletFinish with the page it loaded: page 1 replaces the header state and the list, and
 * later pages append rows. hideLoadingDialog also ends the refresh and load-more states.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.mall.trade.R
import com.mall.trade.databinding.UserWalletActivityBinding
import com.mall.trade.module_payment.activity.ResetPayPasActivity
import com.mall.trade.module_personal_center.dialog.MonthFilterDialog
import com.mall.trade.module_personal_center.dialog.SetPayPasTipDialog
import com.mall.trade.module_personal_center.vo.PayFlowReqVo
import com.mall.trade.mvp_base.BindingMvpActivity
import com.mall.trade.util.loadImage
import com.mall.trade.util.UrlHandler
import com.mall.trade.zl.setVisibility

class UserWalletActivity :BindingMvpActivity<UserWalletActivityBinding,UserWalletContract.View,UserWalletContract.Presenter>(),UserWalletContract.View{

    val mAdapter: UserWalletListAdapter = UserWalletListAdapter(ArrayList())
    var type:String = ""
    /**
     * This is the last page the list holds, and it is set only in requestWalletFinish. Load-more
     * asks for page+1, so after page 3 arrives the next request is for page 4.
     */
    var page:Int = 1
    /**
     * The time-range filter sent with every wallet request. It starts at the three-month value and
     * is replaced by the month dialog's choice.
     */
    private var lastTime: String = PayFlowReqVo.FLOW_TIME.THREE_MONTH.data
    /**
     * Stays false until a page-1 response reports a password, so until then withdrawal opens the
     * set-password dialog.
     */
    private var hasPassword = false//设置了支付密码-或：未设置
    private var withdrawJumpData:String? = ""//提现跳转数据

    companion object {

        @JvmStatic @JvmOverloads fun launch(context: Context,type:String? = null){
            val intent: Intent = Intent(context, UserWalletActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): UserWalletActivityBinding {
        return UserWalletActivityBinding.inflate(layoutInflater)
    }

    override fun get_mvp_view(): UserWalletContract.View {
        return this
    }

    override fun create_mvp_presenter(): UserWalletContract.Presenter? {
        return UserWalletPresenter()
    }

    override fun initView() {
        type = intent.getStringExtra("type") ?: ""
        // Type "1" gets the first background and every other type, empty included, gets the
        // second; only type "2" shows the withdrawal button.
        binding.topBgView.setImageResource(if("1" == type) R.mipmap.user_wallet_top_bg_1 else R.mipmap.user_wallet_top_bg_2)
        setVisibility(binding.withdrawalButton,"2" == type)

        //刷新
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.walletInfo(type,lastTime,1)
        }
        // Because page only advances when a response reaches requestWalletFinish, a failed
        // load-more leaves page unchanged and the next attempt asks for the same page again.
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.walletInfo(type,lastTime,page+1)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = mAdapter

        binding.withdrawalButton.setOnClickListener {
            cash()
        }
        binding.monthFilterButton.setOnClickListener {
            monthFilter()
        }
        binding.resetPasButton.setOnClickListener {
            ResetPayPasActivity.launch(this)
        }
        binding.contentView.setOnClickListener {
            // Opens the freeze list for the same wallet type.
            WithdrawalFreezeListActivity.launch(this@UserWalletActivity,type)
        }

        //接口请求
        mPresenter.walletInfo(type,lastTime,page)
    }

    /**
     * 提现
     */
    private fun cash() {
        // Without a payment password, the dialog's action opens the reset screen and withdrawal
        // stops here; with one, the jump data from page 1 drives the navigation.
        if(!hasPassword){//未设置
            val setPayPasTipDialog = SetPayPasTipDialog()
            setPayPasTipDialog.setListener {
                ResetPayPasActivity.launch(this)
            }
            setPayPasTipDialog.show(supportFragmentManager, "set_pay_pas_dialog")
            return
        }
        UrlHandler.handleJumpUrl(this, withdrawJumpData,"")
    }

    /**
     * 月份筛选
     */
    private fun monthFilter() {
        val monthFilterDialog = MonthFilterDialog()
        monthFilterDialog.setCallback(object :MonthFilterDialog.Callback{
            override fun call(lastTime: String, name: String) {
                // The callback parameter shadows the field, so the qualified this is needed to
                // store the choice for later refresh and load-more requests.
                this@UserWalletActivity.lastTime = lastTime
                binding.monthFilterText.text = name
                //接口请求，筛选条件变化后从第一页重新加载
                mPresenter.walletInfo(type,lastTime,1)
            }
        })
        monthFilterDialog.setData(lastTime)
        monthFilterDialog.show(supportFragmentManager,"month_filter_dialog")
    }

    override fun requestWalletFinish(wallet:UserWalletDataBean,page:Int) {
        // Records the page the presenter reports, so that load-more continues from it.
        this.page = page
        // Page 1 replaces the title, header fields, list and withdrawal state, while later pages
        // only append rows and a null list adds nothing. For example, a month change after page 3
        // resets to page 1 and replaces the list.
        if(page == 1){
            setTitle(wallet.pageTitle)
            binding.detailsNameView.text = wallet.details?.name
            binding.amountView.text = wallet.fundInfo?.amount
            binding.contentView.text = wallet.fundInfo?.desc?.content
            mAdapter.setNewData(wallet.details?.list)
            binding.imgView.loadImage(wallet.fundInfo?.img)//头部背景
            // When the withdraw info is missing, it counts as no password.
            hasPassword = wallet.fundInfo?.withdraw?.hasPassword ?: false
            withdrawJumpData = wallet.fundInfo?.withdraw?.jumpData
        }else{
            wallet.details?.list?.let {
                mAdapter.addData(it)
            }
        }
        Log.d("-img-",wallet.fundInfo?.img.toString())
    }

    override fun hideLoadingDialog() {
        super<BindingMvpActivity>.hideLoadingDialog()
        // Ends the refresh and load-more states whenever the loading dialog is hidden, so the list
        // indicators stop together with it.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
