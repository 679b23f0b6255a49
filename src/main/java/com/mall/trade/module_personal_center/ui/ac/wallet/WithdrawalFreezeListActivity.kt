/*
 * Lists withdrawal-freeze records of one type. launch passes the type as an extra, initView reads
 * it and asks the presenter for page 1, and the presenter's callback fills the adapter.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.mall.trade.databinding.WithdrawalFreezeListActivityBinding
import com.mall.trade.mvp_base.BindingMvpActivity

class WithdrawalFreezeListActivity :
    BindingMvpActivity<WithdrawalFreezeListActivityBinding, WithdrawalFreezeListContract.View, WithdrawalFreezeListContract.Presenter>(),
    WithdrawalFreezeListContract.View {
    val mAdapter = WithdrawalFreezeListListAdapter(ArrayList())

    companion object {
        fun launch(context: Context, type: String) {
            val intent = Intent(context, WithdrawalFreezeListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    var type: String = ""
    override fun getViewBinding(): WithdrawalFreezeListActivityBinding {
        return WithdrawalFreezeListActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun get_mvp_view(): WithdrawalFreezeListContract.View {
        return this
    }

    override fun create_mvp_presenter(): WithdrawalFreezeListContract.Presenter {
        return WithdrawalFreezeListPresenter()
    }

    override fun initView() {
        // A missing extra falls back to an empty string, which is still sent as the type query
        // value.
        type = intent.getStringExtra("type") ?: ""
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Only page 1 is ever requested.
        mPresenter.walletInfo(type, 1)
    }

    override fun requestWalletFinish(wallet: WithdrawalFreezeListDataBean) {
        // Each response replaces the adapter's whole list instead of appending to it.
        mAdapter.setNewData(wallet.details?.list)
        // Logs the fund image, which prints null when the fund info or the image is absent.
        Log.d("-img-", wallet.fundInfo?.img.toString())
    }
}
